package unnamed;

/** The restart flags step the hand-compiled lambdas call (Compose's updateChangedFlags, through ComposeNodeOps). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeNodeOps.updateChangedFlags(flags);
    }
}
