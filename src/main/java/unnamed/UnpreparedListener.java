package unnamed;

/** Tells the focus handler that nothing is prepared any more: the player gives audio focus back. */
public final class UnpreparedListener implements ImageTarget.Unprepared {
    public final AudioFocusHandler handler;
    public final byte kind;

    public UnpreparedListener(AudioFocusHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void unprepared() {
        handler.connector.abandonFocus();
    }
}
