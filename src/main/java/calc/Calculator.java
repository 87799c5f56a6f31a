/*
 * Runs keypad text through toSymja and wraps it in N(...) to get a numeric answer. It evaluates
 * that with one lazily built Symja evaluator and rejects any result that is not real and finite
 * before formatting it. evaluate wraps calculate and turns the outcome into exactly one callback
 * call. The single instance and its evaluator are shared, and calculate's lock lets only one
 * thread use the evaluator at a time.
 */
package calc;

import java.math.BigDecimal;
import java.math.MathContext;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IExpr;

import history.HistoryStore;

/**
 * Evaluates keypad text with Symja: the keypad's symbols are mapped to Symja's functions, the
 * value is computed numerically and written with no trailing zeros.
 */
public class Calculator {

    public static Calculator instance;

    public ExprEvaluator evaluator;

    public static synchronized Calculator getInstance() {
        if (instance == null) {
            instance = new Calculator();
        }
        return instance;
    }

    public void evaluate(String expression, Evaluation.ResultCallback callback, HistoryStore history) {
        String result;
        try {
            result = calculate(expression);
        } catch (Exception e) {
            // Errors from toSymja, from Symja, or from the real and finite checks all end here,
            // and onResult is then skipped.
            callback.onError(e);
            return;
        }
        callback.onResult(expression, result, 1);
    }

    public synchronized String calculate(String expression) {
        if (evaluator == null) {
            evaluator = new ExprEvaluator();
        }
        IExpr value = evaluator.eval("N(" + toSymja(expression) + ")");
        // A complex value such as the one from Sqrt(-1) is not real and is rejected here.
        if (!value.isReal()) {
            throw new ArithmeticException("Not a real number: " + value);
        }
        double number = value.evalDouble();
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            throw new ArithmeticException("Not a finite number: " + value);
        }
        return format(number);
    }

    /**
     * About ten significant digits, no trailing zeros, no exponent.
     */
    public static String format(double number) {
        if (number == 0) {
            return "0";
        }
        // new BigDecimal(double) keeps the exact binary value, and rounding to 11 digits hides its
        // tail: 0.1+0.2 becomes 0.30000000000, and then 0.3 after stripping.
        return new BigDecimal(number).round(new MathContext(11)).stripTrailingZeros().toPlainString();
    }

    /**
     * Keypad text to Symja input, e.g. "√(16)×2" to "Sqrt(16)*2" and "sin(30°)" to
     * "Sin(30*Degree)".
     */
    public static String toSymja(String expression) {
        if (expression.trim().isEmpty()) {
            throw new IllegalArgumentException("Empty expression");
        }
        // "³√(" is replaced before "√(" so that a cube root does not turn into "³Sqrt(", and \b
        // keeps "sin(" from matching inside "asin(".
        return expression
                .replace("×", "*")
                .replace("÷", "/")
                .replace("−", "-")
                .replace("π", "(Pi)")
                .replace("°", "*Degree")
                .replace("%", "/100")
                .replace("³√(", "CubeRoot(")
                .replace("√(", "Sqrt(")
                .replaceAll("\\basin\\(", "ArcSin(")
                .replaceAll("\\bacos\\(", "ArcCos(")
                .replaceAll("\\batan\\(", "ArcTan(")
                .replaceAll("\\bsin\\(", "Sin(")
                .replaceAll("\\bcos\\(", "Cos(")
                .replaceAll("\\btan\\(", "Tan(")
                .replaceAll("\\bln\\(", "Log(")
                .replaceAll("\\blog\\(", "Log(");
    }
}
