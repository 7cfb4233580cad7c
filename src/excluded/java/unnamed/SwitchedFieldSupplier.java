/*
 * Supplies one of four dependencies held by owner, chosen by the type byte. 0 gives secondary as a
 * View, 1 gives quaternary, 2 gives primary, and any other value gives tertiary. Cases 0 and 1
 * pass the value through TextFieldComposables.requireNonNullReturn before returning it.
 */
package unnamed;

import android.view.View;

public final class SwitchedFieldSupplier implements ValueSupplier {
    public final byte type;
    public final DependencyHolder owner;

    public SwitchedFieldSupplier(final DependencyHolder owner, final byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        Object o = null;
        switch (this.type) {
            default: {
                return (TertiaryDependency) this.owner.tertiary;
            }
            case 2: {
                return (PrimaryDependency) this.owner.primary;
            }
            case 1: {
                o = (QuaternaryDependency) this.owner.quaternary;
                TextFieldComposables.requireNonNullReturn(o);
                return o;
            }
            case 0: {
                // The cast throws ClassCastException if secondary holds something other than a
                // View.
                o = (View) this.owner.secondary;
                TextFieldComposables.requireNonNullReturn(o);
                return o;
            }
        }
    }
}
