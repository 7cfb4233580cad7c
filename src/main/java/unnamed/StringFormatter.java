package unnamed;

/** String and number steps that callers share: the concatenations of generated toString and log text, and linear interpolation. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The four parts' string forms, joined. */
    public static String format(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
