/*
 * An immutable value that pairs a FetchError named image with a sampled flag. Equality, hash and
 * string form all use both fields.
 */
package unnamed;

public final class DecodeResult {
    public final FetchError image;
    public final boolean sampled;

    public DecodeResult(FetchError image, boolean sampled) {
        this.image = image;
        this.sampled = sampled;
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.sampled + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, an image hash of 2 with sampled
        // false gives 62 + Boolean.hashCode(false), which is 62 + 1237 = 1299.
        int result = this.image.hashCode() * 31;
        return Boolean.hashCode(this.sampled) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DecodeResult) {
                DecodeResult that = (DecodeResult) other;
                if (this.image.equals(that.image) && this.sampled == that.sampled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
