/*
 * Runs solve on a background thread with the first string passed to execute. It hands back either
 * the solution list or the caught exception as one Object, and onPostExecute tells the two apart
 * by type. solve rewrites equals signs for Symja, evaluates with a fresh evaluator and turns each
 * solution's rules into one "name = value" line.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IExpr;

import callbacks.SolveCallback;

/**
 * Solves "Solve({equations},{variables})" with Symja off the main thread and reports each
 * solution, such as "x = 2, y = 1", on the main thread.
 */
public class SolveTask extends AsyncTask<String, Void, Object> {

    public final SolveCallback callback;
    public final Context context;

    public SolveTask(SolveCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Object doInBackground(String... expressions) {
        try {
            // Only the first argument is used; if there is none, the index error is caught below
            // and reaches onError.
            return solve(expressions[0]);
        } catch (Exception e) {
            // The exception is returned rather than thrown so that it still reaches the main
            // thread.
            return e;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
            callback.onError((Exception) result);
        } else {
            callback.onSuccess((ArrayList<String>) result);
        }
    }

    public static ArrayList<String> solve(String expression) throws Exception {
        // Symja writes equations with "=="
        String input = expression.replace("==", "=").replace("=", "==");
        // Collapsing "==" first keeps signs from doubling: "x==2" and "x=2" both become "x==2".
        IExpr solutions;
        try {
            solutions = new ExprEvaluator().eval(input);
        } catch (RuntimeException e) {
            throw new Exception("Invalid equation: " + expression, e);
        }
        // An empty list means Symja found no solution.
        if (!solutions.isList() || solutions.isEmptyList()) {
            throw new Exception("No solution found for " + expression);
        }
        ArrayList<String> lines = new ArrayList<>();
        for (IExpr solution : solutions.makeList()) {
            StringBuilder line = new StringBuilder();
            for (IExpr rule : solution.makeList()) {
                if (!rule.isRuleAST()) {
                    throw new Exception("No solution found for " + expression);
                }
                if (line.length() > 0) {
                    line.append(", ");
                }
                line.append(rule.first()).append(" = ").append(rule.second());
            }
            if (line.length() == 0) {
                throw new Exception("No solution found for " + expression);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
