/*
 * Iterates either a slice of an Object array or one lone object, chosen by constructor. The array
 * constructor sets mode 0 and keeps the given size, and the single-object constructor sets mode 1
 * with size 1. next and previous share one index cursor. In array mode they read source as an
 * array; otherwise they return source itself each time.
 */
package unnamed;

public final class ArrayOrSingleIterator extends AbstractListIterator {
    public final byte mode;
    public final Object source;

    public ArrayOrSingleIterator(Object obj, int index) {
        super(index, 1, (byte) 1);
        this.mode = (byte) 1;
        this.source = obj;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    int current = this.index;
                    this.index = current + 1;
                    return ((Object[]) this.source)[current];
                }
                MultiRoleAdapter.throwNoSuchElement();
                return null;
            default:
                if (!hasNext()) {
                    MultiRoleAdapter.throwNoSuchElement();
                    return null;
                }
                this.index++;
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    // previous decrements before it reads, so next followed by previous returns
                    // the same element: at index 3, next returns element 3 and leaves index 4,
                    // then previous returns element 3 again.
                    int current = this.index - 1;
                    this.index = current;
                    return ((Object[]) this.source)[current];
                }
                MultiRoleAdapter.throwNoSuchElement();
                return null;
            default:
                if (!hasPrevious()) {
                    MultiRoleAdapter.throwNoSuchElement();
                    return null;
                }
                this.index--;
                return this.source;
        }
    }

    public ArrayOrSingleIterator(Object[] objArr, int index, int size) {
        super(index, size, (byte) 1);
        this.mode = (byte) 0;
        this.source = objArr;
    }
}
