/*
 * Two size choices, each carrying a lowercase string value: medium or large.
 */
package unnamed;

public enum SizeVariant {
    Medium("medium"),
    Large("large");

    public final String value;

    private SizeVariant(final String value) {
        this.value = value;
    }
}
