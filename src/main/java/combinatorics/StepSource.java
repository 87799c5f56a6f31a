package combinatorics;

import org.matheclipse.core.interfaces.IInteger;

/**
 * A step in a chain of nested loops.
 */
public interface StepSource extends Source<IInteger[]> {

    /**
     * @return the remainders left for the next step
     */
    IInteger[] getValues();

    /**
     * Advances to the next input of this step.
     * @return false once there is no further input
     */
    boolean hasNext();
}
