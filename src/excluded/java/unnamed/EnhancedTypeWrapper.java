/*
 * Wraps a flexible type node together with an enhancement and takes the delegate's lower and upper
 * bounds as its own. Each transformation is applied to the delegate and the result is wrapped
 * again through ComposeUiHelpers.wrapEnhancement. Nullability changes are also applied to the
 * unwrapped enhancement, while substitution and annotation changes keep the enhancement as it is.
 * The constructor comes from the delegate, and rendering shows either the enhancement or the
 * delegate, depending on a renderer setting.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedTypeWrapper extends FlexibleTypeNode implements ContentSource {

    public final FlexibleTypeNode delegate;
    public final ExpressionContext enhancement;

    public EnhancedTypeWrapper(FlexibleTypeNode delegate, ExpressionContext enhancement) {
        super(delegate.lowerBound, delegate.upperBound);
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public ExpressionContext delegate() {
        return this.enhancement;
    }

    @Override
    public UnwrappedTypeNode getSecondary() {
        return this.delegate;
    }

    @Override
    public ExpressionContext replaceAnnotations(AnnotationsHolder newAnnotations) {
        // Fails with NullPointerException when the enhancement is null, before the delegate is
        // touched.
        ExpressionContext enhancement = Objects.requireNonNull(this.enhancement);
        return ComposeUiHelpers.wrapEnhancement(this.delegate.withAnnotations(newAnnotations), enhancement);
    }

    @Override
    public UnwrappedTypeNode makeNullable(boolean makeNullable) {
        // Both the delegate and the unwrapped enhancement receive the same nullability flag before
        // they are wrapped together again.
        return ComposeUiHelpers.wrapEnhancement(
                this.delegate.makeNullable(makeNullable),
                this.enhancement.unwrap().makeNullable(makeNullable));
    }

    @Override
    public UnwrappedTypeNode withAnnotations(AnnotationsHolder newAnnotations) {
        ExpressionContext enhancement = Objects.requireNonNull(this.enhancement);
        return ComposeUiHelpers.wrapEnhancement(this.delegate.withAnnotations(newAnnotations), enhancement);
    }

    @Override
    public UnwrappedTypeNode substitute(TypeSubstitutionContext substitution) {
        return ComposeUiHelpers.wrapEnhancement(this.delegate.substitute(substitution),
                this.enhancement);
    }

    @Override
    public TypeConstructorNode getConstructor() {
        return this.delegate.getConstructor();
    }

    @Override
    public String renderType(RendererImpl renderer, RendererImpl options) {
        return options.settings.renderEnhancement() ? renderer.renderKotlinType(this.enhancement) : this.delegate.renderType(renderer, options);
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }
}
