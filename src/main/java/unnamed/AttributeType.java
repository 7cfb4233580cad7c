package unnamed;

/** The type of a tracker parameter value (TypedValue3): text, a list of texts, a number or a flag. */
public enum AttributeType {
    STRING,
    STRING_ARRAY,
    LONG,
    BOOLEAN
}
