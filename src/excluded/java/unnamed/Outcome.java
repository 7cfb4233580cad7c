/*
 * Pairs a success flag with an optional error, and offers shared FAILURE and SUCCESS instances.
 */
package unnamed;

public final class Outcome {
  public static Outcome FAILURE;
  public static Outcome SUCCESS;

  public final boolean success;

  public final Throwable error;

  static {
    // If Flags.disableSharedOutcomes is set, FAILURE and SUCCESS stay null.
    if (!Flags.disableSharedOutcomes) {
      FAILURE = new Outcome(null, false);
      SUCCESS = new Outcome(null, true);
    }
  }

  public Outcome(final Throwable error, final boolean success) {
    this.success = success;
    this.error = error;
  }
}
