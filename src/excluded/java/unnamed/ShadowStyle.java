/*
 * An immutable shadow description holding a packed color, a packed offset and a blur radius. The
 * shared DEFAULT has zero blur, a zero offset and the color that packColor makes from 4278190080L.
 */
package unnamed;

public final class ShadowStyle
{
    public static final ShadowStyle DEFAULT;
    public final float blurRadius;
    public final long color;
    public final long offset;

    static {
        DEFAULT = new ShadowStyle(0.0f, SuccessContent.packColor(4278190080L), 0L);
    }

    public ShadowStyle(final float blurRadius, final long color, final long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ShadowStyle) {
                final ShadowStyle shadowStyle = (ShadowStyle)o;
                final int flags = ColorKt.flags;
                // Color and offset are compared through their helpers on the packed longs; blur
                // radius is compared with float ==.
                if (ColorValues.equalsImpl0(this.color, shadowStyle.color)) {
                    if (ElapsedTime.offsetEquals(this.offset, shadowStyle.offset) && this.blurRadius == shadowStyle.blurRadius) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long color = this.color;
        final int flags = ColorKt.flags;
        final ColorValuesCompanion companion = ColorValues.COMPANION;
        // The color hash times 31 is combined with the offset through HashCombiner, then the blur
        // radius hash is added, so all three fields that equals compares feed the hash.
        final int hashCombine = HashCombiner.hashCombine(Long.hashCode(color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hashCombine;
    }

    @Override
    public final String toString() {
        // Produces text of the form Shadow(color=..., offset=..., blurRadius=...).
        return ConcatFormatter.concat("Shadow(color=", ColorKt.colorToString(this.color), ", offset=", ElapsedTime.offsetToString(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
