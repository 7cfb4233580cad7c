/*
 * Numeric column type that resolves to the module's built-in INT primitive; the getClass calls
 * fail fast with NullPointerException on null.
 */
package unnamed;

public final class IntegerColumnType extends NumericColumnType {
    public IntegerColumnType(int i) {
        super(i);
    }

    @Override
    public final ResolvedType resolveType(TypeModule module) {
        module.getClass();
        BuiltInTypes builtIns = module.builtIns();
        builtIns.getClass();
        return builtIns.primitiveType(PrimitiveKind.INT);
    }
}
