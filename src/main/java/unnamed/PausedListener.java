package unnamed;

/**
 * Tells the focus handler that the player paused. Focus is kept while paused, so that a gain after
 * a transient loss can resume playback; it is given back once nothing is prepared.
 */
public final class PausedListener implements ImageTarget.Paused {
    public final AudioFocusHandler handler;
    public final byte kind;

    public PausedListener(AudioFocusHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void paused() {
        // Focus stays with the player while it is paused.
    }
}
