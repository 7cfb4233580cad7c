/*
 * Extends buf with two transient fields that split the work. Membership succeeds when t.get
 * returns non-null, and size is read from t.w. Iteration, m, p and f all go to v, with both
 * iterators starting at index 0. s always reports true.
 */
package unnamed;

import java.util.Iterator;

public final class suf extends buf {
    public final transient uuf t;
    public final transient tuf v;

    public suf(final uuf t, final tuf v) {
        this.t = t;
        this.v = v;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.t.get(o) != null;
    }

    @Override
    public final int f(final Object[] array, final int n) {
        return this.v.f(array, n);
    }

    @Override
    public final Iterator iterator() {
        return this.v.listIterator(0);
    }

    @Override
    public final ytf m() {
        return this.v;
    }

    @Override
    public final myc p() {
        return this.v.listIterator(0);
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final int size() {
        return this.t.w;
    }
}
