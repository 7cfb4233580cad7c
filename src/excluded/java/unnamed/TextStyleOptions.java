/*
 * Holds three integer options, plus shared constants: a whitespace splitter and the accepted
 * keyword sets for auto or none, dot shapes, fill and position.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextStyleOptions {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Matches one or more whitespace characters, so a split on it treats runs of spaces as one
     * separator.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    public static final ValueSet AUTO_NONE_VALUES = ValueSet.fromArray(new Object[]{"auto", "none"}, 2);
    public static final ValueSet DOT_SHAPE_VALUES = ValueSet.fromArray(new Object[]{"dot", "sesame", "circle"}, 3);
    public static final ValueSet FILL_VALUES = ValueSet.fromArray(new Object[]{"filled", "open"}, 2);
    public static final ValueSet POSITION_VALUES = ValueSet.fromArray(new Object[]{"after", "before", "outside"}, 3);

    /**
     * The three values are stored as given, with no range check.
     */
    public TextStyleOptions(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
