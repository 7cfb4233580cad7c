/*
 * Pairs an Identifier, passed up to AnnotationBase, with an Annotation kept in a public final
 * field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends AnnotationBase {
    public final Annotation annotation;

    public AnnotationHolder(Identifier identifier, Annotation annotation) {
        super(identifier);
        this.annotation = annotation;
    }
}
