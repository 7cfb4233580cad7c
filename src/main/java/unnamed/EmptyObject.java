/*
 * Single shared instance of an AudioComposeUtils subclass that adds no members.
 */
package unnamed;

public final class EmptyObject extends AudioComposeUtils {
    public static final EmptyObject INSTANCE = new EmptyObject();
}
