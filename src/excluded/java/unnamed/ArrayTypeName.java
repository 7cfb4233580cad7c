/*
 * Value pair of an element ClassId and an array nesting depth, compared field by field and
 * rendered as nested kotlin/Array wrappers.
 */
package unnamed;

public final class ArrayTypeName {
    public final ClassId elementType;
    public final int dimensions;

    public ArrayTypeName(ClassId classId, int i) {
        this.elementType = classId;
        this.dimensions = i;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, so it agrees with equals.
        return (this.elementType.hashCode() * 31) + Integer.hashCode(this.dimensions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArrayTypeName) {
                ArrayTypeName arrayTypeName = (ArrayTypeName) obj;
                return this.elementType.equals(arrayTypeName.elementType) && this.dimensions == arrayTypeName.dimensions;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Opens one wrapper per dimension, then closes them all. With two dimensions and element E
        // the text is kotlin/Array<kotlin/Array<E>>, and zero dimensions yields E alone.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int i2 = 0; i2 < this.dimensions; i2++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
