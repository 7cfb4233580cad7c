/*
 * Base descriptor that answers almost every query with a fixed default. It is final, not expected,
 * has no type parameters, constructors or subclasses, reports the enum-entry kind and default
 * visibility, has no companion or inline representation, and has an empty member scope. Subclasses
 * supply the default type, the substituted scope and the inner scope. They can also widen
 * getScopeFor, which both getMemberScope and getUnsubstitutedScope go through.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractDescriptor implements ClassDescriptor, DeclarationDescriptor {
    public boolean isExpected() {
        return false;
    }

    @Override
    public Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public List getTypeParameters() {
        // Collections.EMPTY_LIST is a shared immutable list, so a caller that tries to add to the
        // result gets UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    public Collection getConstructors() {
        return Collections.EMPTY_LIST;
    }

    public List getSubclasses() {
        return Collections.EMPTY_LIST;
    }

    public DescriptorKind getKind() {
        return DescriptorKind.ENUM_ENTRY;
    }

    public MemberScope getMemberScope(TypeSubstitution substitution, TypeRefiner refiner) {
        // With an empty substitution the refined scope is returned as it is. Otherwise it is
        // wrapped in a SubstitutingScope driven by a TypeSubstitutor built from that substitution.
        if (substitution.isEmpty()) {
            return getScopeFor(refiner);
        }
        TypeSubstitutor substitutor = new TypeSubstitutor(substitution);
        return new SubstitutingScope(getScopeFor(refiner), substitutor);
    }

    public AbstractDescriptor getOriginal() {
        return this;
    }

    public MemberScope getStaticScope() {
        return EmptyScope.INSTANCE;
    }

    public ConstructorDescriptor getPrimaryConstructor() {
        // This descriptor offers no primary constructor, and every call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public MemberScope getUnsubstitutedScope() {
        // The descriptor's module is checked first, and only then is the scope built with the
        // default refiner.
        ModuleChecks.ensureValid(DescriptorUtils.moduleOf(this));
        return getScopeFor(TypeRefiner.DEFAULT);
    }

    public MemberScope getScopeFor(TypeRefiner refiner) {
        return EmptyScope.INSTANCE;
    }

    public ClassReference getCompanion() {
        return null;
    }

    public InlineRepresentation getInlineRepresentation() {
        return null;
    }

    @Override
    public Visibility getVisibility() {
        return Visibilities.DEFAULT;
    }

    public boolean isDataClass() {
        return false;
    }

    public boolean isInlineClass() {
        return false;
    }

    public boolean isInner() {
        return false;
    }

    public boolean isFunInterface() {
        return false;
    }

    public abstract MemberScope getSubstitutedScope(TypeSubstitution substitution);

    public abstract MemberScope getInnerScope();

    @Override
    public abstract SimpleTypeNode getDefaultType();
}
