/*
 * Callback that casts its argument to FlagTarget and calls setEnabled with the flag fixed at
 * construction.
 */
package unnamed;

public final class FlagApplier implements Callback {
    public final boolean enabled;

    public FlagApplier(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(final Object o) {
        ((FlagTarget)o).setEnabled(this.enabled);
    }
}
