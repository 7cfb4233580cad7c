package unnamed;

/**
 * Steps shared by the generated equals, hashCode and toString of the app's value classes
 * (AppCoreSizes): one hash step, and the string builder that writes "Name(field=value, ...)".
 */
public final class SharedOutlines {

    private SharedOutlines() {
    }

    /** Adds the hash of value to the running hash, then multiplies by multiplier. */
    public static int hashStep(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Starts the text with the class name and first label, then a value and the next label twice. */
    public static StringBuilder startBuilder(String head, String value, String label, String value2, String label2) {
        StringBuilder sb = new StringBuilder(head);
        return appendPairs(sb, value, label, value2, label2);
    }

    /** Appends a value and the next field's label, twice. */
    public static StringBuilder appendPairs(StringBuilder sb, String value, String label, String value2, String label2) {
        return sb.append(value).append(label).append(value2).append(label2);
    }

    /** Appends the last pairs and the closing text, and gives the finished text. */
    public static String finishPairs(StringBuilder sb, String value, String label, String value2, String end) {
        return appendPairs(sb, value, label, value2, end).toString();
    }
}
