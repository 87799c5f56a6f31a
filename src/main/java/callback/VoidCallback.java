/*
 * A callback with no arguments and no result, used for plain signaling.
 */
package callback;

public interface VoidCallback {
    void call();
}
