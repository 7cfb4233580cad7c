/*
 * Holds one shared ListenerHost, built with argument 0, for use as a default.
 */
package unnamed;

public abstract class DefaultValues {
   public static final ListenerHost EMPTY = new ListenerHost(0);
}
