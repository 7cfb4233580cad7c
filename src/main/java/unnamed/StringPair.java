package unnamed;

/**
 * Mutable pair of strings. Both start null and can be reassigned.
 */
public final class StringPair {
    public String first;
    public String second;
}
