/*
 * Adapts a plain Comparator into an OrderedComparator by forwarding compare, equals, hashCode and
 * toString to the wrapped delegate.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends OrderedComparator implements Serializable {
    public final Comparator delegate;

    public ComparatorWrapper(Comparator delegate) {
        super(0);
        // Throws NullPointerException on a null delegate before the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        return delegate.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two wrappers are equal when their delegates are equal, which matches hashCode coming
        // from the delegate too.
        if (object instanceof ComparatorWrapper) {
            return this.delegate.equals(((ComparatorWrapper) object).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
