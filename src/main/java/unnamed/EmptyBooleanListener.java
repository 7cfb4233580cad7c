/*
 * BooleanCallback whose onChanged does nothing with the value.
 */
package unnamed;

public final class EmptyBooleanListener implements BooleanCallback {
    @Override
    public final void onChanged(boolean value) {
    }
}
