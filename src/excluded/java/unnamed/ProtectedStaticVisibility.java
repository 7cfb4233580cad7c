/*
 * Defines the single protected-static visibility kind, whose display name shows protected together
 * with a protected static comment, and which normalizes to plain ProtectedVisibility.
 */
package unnamed;

public final class ProtectedStaticVisibility extends VisibilityKind {
    public static final ProtectedStaticVisibility PROTECTED_STATIC;

    static {
        PROTECTED_STATIC = new ProtectedStaticVisibility((byte) 1, "protected_static", true);
    }

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final VisibilityKind normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    public ProtectedStaticVisibility(byte id, String name, boolean flag) {
        super(id, name, flag);
    }
}
