/*
 * Abstract subclass of ComposeUiUtils that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTemporalBase extends ComposeUiUtils {
}
