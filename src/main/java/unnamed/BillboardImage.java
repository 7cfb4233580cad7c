/*
 * Value holder for an image Source; equality, hashing and the string form all come from source
 * alone.
 */
package unnamed;

public final class BillboardImage {
    public final Source source;

    public BillboardImage(Source source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another BillboardImage with an equal
        // source is equal. A null source makes equals and hashCode throw.
        if (this != obj) {
            if (obj instanceof BillboardImage) {
                BillboardImage billboardImage = (BillboardImage) obj;
                if (this.source.equals(billboardImage.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "BillboardImage(source=" + this.source + ")";
    }
}
