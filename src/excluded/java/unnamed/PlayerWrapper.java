/*
 * Exposes one delegate through two accessors, returning the same object as both the controller and
 * the player host.
 */
package unnamed;

public final class PlayerWrapper extends PropertyGetterBase {
    public final PlayerDelegate delegate;

    public PlayerWrapper(PlayerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PlayerController4 getController() {
        return this.delegate;
    }

    @Override
    public final PlayerHost getPlayerHost() {
        return this.delegate;
    }
}
