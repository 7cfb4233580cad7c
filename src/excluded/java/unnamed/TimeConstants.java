package unnamed;

public abstract class TimeConstants {
    /**
     * Each value is computed once, when the class initialises.
     */
    public static final long LARGE_SPAN = AppUtils2.span(21);
    public static final long MEDIUM_SPAN = AppUtils2.span(19);
    public static final long ZERO_SPAN = AppUtils2.span(0);
}
