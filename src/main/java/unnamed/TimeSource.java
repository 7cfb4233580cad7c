/*
 * Supplies a time value in milliseconds, as a long, through one method.
 */
package unnamed;

public interface TimeSource {
    long getTimeMillis();
}
