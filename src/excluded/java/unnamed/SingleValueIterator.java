/*
 * Yields one stored value once, then reports exhaustion, using a shared marker object to mean no
 * value is left.
 */
package unnamed;

public final class SingleValueIterator extends UnmodifiableIterator {
    public static final Object END_MARKER;
    public Object value;

    public SingleValueIterator(Object value) {
        super((byte) 4);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return this.value != END_MARKER;
    }

    @Override
    public final Object next() {
        Object current = this.value;
        Object end = END_MARKER;

        // Only the marker counts as exhausted, so a null value is still returned once; any call
        // after that goes to throwNoSuchElement.
        if (current != end) {
            this.value = end;
            return current;
        } else {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
    }

    static {
        END_MARKER = new Object();
    }
}
