/*
 * Checks that ExpressionFormatter drops spaces, writes an explicit * wherever two factors touch
 * (2x, 3(, )(, )2, x2), leaves ^ as it is, and returns unchanged text when run again on its own
 * output.
 */
package app.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExpressionFormatterTest {

    @Test
    public void impliedMultiplicationIsWrittenOutOnce() {
        assertEquals("2*x+3*y=12", ExpressionFormatter.format("2x + 3y = 12"));
        assertEquals("3*(x+1)*(x-1)=0", ExpressionFormatter.format("3(x+1)(x-1)=0"));
        assertEquals("(x+1)*2=x*2", ExpressionFormatter.format("(x+1)2=x2"));
        assertEquals("x^2=4", ExpressionFormatter.format("x^2=4"));
        String once = ExpressionFormatter.format("2x(y+1)=4z");
        assertEquals(once, ExpressionFormatter.format(once));
    }
}
