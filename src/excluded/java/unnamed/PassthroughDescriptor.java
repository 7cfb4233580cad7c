/*
 * A function descriptor that never produces a distinct copy. Both copy methods, and
 * createSubstitutedCopy for a nonzero kind code, return this same object. The copy builder is a
 * SessionManager2 tagged 20. It reports itself as not synthetic and returns null to any visitor.
 */
package unnamed;

import java.util.Collection;

public final class PassthroughDescriptor extends NamedFunction {
    @Override
    public final void setOverriddenMembers(Collection members) {
        // Overridden members are not tracked.
    }

    @Override
    public final FunctionMember createSubstitutedCopy(int kindCode, Collection2 annotations, Declaration containingDeclaration, MemberKind kind, ij7 name, SourceInfo source) {
        // A kind code of 0 throws a NullPointerException through throw null. Any other code
        // returns this and ignores every other argument.
        if (kindCode == 0) {
            throw null;
        } else {
            return this;
        }
    }

    @Override
    public final Object accept(DeclarationVisitor visitor) {
        return null;
    }

    @Override
    public final boolean isSynthetic() {
        return false;
    }

    @Override
    public final CallableMember copyMember(Declaration newOwner, Modality modality, AccessLevel accessLevel) {
        return this;
    }

    @Override
    public final NamedFunction copyFunction(Declaration newOwner, Modality modality, AccessLevel accessLevel) {
        return this;
    }

    @Override
    public final CopyBuilder newCopyBuilder() {
        return new SessionManager2(this, (byte) 20);
    }

    public PassthroughDescriptor(Declaration containingDeclaration, NamedFunction original, Collection2 annotations, ij7 name, int kindCode, SourceInfo source) {
        super(containingDeclaration, original, annotations, name, kindCode, source);
    }
}
