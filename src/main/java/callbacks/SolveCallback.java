/*
 * Receives SolveTask's outcome: the solution lines on success, otherwise the exception.
 */
package callbacks;

import java.util.ArrayList;

public interface SolveCallback {
    void onSuccess(ArrayList<String> result);

    void onError(Exception exception);
}
