/*
 * Holds the callback through which Calculator.evaluate reports either a result or an error.
 */
package calc;

public class Evaluation {

    /**
     * Receives the outcome of one evaluation.
     */
    public interface ResultCallback {
        void onResult(String expression, String result, int type);

        void onError(Exception error);
    }
}
