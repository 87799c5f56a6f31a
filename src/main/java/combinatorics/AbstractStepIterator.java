package combinatorics;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;

/**
 * A step in a chain that works on the values and remainders of its source.
 */
public abstract class AbstractStepIterator implements StepSource
{
    public final StepSource source;
    public final int index;
    public final IInteger[] divisors;
    public IInteger[] currentValues;
    public IInteger[] remainders;

    public IInteger quotient;


    public AbstractStepIterator(StepSource source, int index, final IInteger[] divisors)
    {
        this.source = source;
        this.index = index;
        this.divisors = divisors;
        this.quotient = F.C0;
    }

    /**
     * @return the remainders left after the last quotient handed out
     */
    @Override
    public IInteger[] getValues()
    {
        IInteger[] result = new IInteger[ divisors.length ];
        // The quotient was already stepped past the one handed out. With remainder 7, divisor 2
        // and quotient 2 after handing out 1, the result is 7 - 2*1 = 5.
        IInteger previousQuotient = this.quotient.subtract(F.C1);
        for (int i=0;i < divisors.length;i++)
        {
            result[i] = this.remainders[i].subtract(divisors[i].multiply(previousQuotient));
        }
        return result;
    }

    /**
     * Pulls the next values from the source and resets the quotient.
     * @return whether the source produced values
     */
    @Override
    public boolean hasNext()
    {
        // Must come before getValues, because the source's remainders depend on the quotient it
        // last handed out.
        this.currentValues = this.source.take();
        this.remainders = this.source.getValues();
        this.quotient = F.C0;
        return this.currentValues != null;
    }
}
