/*
 * A value type that pairs a link with start and end offsets, exposed through Dimensions getters.
 * Equality, hashing and the text form all use the three fields.
 */
package unnamed;

public final class LinkSpanRange implements Dimensions {
    public final StateNineteenData link;
    public final int start;
    public final int end;

    public LinkSpanRange(StateNineteenData link, int start, int end) {
        this.link = link;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int getStart() {
        return this.start;
    }

    @Override
    public final int getEnd() {
        return this.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkSpanRange) {
            LinkSpanRange linkSpanRange = (LinkSpanRange) obj;
            // link.equals is called on this object's link, so a null link throws
            // NullPointerException.
            if (this.link.equals(linkSpanRange.link) && this.start == linkSpanRange.start && this.end == linkSpanRange.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The link's hash times 31 is mixed with start, and end's hash is then added. All three
        // fields feed in, so equal ranges hash alike.
        return Integer.hashCode(this.end) + ArgUtil.mixHash(this.start, this.link.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkSpanRange(link=");
        sb.append(this.link);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        // Produces text such as "LinkSpanRange(link=…, start=2, end=7)".
        return SerialDescriptors.appendWithSuffix(sb, this.end, ")");
    }
}
