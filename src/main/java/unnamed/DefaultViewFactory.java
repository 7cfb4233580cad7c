package unnamed;

/** The player's default ViewFactory. */
public final class DefaultViewFactory implements ViewFactory {
    public final byte kind;

    public DefaultViewFactory(byte kind) {
        this.kind = kind;
    }
}
