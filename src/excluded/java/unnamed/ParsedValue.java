/*
 * Marks a span of a character array by inclusive start and end positions, where -1 and
 * Long.MAX_VALUE mean unset. setEnd fixes the end only once and tells an attached container.
 * toString and getSelectedText cut the span out of the text, and the number getters defer to
 * NumberValue subclasses. Equality and hashing cover the text contents, both bounds and the
 * container.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ParsedValue implements Cloneable {
    public final char[] text;
    public long start = -1;
    /**
     * Long.MAX_VALUE marks an open span, and setEnd and both string methods test for it.
     */
    public long end = Long.MAX_VALUE;
    public ValueContainer container;

    public ParsedValue(final char[] text) {
        this.text = text;
    }

    public ParsedValue clone() {
        ParsedValue parsedValue;
        try {
            // Object.clone makes a shallow copy, so the clone shares the text array and the
            // container.
            parsedValue = (ParsedValue)super.clone();
        }
        catch (CloneNotSupportedException ex) {
            Validation.fail();
            return null;
        }
        return parsedValue;
    }

    // Sets the end only once and then notifies the container.
    public final void setEnd(final long end) {
        if (this.end == Long.MAX_VALUE) {
            this.end = end;
            if(container != null)
                container.onValueEnded(this);
        }
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedValue)) {
            return false;
        }
        final ParsedValue parsedAttributeValue = (ParsedValue)o;
        return  this.start == parsedAttributeValue.start
                && this.end == parsedAttributeValue.end
                && Arrays.equals(this.text, parsedAttributeValue.text)
                && Objects.equals(container, parsedAttributeValue.container);
    }

    public int hashCode() {
        int n = Arrays.hashCode(this.text);
        n = 31 * n + (int)(this.start ^ this.start >>> 32);
        n = 31 * n + (int)(this.end ^ this.end >>> 32);
        n = 31 * n + ((container != null) ? container.hashCode() : 0);
        n *= 31;
        return n;
    }

    /**
     * Returns a string block representation of this value or attribute.
     */
    public String toString() {
        // end is inclusive, hence end + 1. With start 2 and end 4 on the text "abcdef", the block
        // shows <<cde>>.
        if (this.start <= this.end && this.end != Long.MAX_VALUE) {
            final String s = new String(this.text).substring((int)this.start, (int)this.end + 1);
            final StringBuilder sb = new StringBuilder(getSimpleTypeName());
            sb.append(" (").append(this.start).append(" : ").append(this.end).append(") <<").append(s).append(">>");
            return sb.toString();
        }
        // Unset or reversed spans print the full class, the word INVALID and the raw bounds.
        final StringBuilder sb2 = new StringBuilder().append(this.getClass()).append(" (INVALID, ").append(this.start).append("-");
        return StringHelpers.appendLongAndString(this.end, ")", sb2);
    }

    public float getFloatValue() {
        if (this instanceof NumberValue) {
            return ((NumberValue)this).getFloatValue();
        }
        return Float.NaN;
    }

    public int getIntValue() {
        if (this instanceof NumberValue) {
            return ((NumberValue)this).getIntValue();
        }
        return 0;
    }

    public final String getSelectedText() {
        final String s = new String(this.text);
        // Empty text returns "" before any substring call can run.
        if (s.length() < 1) {
            return "";
        }
        if (this.end != Long.MAX_VALUE && this.end >= this.start) {
            return s.substring((int)this.start, (int)this.end + 1);
        }
        // Without a valid end, only the one character at start is returned.
        return s.substring((int)this.start, (int)this.start + 1);
    }

    public final String getSimpleTypeName() {
        final String string = this.getClass().toString();
        // 46 is the '.' character, so the package prefix is cut from "class unnamed.X", leaving X.
        return string.substring(string.lastIndexOf(46) + 1);
    }
}
