/*
 * Acts as the type constructor for a captured type projection by wrapping a CaseBody and answering
 * type-system queries from it. It reports exactly one supertype, chosen by the projection's
 * variance. It has no parameters and no declaration descriptor, and it is never denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CapturedTypeConstructor implements CapturedConstructor {
    public TypeArgumentHolder typeArgument;
    public final CaseBody caseBody;

    public CapturedTypeConstructor(CaseBody caseBody) {
        this.caseBody = caseBody;
        caseBody.getVariance();
        Variance invariant = Variance.INVARIANT;
    }

    @Override
    public final CaseBody getProjection() {
        return this.caseBody;
    }

    @Override
    public final Collection getSupertypes() {
        CaseBody caseBody = this.caseBody;
        // When the variance is OUT_VARIANCE, the single supertype is the projected type itself.
        // For any other variance it falls back to the built-ins' default type.
        return (Collection) ListUtils.singletonListOf(caseBody.getVariance() == Variance.OUT_VARIANCE ? caseBody.getType() : getBuiltIns().getDefaultType());
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final BuiltInTypes getBuiltIns() {
        // The built-ins are taken from the projected type's own constructor, so the wrapped
        // CaseBody must carry a type.
        BuiltInTypes builtIns = this.caseBody.getType().getConstructor().getBuiltIns();
        return builtIns;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.caseBody + ")";
    }
}
