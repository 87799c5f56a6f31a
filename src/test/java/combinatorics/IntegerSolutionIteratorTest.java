/*
 * Checks IntegerSolutionIterator, which takes rows of coefficients followed by a constant and
 * returns one integer solution per take until none are left, then null.
 */
package combinatorics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;

public class IntegerSolutionIteratorTest {

    private static IInteger[] row(int... values) {
        IInteger[] row = new IInteger[values.length];
        for (int i = 0; i < values.length; i++) row[i] = F.ZZ(values[i]);
        return row;
    }

    @Test
    public void findsTheOnlySolutionOfTwoXPlusThreeYIsSeven() {
        IntegerSolutionIterator solutions = new IntegerSolutionIterator(row(2, 3, 7));
        // For 2x+3y=7, of y = 0, 1 and 2 only y = 1 gives a whole x, namely 2; y = 0 gives 3.5 and
        // y = 2 gives 0.5.
        assertArrayEquals(row(2, 1), solutions.take());
        assertNull(solutions.take());
    }

    @Test
    public void variableAbsentFromEveryRowComesBackAsMinusOne() {
        IntegerSolutionIterator solutions = new IntegerSolutionIterator(row(2, 0, 4), row(1, 0, 2));
        // y has coefficient 0 in every row, so it comes back as -1, while x = 2 satisfies both
        // rows.
        assertArrayEquals(row(2, -1), solutions.take());
        assertNull(solutions.take());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rowOfAnotherLengthIsRejected() {
        // All rows must share one length, and a row needs at least one coefficient besides the
        // constant.
        new IntegerSolutionIterator(row(1, 1, 2), row(1, 0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rowWithoutVariablesIsRejected() {
        new IntegerSolutionIterator(row(5));
    }
}
