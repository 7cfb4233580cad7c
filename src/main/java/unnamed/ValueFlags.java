/*
 * Holds a value with secure and cached flags; either a String or a ValueHolder can be passed, and
 * both are stored in the same Object field.
 */
package unnamed;

public final class ValueFlags {
    public final boolean isCached;
    public final boolean isSecure;
    public final Object value;

    public ValueFlags(String value, boolean isSecure, boolean isCached) {
        this.isSecure = isSecure;
        this.value = value;
        this.isCached = isCached;
    }

    public ValueFlags(ValueHolder value, boolean isSecure, boolean isCached) {
        this.value = value;
        this.isSecure = isSecure;
        this.isCached = isCached;
    }
}
