package unnamed;

/**
 * Steps of a hashCode over fields that the compiled code shares: the running hash plus the
 * field's hash, times the multiplier.
 */
public final class ComposeError {
    private ComposeError() {
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
