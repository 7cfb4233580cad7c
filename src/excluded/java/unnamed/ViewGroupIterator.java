/*
 * Iterates a ViewGroup's children by index and reads the child count again on each hasNext. remove
 * steps the index back one and removes that child, so the next call to next returns the child that
 * shifted into its slot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, MapMarker {
    public int index;
    final ViewGroup parent;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final void remove() {
        ViewGroup viewGroup = this.parent;
        // Without a next call first, index is 0 and this asks removeViewAt for index -1.
        int i = this.index - 1;
        this.index = i;
        viewGroup.removeViewAt(i);
    }

    @Override
    public final Object next() {
        ViewGroup viewGroup = this.parent;
        int i = this.index;
        this.index = i + 1;
        View childAt = viewGroup.getChildAt(i);
        if (childAt != null) {
            return childAt;
        }
        // getChildAt returns null for a position out of range, which becomes
        // IndexOutOfBoundsException here. The index has still been advanced.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.parent.getChildCount();
    }
}
