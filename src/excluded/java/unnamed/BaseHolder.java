/*
 * Abstract AbstractHolder subclass that adds one public, mutable HolderState field for subclasses.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder {
   public HolderState state;
}
