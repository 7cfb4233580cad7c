/*
 * Three distinct instances with no state, told apart by identity only.
 */
package unnamed;

public final class Kind {
    public static final Kind FIRST = new Kind();
    public static final Kind SECOND = new Kind();
    public static final Kind THIRD = new Kind();
}
