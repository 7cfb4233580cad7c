/*
 * Value type for a span given by start index and length; two ranges are equal exactly when both
 * fields match.
 */
package unnamed;

public final class TextRange {

    public final int startIndex;
    public final int length;

    public TextRange(int startIndex, int length) {
        this.startIndex = startIndex;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRange)) {
            return false;
        }
        TextRange typedOther = (TextRange) other;
        if (this.startIndex != typedOther.startIndex) {
            return false;
        }

        return this.length == typedOther.length;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is 31 * startIndex + length: (2, 5)
        // gives 67.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.startIndex) * 31);
    }

    @Override
    public final String toString() {
        return "RichTextRange(startIndex=" + this.startIndex + ", length=" + this.length + ")";
    }
}
