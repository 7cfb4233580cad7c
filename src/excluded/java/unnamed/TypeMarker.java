/*
 * A marker with no fields: all instances compare equal and share EmptyMarker.a's hash code, so
 * equals and hashCode stay consistent.
 */
package unnamed;

public final class TypeMarker implements Cloneable {
    @Override
    public TypeMarker clone() {
        try {
            return (TypeMarker) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected to happen, since the class implements Cloneable; if it does, the caller
            // gets null.
            ExceptionLogger.k(e);
            return null;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TypeMarker;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TypeMarker) && canEqual(obj);
    }

    @Override
    public int hashCode() {
        EmptyMarker emptyMarker = EmptyMarker.a;
        return emptyMarker.hashCode();
    }
}
