/*
 * Single-argument function over a ClassId whose kind byte picks the lookup: kind 0 asks the
 * owner's scope provider for the class's scope, and any other kind asks for its package scope.
 * Both use LookupLocation.FOR_NON_TRACKED_SCOPE and pass the result through owner.record, which
 * supplies the return value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeTypeFunction implements Function1 {
    public final byte kind;
    public final TypeScope owner;

    public ScopeTypeFunction(TypeScope owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object classId) {
        byte kind = this.kind;
        TypeScope owner = this.owner;
        switch (kind) {
            case 0: {
                ClassId classId2 = (ClassId) classId;
                // A null ClassId is reported to TypeScope.reportNull, and then throw null raises a
                // NullPointerException.
                if (classId2 == null) {
                    TypeScope.reportNull(8);
                    throw null;
                }
                return owner.record(classId2, owner.getScopeProvider().getScope(classId2, LookupLocation.FOR_NON_TRACKED_SCOPE));
            }
            default: {
                ClassId classId3 = (ClassId) classId;
                if (classId3 == null) {
                    TypeScope.reportNull(4);
                    throw null;
                }
                return owner.record(classId3, owner.getScopeProvider().getPackageScope(classId3, LookupLocation.FOR_NON_TRACKED_SCOPE));
            }
        }
    }
}
