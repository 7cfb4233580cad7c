/*
 * Chooses whether retry delays grow exponentially or linearly.
 */
package unnamed;

public enum BackoffStrategy {
    EXPONENTIAL,
    LINEAR
}
