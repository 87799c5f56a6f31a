/*
 * Hands out its pending array once from take and then only null, while getValues keeps returning
 * the same values array. hasNext reports whether take still has something without using it up.
 */
package combinatorics;

import org.matheclipse.core.interfaces.IInteger;

/**
 * Returns its pending array once; the first link of a chain.
 */
public final class ArraySource implements StepSource {
    public IInteger[] values;
    public IInteger[] pending;

    public ArraySource(IInteger[] pending, IInteger[] values)
    {
        this.pending = pending;
        this.values = values;
    }


    @Override
    public IInteger[] getValues() {
        return values;
    }

    @Override
    public IInteger[] take() {
        if (pending != null)
        {
            IInteger[] result = pending;
            // Clearing pending makes later take calls return null, which ends the step reading
            // from this source.
            pending = null;
            return result;
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean hasNext() {
        return pending != null;
    }
}
