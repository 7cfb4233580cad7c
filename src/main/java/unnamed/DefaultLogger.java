package unnamed;

/** The player's logger when none is given: the one shared instance, or a new one where asked for. */
public final class DefaultLogger implements CallbackOwner {
    public static final DefaultLogger INSTANCE = new DefaultLogger();
}
