/*
 * Numeric field spec whose settings derive from a Duration2 value; equality and hashing depend
 * only on that value.
 */
package unnamed;

public final class SpaceSpec extends NumericFieldSpec {
    public final Duration2 padding;

    public SpaceSpec(Duration2 type) {
        // ZERO passes 2 and any other value passes 1; only SPACE passes Integer 2 as the last
        // argument, every other value passes null.
        super(FieldAccessors.PADDED, type == Duration2.ZERO ? 2 : 1, type == Duration2.SPACE ? Integer.valueOf(2) : null);
        this.padding = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpaceSpec) && this.padding == ((SpaceSpec) obj).padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
