package unnamed;

/**
 * A merged runnable: [kind] picks the role, [owner] is what it works on. Written by part 6 (kind 14)
 * with part 5's kind 9 beside it; TaggedHolder4's four-argument role (27) is not written here.
 * <ul>
 *   <li>14 (EchoTracker.pause, submitted after every tracker's PauseTask on the tracker's single
 *   thread): the media's state becomes PAUSED, as play, seek, stop and buffering set theirs inline.
 *   The original body is not shown.</li>
 *   <li>9 (DrawDeferredExecutor.execute, posted on the next animation frame while no draw listener
 *   is registered): the pending command runs once and is dropped.</li>
 * </ul>
 */
public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public TaggedRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                MediaItem media = ((EchoTracker) owner).media;
                if (media != null) {
                    media.initiator = MediaPlaybackState.PAUSED;
                }
                break;
            }
            case 9: {
                DrawDeferredExecutor executor = (DrawDeferredExecutor) owner;
                Runnable pending = executor.getPendingRunnable();
                if (pending != null) {
                    pending.run();
                    executor.setPendingRunnable(null);
                }
                break;
            }
            default:
                throw new IllegalStateException("TaggedRunnable kind " + kind + " is not written");
        }
    }
}
