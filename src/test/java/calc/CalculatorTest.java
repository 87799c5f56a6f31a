/*
 * Runs expressions through the shared Calculator instance and checks the text result for each
 * keypad symbol, the number formatting and the error cases.
 */
package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalculatorTest {

    private static String eval(String expression) {
        // A one-slot array lets the anonymous callback hand back its result; this works only
        // because evaluate calls back before returning, and otherwise null comes back.
        final String[] out = new String[1];
        Calculator.getInstance().evaluate(expression, new Evaluation.ResultCallback() {
            @Override public void onResult(String expr, String result, int type) {
                // Every success must echo the input expression and report type 1; any failure
                // becomes the string error.
                assertEquals(expression, expr);
                assertEquals(1, type);
                out[0] = result;
            }
            @Override public void onError(Exception error) {
                out[0] = "error";
            }
        }, null);
        return out[0];
    }

    @Test
    public void everyKeypadSymbolMapsToItsFunction() {
        assertEquals("54", eval("7×8-6÷3"));
        assertEquals("7", eval("√(16)+³√(27)"));
        assertEquals("1024", eval("2^10"));
        assertEquals("120", eval("5!"));
        assertEquals("3", eval("log(2,8)"));
        assertEquals("0", eval("ln(1)"));
        assertEquals("0.5", eval("50%"));
        // The degree sign switches to degrees, so sin(30°) is 0.5, while plain sin(30) is taken in
        // radians.
        assertEquals("0.5", eval("sin(30°)"));
        assertEquals("1", eval("cos(0)+tan(0)"));
        assertEquals("1.5707963268", eval("asin(1)"));
        assertEquals("0", eval("acos(1)+atan(0)"));
        assertEquals("3.1415926536", eval("π"));
        assertEquals("-0.98803162409", eval("sin(30)"));
    }

    @Test
    public void resultsHaveNoTrailingZerosAndAboutTenDigits() {
        // 1÷3 shows eleven significant digits, 5÷2 drops trailing zeros, and 10^20 is written in
        // full with no exponent.
        assertEquals("0.33333333333", eval("1÷3"));
        assertEquals("2.5", eval("5÷2"));
        assertEquals("100000000000000000000", eval("10^20"));
    }

    @Test
    public void badInputAndNonNumbersAreErrors() {
        assertEquals("error", eval("1÷0"));
        assertEquals("error", eval("7+"));
        assertEquals("error", eval(""));
        assertEquals("error", eval("√(-4)"));
        assertTrue(eval("x").equals("error"));
    }
}
