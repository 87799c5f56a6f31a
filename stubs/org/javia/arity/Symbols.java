/*
 * Stand-in for Arity's expression evaluator (org.javia.arity), which no reachable registry serves:
 * only the call this app makes. It hands the evaluation on to Symja and throws on input that
 * Symja can't turn into a number, so the caller falls back to its own evaluation.
 */
package org.javia.arity;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IExpr;

public class Symbols {

    public final ExprEvaluator evaluator = new ExprEvaluator();

    public Complex evalComplex(String expression) {
        IExpr value = evaluator.eval("N(" + expression + ")");
        // Throws an unchecked IllegalArgumentException, unlike Arity, which signals bad input with
        // its checked SyntaxException.
        if (!value.isNumber()) {
            throw new IllegalArgumentException("Not a number: " + expression);
        }
        return new Complex(value.re().evalDouble(), value.im().evalDouble());
    }
}
