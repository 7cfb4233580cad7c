/*
 * Stateless class whose only member is one shared instance.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder instance = new EmptyHolder();
}
