/*
 * Holds one ModelDelegate, rejecting null through getClass() at construction.
 */
package unnamed;

public final class ModelHolder {
    public final ModelDelegate delegate;

    public ModelHolder(ModelDelegate modelDelegate) {
        modelDelegate.getClass();
        this.delegate = modelDelegate;
    }
}
