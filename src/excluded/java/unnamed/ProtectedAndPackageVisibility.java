/*
 * A singleton visibility level that normalizes to ProtectedVisibility and displays as protected
 * with a marker comment.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends VisibilityLevel {
    /**
     * Built with code 1, the name protected_and_package and isPublicApi set to true.
     */
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility((byte) 1, "protected_and_package", true);

    public ProtectedAndPackageVisibility(byte code, String name, boolean isPublicApi) {
        super(code, name, isPublicApi);
    }

    @Override
    public final VisibilityLevel normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override
    public final Integer compareTo(VisibilityLevel visibility) {
        // Returns 0 for itself and null for IncomparableVisibility. Returns 1 when the other level
        // is LesserVisibility or LeastVisibility, and -1 for anything else.
        if (this == visibility) {
            return 0;
        } else {
            if (visibility == IncomparableVisibility.INSTANCE) {
                return null;
            }
            VisibilityMap order = VisibilityTable.ORDER;
            return visibility != LesserVisibility.INSTANCE && visibility != LeastVisibility.INSTANCE ? -1 : 1;
        }
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }
}
