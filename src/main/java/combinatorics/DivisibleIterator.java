/*
 * Final step of a chain. From its source's remainders it finds the one quotient q with
 * remainders[j] equal to divisors[j] times q in every row, adds q at index, and returns that
 * result once per input.
 */
package combinatorics;

import org.matheclipse.core.interfaces.IInteger;

/**
 * The final step in a chain: yields the single quotient that clears every
 * remainder exactly, or nothing.
 * <p>
 * Once {@link AbstractStepIterator#currentValues} is null this iterator stops.
 */
public final class DivisibleIterator extends AbstractStepIterator
{

    public DivisibleIterator(StepSource source, int index, final IInteger[] divisors)
    {
        super(source, index, divisors);
    }

    @Override
    public IInteger[] take()
    {
        if (currentValues == null) return null;

        //find the first non-zero divisor
        int i = 0;
        // Leaves i at the first non-zero divisor. For divisors {0,3}, i stops at 2 and then
        // becomes 1. IntegerSolutionIterator builds steps only for columns with some non-zero
        // entry.
        while (i < divisors.length && divisors[i++].isZero()){}
        i -= 1;
        if (!remainders[i].mod(divisors[i]).isZero())
        {
            currentValues = null;
            return null;
        }

        // Example: divisors {2,3} and remainders {4,6} give q=2 from row 0, and row 1 passes
        // because 6/3 is also 2. Remainders {4,9} fail because 9/3 is 3, and a zero divisor
        // requires a zero remainder.
        quotient = remainders[i].div(divisors[i]);
        for (int j=0;j < divisors.length;j++)
        {
            if (divisors[j].isZero())
            {
                if (!remainders[j].isZero())
                {
                    currentValues = null;
                    return null;
                }
            }
            else
            {
                if (!remainders[j].mod(divisors[j]).isZero())
                {
                    currentValues = null;
                    return null;
                }
                if (!remainders[j].div(divisors[j]).equals(quotient))
                {
                    currentValues = null;
                    return null;
                }
            }
        }

        // Cloning leaves the array from the source untouched.
        IInteger[] result = currentValues.clone();
        result[index] = result[index].add(quotient);
        // The next take returns null until hasNext pulls fresh input.
        currentValues = null;
        return result;
    }
}
