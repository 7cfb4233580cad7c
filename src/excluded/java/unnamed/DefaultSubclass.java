/*
 * Final subclass of nk6 that adds no members of its own.
 */
package unnamed;

public final class DefaultSubclass extends nk6 {
}
