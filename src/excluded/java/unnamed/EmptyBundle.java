/*
 * Subclass of ComposeUtils4 that declares no members of its own.
 */
package unnamed;

public final class EmptyBundle extends ComposeUtils4 {
}
