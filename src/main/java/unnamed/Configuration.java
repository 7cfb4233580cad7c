package unnamed;

/** The player's configuration; DEFAULT when the builder is given none. */
public final class Configuration {
    public static final Configuration DEFAULT = new Configuration();
}
