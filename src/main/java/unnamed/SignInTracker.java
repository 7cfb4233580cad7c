package unnamed;

/**
 * Records a sign-in's progress as the app's automatic sign-in reports it (SuspendTask2 mode 1): its
 * start in a mode, the action taken under a tracking id, the mode under that id, and its finish.
 * The auth manager hands it in (ClientSession2.options); nothing in the tree implements it.
 */
public interface SignInTracker {
    void start(SignInMode mode);

    void record(AuthAction action, String trackingId);

    void recordMode(SignInMode mode, String trackingId);

    void finish(SignInMode mode, String trackingId, AuthAction action);

    /** The static call form SuspendTask2 uses: records the mode on the given tracker. */
    static void recordMode(SignInTracker tracker, SignInMode mode, String trackingId) {
        tracker.recordMode(mode, trackingId);
    }
}
