/*
 * Holds a fixed handle plus a reference count and value, which are non-final and so can change
 * after construction.
 */
package unnamed;

public final class ReferencedValue {
    public final xh9 handle;
    public int refCount;
    public Object value;

    public ReferencedValue(xh9 handle, int refCount, Object value) {
        super();
        this.handle = handle;
        this.refCount = refCount;
        this.value = value;
    }
}
