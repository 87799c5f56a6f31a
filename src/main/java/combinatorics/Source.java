package combinatorics;

/**
 * Null marks exhaustion, so null can never be a real value.
 */
public interface Source<T>
{
    /**
     * Returns the next value of the source.
     * @return the next value, or null once the source is exhausted.
     */
    T take();
}
