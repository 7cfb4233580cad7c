package unnamed;

/**
 * The text form the BAG messages (AnalyticsMessage) give the ids, library name, schema version and
 * trace they put in their JSON. The JSON quoting itself is JSONObject's; the first commit shows no
 * further rule, so the text is passed on as it is.
 */
public final class StringEscaper {
    private StringEscaper() {
    }

    public static String escape(String value) {
        return value;
    }
}
