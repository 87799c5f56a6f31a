package combinatorics;

import org.matheclipse.core.interfaces.IInteger;

/**
 * Runs a chain of steps as nested loops without recursion.
 */
public final class ChainIterator implements Source<IInteger[]>
{
    public final StepSource[] sources;

    public ChainIterator(StepSource[] sources)
    {
        this.sources = sources;
    }

    public boolean initialized = false;

    /**
     * Returns the next combination from the innermost step, advancing outer
     * steps whenever the inner ones run out.
     * @return the next combination, or null once the outermost step is exhausted.
     */
    @Override
    public IInteger[] take()
    {
        // A chain without steps has nothing to combine.
        if (sources.length == 0) return null;
        if (!initialized)
        {
            // Primes every step once, outermost first, so each pulls its first input from the step
            // before it.
            for (StepSource source : sources) source.hasNext();
            initialized = true;
        }

        int n = sources.length - 1;
        IInteger[] result = sources[n].take();
        if (result != null) return result;
        while (true)
        {
            int previous = n - 1;
            // hasNext pulls a fresh input from the step before. When a step gets none, control
            // backs out to that outer step.
            boolean exhausted = !sources[n].hasNext();
            if (exhausted && previous >= 0)
            {
                n = previous;
                continue;
            }
            if (previous == -1 && exhausted) return null;
            //advance every deeper step; roll back to the one before a step without input
            int next;
            // After an outer step has advanced, each deeper step is re-pulled in order. If one
            // gets no input, the loop resumes at the step before it.
            for (next = n + 1;next < sources.length;next++)
            {
                if (!sources[next].hasNext()) break;
            }
            n = next - 1;
            if (next < sources.length) continue;
            result = sources[n].take();
            if (result != null) return result;
        }
    }
}
