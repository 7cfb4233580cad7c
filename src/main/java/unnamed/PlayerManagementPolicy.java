package unnamed;

/**
 * Whether this player may manage the decoder's player, with the decoder's two listeners that the
 * policy keeps (its player listener and its error listener). Releasing the decoder sets both back
 * to no-op callbacks.
 */
public class PlayerManagementPolicy extends PlayerManager implements PlayerPermission {
    public Object primaryCallback;
    public Object secondaryCallback;

    public Object getPlayerListener() {
        return primaryCallback;
    }

    public void setPlayerListener(Object listener) {
        primaryCallback = listener;
    }

    public Object getErrorListener() {
        return secondaryCallback;
    }

    public void setErrorListener(Object listener) {
        secondaryCallback = listener;
    }
}
