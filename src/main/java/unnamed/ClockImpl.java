package unnamed;

/**
 * The system wall clock as a TimeSource (what AdRetryScheduler stamps its attempts with): the first commit's
 * AuthFlowTracker, whose clock role is this, under the name AdRetryScheduler casts to. Kind 25 is the one a
 * first-commit line gives AuthFlowTracker where it builds a wall clock; the clock does not read it.
 */
public final class ClockImpl extends AuthFlowTracker {
    public ClockImpl() {
        super((byte) 25);
    }
}
