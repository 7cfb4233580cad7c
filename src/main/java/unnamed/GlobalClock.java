package unnamed;

/** The process-wide clock value: set once it is known (hasValue), read under LOCK. */
public final class GlobalClock {
    public static final Object LOCK = new Object();
    public static boolean hasValue;
    public static long value;

    private GlobalClock() {
    }
}
