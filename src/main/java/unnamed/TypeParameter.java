/*
 * Holder for an integer id whose equality, hash and text form depend only on that id.
 */
package unnamed;

public final class TypeParameter extends ComposeNotificationUtils {
    public final int id;

    public TypeParameter(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof TypeParameter)) {
            return false;
        }

        TypeParameter other = (TypeParameter) o;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Example: id 3 prints as TypeParameter(id=3).
        StringBuilder sb = new StringBuilder("TypeParameter(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
