/*
 * Value object for a relative vertical move by dy; equality, hash and text form are all based only
 * on that offset.
 */
package unnamed;

public final class RelativeVerticalTo
extends CountedBase {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        boolean bl2 = object instanceof RelativeVerticalTo;
        if (!bl2) {
            return false;
        }
        float f = this.dy;
        object = (RelativeVerticalTo)object;
        float f2 = ((RelativeVerticalTo)object).dy;
        // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        int n = Float.compare(f, f2);
        if (n != 0) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RelativeVerticalTo(dy=");
        stringBuilder.append(this.dy);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
