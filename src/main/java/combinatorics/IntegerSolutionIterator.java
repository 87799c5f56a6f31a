package combinatorics;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;

/**
 * Enumerates the non-negative integer solutions of an augmented matrix.
 * Each row is an equation whose last entry is the right-hand side.
 * Variables whose column is zero in every row are reported as -1.
 */
public final class IntegerSolutionIterator implements Source<IInteger[]>
{
    public final Source<IInteger[]> chain;

    public IntegerSolutionIterator(IInteger[]... numbers)
    {
        // At least one row is needed, and each row needs at least one variable column plus the
        // right-hand side.
        if (numbers.length==0) throw new IllegalArgumentException();
        final int length = numbers[0].length;
        if (length < 2) throw new IllegalArgumentException();
        for (int i=1;i < numbers.length;i++)
        {
            if (numbers[i].length != length)
                throw new IllegalArgumentException();
        }
        int varCount = length - 1;

        //a variable whose column is zero in every row is marked -1 and gets no step
        IInteger[] substitutedVariables = new IInteger[varCount];

        int unusedCount = 0;
        for (int i=0;i < varCount;i++)
        {
            substitutedVariables[i] = F.C0;
            int j = 0;
            while (j < numbers.length && numbers[j][i].isZero()) j++;
            // Every row has zero in this column, so the variable stays -1 in each result and gets
            // no step.
            if (j == numbers.length)
            {
                substitutedVariables[i] = F.CN1;
                unusedCount += 1;
            }
        }

        //the right-hand side of each equation
        IInteger[] values = new IInteger[numbers.length];
        for (int i=0;i < numbers.length;i++)
        {
            IInteger b = numbers[i][length-1];
            values[i] = b;
        }

        //this first iterator is the argument for the rest of them
        ArraySource combinations = new ArraySource(substitutedVariables, values);

        //create a step for each variable that appears in some equation
        StepSource[] iterators = new StepSource[varCount - unusedCount];
        int s = 0;
        for (int i = 0; i < varCount;i++)
        {
            if (!substitutedVariables[i].isMinusOne())
            {
                IInteger[] column = new IInteger[numbers.length];
                for (int j=0;j < numbers.length;j++)
                {
                    IInteger a = numbers[j][i];
                    column[j] = a;
                }

                // The first step reads from the ArraySource. When it is the only step, it must
                // clear every remainder itself, so it is a DivisibleIterator.
                if (s == 0)
                {
                    if (iterators.length == 1)
                    {
                        iterators[s] = new DivisibleIterator(combinations, i, column);
                    }
                    else
                    {
                        iterators[s] = new RemainderIterator(combinations, i, column);
                    }
                }
                else if (s == iterators.length - 1)
                {
                    // The last step must leave every remainder at exactly zero, so only full
                    // solutions come out. The steps before it try each quotient that keeps the
                    // remainders non-negative. For 2x + 3y = 7, x tries 0 to 3, and only x = 2
                    // leaves 3, which y clears with 1, giving [2, 1].
                    DivisibleIterator sub = new DivisibleIterator(iterators[s - 1], i, column);
                    iterators[s] = sub;
                }
                else
                {
                    RemainderIterator sub = new RemainderIterator(iterators[s - 1], i, column);
                    iterators[s] = sub;
                }
                s++;
            }
        }

        //run the steps as nested loops
        chain = new ChainIterator(iterators);
    }

    /**
     * A single zero entry makes this false.
     */
    public final boolean allNonZero(IInteger[] coefficients)
    {
        for (IInteger coefficient : coefficients)
        {
            if (coefficient.compareInt(0) == 0) return false;
        }
        return true;
    }

    @Override
    public IInteger[] take()
    {
        // Returns null once every combination has been tried.
        return this.chain.take();
    }

}
