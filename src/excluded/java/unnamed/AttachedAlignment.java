/*
 * Fieldless value type: equals accepts any other AttachedAlignment once a self-comparison of the
 * shared top vertical bias passes, the hash comes only from constants, and the string form reports
 * alwaysMinimize false with that bias as both alignments.
 */
package unnamed;

public final class AttachedAlignment {


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachedAlignment) {
                AlignmentBias bias = WebViewCompatHelper.VERTICAL_BIAS_TOP;
                if (bias.equals(bias) && bias.equals(bias)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Built from constants alone, so every instance gets the same hash, which keeps it
        // consistent with equals ignoring instance state.
        return Float.hashCode(-1.0F) + ArgUtil.hashWithFloat(Boolean.hashCode(false) * 31, -1.0F, 31);
    }


    @Override
    public String toString() {
        AlignmentBias bias = WebViewCompatHelper.VERTICAL_BIAS_TOP;

        return "Attached(alwaysMinimize=" + false + ", minimizedAlignment=" + bias +
                ", expandedAlignment=" + bias + ")";
    }
}
