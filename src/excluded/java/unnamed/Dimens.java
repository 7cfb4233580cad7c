/*
 * Shared spacing constants: DimensionValue fields from 4 to 48 built through DimensionValues.of,
 * plus zeroSpace, a DimensionSpec of size zero created when the class initializes.
 */
package unnamed;

public abstract class Dimens
{
    public static final DimensionValue space28 = DimensionValues.of(28.0f);
    public static final DimensionValue space32 = DimensionValues.of(32.0f);

    public static final DimensionValue space4 = DimensionValues.of(4.0f);
    public static final DimensionValue space12 = DimensionValues.of(12.0f);
    public static final DimensionValue space16 = DimensionValues.of(16.0f);
    public static final DimensionValue space20 = DimensionValues.of(20.0f);
    public static final DimensionValue space48 = DimensionValues.of(48.0f);

    public static final DimensionValue space8 = DimensionValues.of(8.0f);

    public static final DimensionSpec zeroSpace;

    static {
        new DimensionSpec(48.0f);
        new DimensionSpec(28.0f);
        new DimensionSpec(32.0f);
        new DimensionSpec(4.0f);
        new DimensionSpec(16.0f);
        new DimensionSpec(20.0f);
        new DimensionSpec(12.0f);
        // zeroSpace is final and static, so this block, which runs once at class initialization,
        // is its only assignment.
        zeroSpace = new DimensionSpec(0.0f);
        new DimensionSpec(8.0f);
    }
}
