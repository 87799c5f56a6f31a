package combinatorics;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;

/**
 * A step in a chain that walks its variable upward from zero as long as
 * every remainder stays non-negative.
 */
public final class RemainderIterator extends AbstractStepIterator
{
    /**
     * The same divisor column is used by every step in a chain; index picks which variable this
     * step's quotient is added to.
     */
    public RemainderIterator(StepSource source, int index, final IInteger[] divisors)
    {
        super(source, index, divisors);
    }

    /**
     * Adds the current quotient at {@code index} and steps the quotient;
     * stops once a remainder would go negative.
     */
    @Override
    public IInteger[] take()
    {
        if (currentValues == null) return null;

        for (int i=0;i < divisors.length;i++)
        {
            // A quotient q is rejected once any remainder minus divisor times q drops below zero;
            // remainder 7 and divisor 3 allow q = 0, 1, 2, and q = 3 gives -2 and ends this input.
            if (remainders[i].subtract(divisors[i].multiply(quotient)).compareInt(0) < 0)
            {
                quotient = F.C0;
                currentValues = null;
                return null;
            }
        }

        IInteger[] result = currentValues.clone();
        result[index] = result[index].add(quotient);
        // The quotient is stepped after it is handed out, so getValues subtracts one to recover
        // it.
        quotient = quotient.add(F.C1);
        return result;
    }
}
