/*
 * Long value whose type tag depends on its sign: non-negative values get one tag and negative
 * values another. Values compare by tag first and then by magnitude, and equality and hashing use
 * the exact value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLongValue extends TaggedValue {
    public final long value;

    public SignedLongValue(long j) {
        this.value = j;
    }

    @Override
    public final int compareTo(Object obj) {
        TaggedValue other = (TaggedValue) obj;
        if (getTypeTag() != other.getTypeTag()) {
            // When the tags differ, a negative and a non-negative value are ordered by tag alone
            // and their magnitudes are never compared.
            return getTypeTag() - other.getTypeTag();
        }
        // With equal tags the sign is the same, so magnitudes decide the order. For example, -3
        // against -9 gives -1 because 3 < 9.
        long abs = Math.abs(this.value);
        long abs2 = Math.abs(((SignedLongValue) other).value);
        if (abs < abs2) {
            return -1;
        }
        return abs > abs2 ? 1 : 0;
    }

    @Override
    public final int getTypeTag() {
        // The tag comes from byte 0 for values of zero or more and from byte 32 for negative
        // values.
        return TaggedValue.typeTagOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        return Arrays.hashCode(new Object[]{Integer.valueOf(getTypeTag()), Long.valueOf(j)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignedLongValue.class != obj.getClass()) {
            return false;
        }
        // Equal values have equal tags, so hashCode, which combines the tag and the value, agrees
        // with equals.
        return this.value == ((SignedLongValue) obj).value;
    }
}
