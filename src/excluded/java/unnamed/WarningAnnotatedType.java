/*
 * Wraps a simple type node together with an ExpressionContext that it prints as an
 * EnhancedForWarnings annotation, delegating the type itself to element. Every transforming method
 * returns a new wrapper and never changes this one. The nullability and qualifier transforms act
 * on element and then re-attach the annotation through ComposeUiHelpers.applySubstitution.
 */
package unnamed;

import java.util.Objects;

public final class WarningAnnotatedType extends DelegatingTypeNode implements ContentSource {
    public final ExpressionContext annotation;
    public final SimpleTypeNode element;

    /**
     * @param element the annotated element
     * @param annotation the enhancement attached to the element
     */
    public WarningAnnotatedType(SimpleTypeNode element, ExpressionContext annotation) {
        super();
        this.element = element;
        this.annotation = annotation;
    }

    @Override
    public final DelegatingTypeNode withElement(SimpleTypeNode element) {
        return new WarningAnnotatedType(element, this.annotation);
    }

    @Override
    public final WarningAnnotatedType withContext(TypeRefiner refiner) {
        // The refiner is not applied. A null annotation throws NullPointerException here;
        // otherwise the copy carries the same element and annotation.
        return new WarningAnnotatedType(this.element, Objects.requireNonNull(this.annotation));
    }

    @Override
    public final ExpressionContext getPrimary() {
        return this.annotation;
    }

    @Override
    public final ResolvedType getSecondary() {
        return this.element;
    }

    @Override
    public final ExpressionContext copyWithGuard(TypeRefiner refiner) {
        return this.withContext(refiner);
    }

    @Override
    public final ResolvedType copyWithPolicy(TypeRefiner refiner) {
        return this.withContext(refiner);
    }

    @Override
    public final ResolvedType resolveWith(TypeAttributeSet attributes) {
        return this.withTypeQualifier(attributes);
    }

    @Override
    public final SimpleTypeNode nullableOf(boolean nullable) {
        // Nullability is applied to both the element and the unwrapped annotation before they are
        // recombined. The cast throws if the substitution does not produce a SimpleTypeNode.
        ResolvedType wrapped = ComposeUiHelpers.applySubstitution(this.element.nullableOf(nullable), this.annotation.unwrap().asNullable(nullable));
        return (SimpleTypeNode) wrapped;
    }

    @Override
    public final SimpleTypeNode withTypeQualifier(TypeAttributeSet attributes) {
        // The qualifiers reach only the element, and the annotation is re-attached unchanged.
        ResolvedType wrapped = ComposeUiHelpers.applySubstitution(this.element.withTypeQualifier(attributes), this.annotation);
        return (SimpleTypeNode) wrapped;
    }

    @Override
    public final String toString() {
        // Example output: "[@EnhancedForWarnings(A)] T" for annotation A and element T.
        return "[@EnhancedForWarnings(" + this.annotation + ")] " + this.element;
    }

    @Override
    public final SimpleTypeNode getDelegate() {
        return this.element;
    }
}
