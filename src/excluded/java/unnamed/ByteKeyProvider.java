/*
 * A Value whose create builds a fresh ByteFormats for its kind byte; equality and hashing depend
 * only on that byte, so two providers with the same kind are interchangeable as keys.
 */
package unnamed;

public final class ByteKeyProvider extends Value {
    public final byte kind;

    public ByteKeyProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object create() {
        return new ByteFormats(this.kind);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both branches apply the same rule: the same reference, or another ByteKeyProvider with
        // an equal kind.
        switch (this.kind) {
            case 0:
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ByteKeyProvider) && this.kind == ((ByteKeyProvider) obj).kind;
            default:
                if (this != obj) {
                    return (obj instanceof ByteKeyProvider) && this.kind == ((ByteKeyProvider) obj).kind;
                }
                return true;
        }
    }

    @Override
    public final int hashCode() {
        ByteFormatsCompanion companion = ByteFormats.Companion;
        switch (this.kind) {
            case 0:
                // Both branches hash the kind byte alone, which matches equals; for example, kind
                // 3 hashes to 3 in either branch.
                return Byte.hashCode(this.kind);
            default:
                return Byte.hashCode(this.kind);
        }
    }
}
