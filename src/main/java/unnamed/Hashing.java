package unnamed;

/** One step of a data class hash: the value's hash added to the running result, times the multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
