/*
 * Final subclass of ComposeUtils2 that declares no members of its own.
 */
package unnamed;

public final class AppComponentFactory extends ComposeUtils2 {
}
