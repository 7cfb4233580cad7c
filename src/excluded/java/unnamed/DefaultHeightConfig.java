/*
 * Empty subclass of ComposeUtil that adds no members or behaviour of its own.
 */
package unnamed;

public final class DefaultHeightConfig extends ComposeUtil {
}
