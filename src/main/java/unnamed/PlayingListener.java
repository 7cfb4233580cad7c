package unnamed;

/** Tells the focus handler that playback started: the player asks for audio focus. */
public final class PlayingListener implements ImageTarget.Playing {
    public final AudioFocusHandler handler;
    public final byte kind;

    public PlayingListener(AudioFocusHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void playing() {
        handler.connector.requestFocus();
    }
}
