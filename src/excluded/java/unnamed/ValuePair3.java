/*
 * Pair of two seek points compared by value. equals needs the same class and both points equal.
 * hashCode is 31 times the first point's hash plus the second's. toString prints "[first]" or
 * "[first, second]".
 */
package unnamed;

public final class ValuePair3 {
    public final SeekPoint first;
    public final SeekPoint second;

    public ValuePair3(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || ValuePair3.class != obj.getClass()) {
                return false;
            }
            ValuePair3 valuePair3 = (ValuePair3) obj;
            // Both points must match; equal firsts with different seconds still return false.
            if (this.first.equals(valuePair3.first) && this.second.equals(valuePair3.second)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        SeekPoint first = this.first;
        builder.append(first);
        SeekPoint second = this.second;
        // When the two points are equal, the middle part is an empty string, so toString gives
        // "[p]" rather than "[p, p]".
        return CacheMode.appendAll(builder, first.equals(second) ? "" : ", " + second, "]");
    }
}
