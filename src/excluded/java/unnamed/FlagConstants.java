package unnamed;

public abstract class FlagConstants {
    public static final int DEFAULT_FLAGS;

    static {
        // Not a compile-time constant, so reading it runs this initialiser.
        DEFAULT_FLAGS = 0;
        // Reading the field loads ActionFlags.
        FlagSet defaults = ActionFlags.DEFAULTS;
    }
}
