package unnamed;

/**
 * A task the player manager runs on a decoder once it is ready (kind 0 first, then kind 1): each
 * hands the decoder to the manager, which manages that decoder's player from then on.
 */
public final class PlayerTask implements Runnable {
    public final PlayerManager manager;
    public final PlayerControls2 decoder;
    public final byte kind;

    public PlayerTask(PlayerManager manager, PlayerControls2 decoder, byte kind) {
        this.manager = manager;
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.decoder = decoder;
    }
}
