/*
 * A read-only ListIterator over the delegate given to avf and read back as d. Each element is
 * mapped through the e function of the list passed as transformer. Index queries go straight to
 * the delegate, and add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends avf implements ListIterator
{
    public final byte type;
    public final AbstractList transformer;

    public MappingListIterator(AbstractList transformer, ListIterator delegate, byte type)
    {
        super(delegate);
        this.type = type;
        this.transformer = transformer;
    }

    @Override
    public final Object a(Object obj)
    {
        // Type 0 requires transformer to be a huf, and any other value requires an iuf. A mismatch
        // fails with ClassCastException on the first mapped element.
        switch(this.type) {
            case 0:
                return ((huf)this.transformer).e.apply(obj);
            default:
                return ((iuf)this.transformer).e.apply(obj);
        }
    }

    @Override
    public final void add(Object obj)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious()
    {
        return ((ListIterator)this.d).hasPrevious();
    }

    @Override
    public final int nextIndex()
    {
        return ((ListIterator)this.d).nextIndex();
    }

    @Override
    public final Object previous()
    {
        // Maps on every call with no caching, so stepping back and forth applies e again.
        Object p = ((ListIterator)this.d).previous();
        return this.a(p);
    }

    @Override
    public final int previousIndex()
    {
        return ((ListIterator)this.d).previousIndex();
    }

    @Override
    public final void set(Object obj)
    {
        throw new UnsupportedOperationException();
    }
}
