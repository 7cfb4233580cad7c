/*
 * Holds one static long, copied from zo1.b when this class initialises.
 */
package unnamed;

public abstract class TimeConstants2 {
    public static final long duration;

    static {
        int i = zo1.i;
        duration = zo1.b;
    }
}
