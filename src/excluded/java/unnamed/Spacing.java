package unnamed;

public final class Spacing {

    public final float value;

    public Spacing(float f, float f2) {
        value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof Spacing)) {
                return false;
            }
            Spacing spacing = (Spacing) obj;

            if (!p93.e((float) 0, (float) 0)) {
                return false;

            } else if (
                    !p93.e((float) 0, (float) 0) ||
                            !p93.e(0.0F, 0.0F) ||
                            !p93.e(value, spacing.value) ||
                            !p93.e(0.0F, 0.0F)
            ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0F) + ArgUtil.hash(ArgUtil.hash(ArgUtil.hash(Float.hashCode(0.0F) * 31, 0.0F,
                31), 0.0F, 31), value, 31);
    }

}
