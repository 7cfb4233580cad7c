/*
 * Keeps a single shared TAG constant, computed once at class load from the text ConstraintTracker.
 */
package unnamed;

public abstract class ConstraintTrackerTag {
    public static final String TAG = Logger.g("ConstraintTracker");
}
