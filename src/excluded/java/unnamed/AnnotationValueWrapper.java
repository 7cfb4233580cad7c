/*
 * Wraps a single AnnotationValue as an AnnotationArgument and delegates equality, hashing and the
 * AnnotationValue(...) string form to that value.
 */
package unnamed;

public final class AnnotationValueWrapper extends AnnotationArgument {
    public final AnnotationValue value;

    public AnnotationValueWrapper(AnnotationValue annotationValue) { this.value = annotationValue; }

    @Override public final int hashCode() { return value.hashCode(); }

    @Override
    public final String toString() {
        String rendered = "AnnotationValue(" + value + ")";
        return rendered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof AnnotationValueWrapper) {
                // An object of any other class is unequal even if it holds an equal value.
                if (value.equals(((AnnotationValueWrapper) obj).value)) {
                    return true;
                }
            }

            return false;
        }
    }
}
