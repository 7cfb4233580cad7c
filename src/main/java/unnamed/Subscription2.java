/*
 * Handle with two operations: cancel, and request taking a long.
 */
package unnamed;

public interface Subscription2 {
    void cancel();

    void request(long j);
}
