/*
 * Gives the nanoseconds left until the deadline, never less than zero, or Long.MAX_VALUE once
 * expired is set.
 */
package unnamed;

public final class TimeoutTracker {

  public boolean expired;

  public long deadline;

  public long remainingNanos() {
    if (expired) {
      return Long.MAX_VALUE;
    }

    return Math.max(0L, deadline - System.nanoTime());
  }
}
