package unnamed;

/**
 * Mutable pair of strings. Both start null and can be reassigned.
 */
public final class StringPair {
    public String first;
    public String second;

    public StringPair() {
    }

    /** A key and its value (the intent-to-play stat's path pairs). */
    public StringPair(String key, String value) {
        this.first = key;
        this.second = value;
    }

    public String getKey() {
        return first;
    }

    public String getValue() {
        return second;
    }
}
