/*
 * Holds a default mode of 0; class setup also builds a DefaultFlagsHolder with 0 and keeps no
 * reference to it.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        new DefaultFlagsHolder(0);
    }
}
