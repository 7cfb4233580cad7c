/*
 * An immutable pair of a Uri and a name, copied out of a builder's primary and secondary slots,
 * with value equality over both fields. The field keys are the base-36 strings of 0, 1 and 2.
 */
package unnamed;

import android.net.Uri;

public final class UriEntry implements Bundleable {

    public static final UriEntry EMPTY = new UriEntry(new AdSdkManager());

    public static final String FIELD_URI = Integer.toString(0, 36);
    public static final String FIELD_NAME = Integer.toString(1, 36);
    public static final String FIELD_LICENSE_URI = Integer.toString(2, 36);

    public static final ConverterDispatcher CREATOR = new ConverterDispatcher((byte) 18);

    public final Uri uri;
    public final String name;

    /**
     * Fails with ClassCastException if the builder slots hold other types; null slots give null
     * fields.
     */
    public UriEntry(AdSdkManager builder) {
        this.uri = (Uri) builder.primary;
        this.name = (String) builder.secondary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriEntry)) {
            return false;
        }
        UriEntry other = (UriEntry) obj;
        return MediaUtil.areEqual(this.uri, other.uri)
                && MediaUtil.areEqual(this.name, other.name);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, a null uri with name hash h gives 31 * 0 + h = h.
        int result = 0;
        if (this.uri != null) {
            result = this.uri.hashCode();
        }
        int nameHash;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        } else {
            nameHash = 0;
        }
        result = 31 * result;
        result = result + nameHash;
        return result;
    }
}
