/*
 * Keeps the last packed value. setValue compares with PackedDensity.isEqual and, only when the
 * values differ, passes the new value wrapped in a PackedDensity to onValueChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Modifier node that invokes the callback whenever the value changes.
public final class ValueChangeNode extends BaseModifier implements ValueObserver {
    public Function1 onValueChanged;
    public long value;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void setValue(long newValue) {
        if (!PackedDensity.isEqual(this.value, newValue)) {
            // The callback runs before the field is updated. If it throws, the value is not
            // stored, and the same value fires again on the next call.
            this.onValueChanged.invoke(new PackedDensity(newValue));
            this.value = newValue;
        }
    }
}
