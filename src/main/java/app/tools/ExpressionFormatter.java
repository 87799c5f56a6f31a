/*
 * Walks the text once, copying each non-space character and inserting "*" where the previous kept
 * character ends an operand and the current one starts another.
 */
package app.tools;

/**
 * Writes implied multiplication out for the solver: "2x" becomes "2*x", "3(x+1)" becomes
 * "3*(x+1)", ")(" becomes ")*(", and white space is dropped. Formatting twice changes nothing.
 */
public class ExpressionFormatter {

    public static String format(String expression) {
        StringBuilder out = new StringBuilder();
        char previous = 0;
        for (int i = 0; i < expression.length(); i++) {
            char c = expression.charAt(i);
            if (Character.isWhitespace(c)) {
                // Spaces are dropped without updating previous, so "2 x" still becomes "2*x".
                continue;
            }
            boolean previousEndsOperand = Character.isLetterOrDigit(previous) || previous == ')' || previous == '.';
            boolean startsOperand = Character.isLetter(c) || c == '(';
            // digit or ")" before a letter or "(", or a letter or ")" before a digit
            if ((previousEndsOperand && startsOperand && !(Character.isLetter(previous) && Character.isLetter(c))
                    && !(Character.isLetter(previous) && c == '('))
                    || ((Character.isLetter(previous) || previous == ')') && Character.isDigit(c))) {
                // Letter-letter and letter-"(" pairs are excluded so that names such as "sin("
                // stay whole, while "2x" passes as a digit followed by a letter.
                out.append('*');
            }
            out.append(c);
            previous = c;
        }
        return out.toString();
    }
}
