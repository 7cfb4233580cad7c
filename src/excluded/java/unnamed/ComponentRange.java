/*
 * Holds two fixed, read-only lists of prefix/from/to triples, built once when the class loads.
 * ranges has ten entries and defaultRanges has nine. The two lists share their first six entries
 * and differ after them.
 */
package unnamed;

public final class ComponentRange {
    public static final FrozenList defaultRanges;
    public static final FrozenList ranges;
    public final String prefix;
    public final int from;
    public final int to;
    static {
        // Ten entries; the count passed to both checks below must equal this array's length.
        Object[] rangeItems = {
            new ComponentRange("", 1, 14), 
            new ComponentRange("", 1, 2), 
            new ComponentRange("", 2, 3), 
            new ComponentRange("", 3, 4), 
            new ComponentRange("", 4, 5), 
            new ComponentRange("", 6, 7), 
            new ComponentRange("", 7, 10), 
            new ComponentRange("", 10, 11), 
            new ComponentRange("l.http", 11, 12), 
            new ComponentRange("", 12, 13)};
        // Fails at class load if any element is null, before the list is frozen.
        ElementChecks.requireNonNullElements(rangeItems, 10);
        ranges = Bound.fromArray(rangeItems, 10);
        // Nine entries; the lists diverge at the seventh entry, which ends at 8 here and at 10 in
        // ranges.
        Object[] defaultItems = {
            new ComponentRange("", 1, 14), 
            new ComponentRange("", 1, 2), 
            new ComponentRange("", 2, 3), 
            new ComponentRange("", 3, 4), 
            new ComponentRange("", 4, 5), 
            new ComponentRange("", 6, 7), 
            new ComponentRange("", 7, 8), 
            new ComponentRange("l.gs-sdkcore", 8, 9), 
            new ComponentRange("", 9, 14)};
        ElementChecks.requireNonNullElements(defaultItems, 9);
        defaultRanges = Bound.fromArray(defaultItems, 9);
    }
    public ComponentRange(String prefix, int from, int to) {
        this.prefix = prefix;
        this.from = from;
        this.to = to;
    }
}
