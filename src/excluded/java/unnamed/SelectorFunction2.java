/*
 * A one-argument function whose kind byte chooses between two jobs: looking up the stored key in a
 * given element, or testing whether a candidate key is non-root with a parent equal to the stored
 * key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction2 implements Function1<Object, Object> {
    public final byte kind;
    public final AnnotationKey key;

    public SelectorFunction2(AnnotationKey annotationKey, byte b) {
        this.kind = b;
        this.key = annotationKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ServiceInitializationException element = (ServiceInitializationException) obj;
                Object key = this.key;
                element.getClass();
                return element.lookup((AnnotationKey) key);
            default:
                AnnotationKey candidate = (AnnotationKey) obj;
                Object key2 = this.key;
                candidate.getClass();
                // XOR with true negates isRoot, so root-scoped candidates fail before parent() is
                // called.
                return candidate.scope.isRoot() ^ true && candidate.parent().equals((AnnotationKey) key2);
        }
    }
}
