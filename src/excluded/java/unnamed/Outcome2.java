/*
 * Pairs an enabled flag with an optional error, and offers two shared instances.
 */
package unnamed;

public final class Outcome2 {
    public final boolean enabled;
    public final Throwable error;


    public static Outcome2 DISABLED;
    public static Outcome2 ENABLED;

    static {
        // When TaskBase.disableSharedOutcomes is set at class initialization, both shared
        // instances stay null, so callers must handle null.
        if (TaskBase.disableSharedOutcomes) {
            DISABLED = null;
            ENABLED = null;
        } else {
            DISABLED = new Outcome2(null, false);
            ENABLED = new Outcome2(null, true);
        }
    }

    public Outcome2(Throwable error, boolean enabled) {
        this.enabled = enabled;
        this.error = error;
    }
}
