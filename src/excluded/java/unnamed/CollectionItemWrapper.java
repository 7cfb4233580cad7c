/*
 * Holds one object and exposes it through getInfo, and also acts as a combiner that turns two Unit
 * values into Unit.INSTANCE and as a callback that calls complete on a CompletionTarget. The
 * static obtain builds the held object as a platform CollectionItemInfo.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.Unit;

public final class CollectionItemWrapper implements Combiner, ValueSupplier {
    public final Object info;

    public CollectionItemWrapper(Object info) {
        this.info = info;
    }

    public static CollectionItemWrapper obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // The heading argument is always false, so only the selected flag and the row and column
        // spans vary.
        return new CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public Object combine(Object first, Object second) {
        Unit secondUnit = (Unit) second;
        Unit firstUnit = (Unit) first;
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Object target) {
        ((CompletionTarget) target).complete();
    }

    @Override
    public Object getInfo() {
        return this.info;
    }

    public CollectionItemWrapper(Producer producer, Object info, long time) {
        this.info = info;
    }
}
