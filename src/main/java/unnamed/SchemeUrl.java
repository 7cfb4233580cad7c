/*
 * An immutable value that pairs a URL string with its SchemeUrlType. Equality and hash use both
 * fields, and type is compared by identity.
 */
package unnamed;

public final class SchemeUrl {
    public final String url;
    public final SchemeUrlType type;

    public SchemeUrl(String url, SchemeUrlType type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name.
        return "BBCSchemeUrl(url=" + this.url + ", type=" + this.type + ")";
    }

    @Override
    public final int hashCode() {
        // For example, a url hash of 1 and a type hash of 2 give 1 * 31 + 2 = 33.
        int result = this.url.hashCode() * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SchemeUrl) {
                SchemeUrl that = (SchemeUrl) other;
                if (this.url.equals(that.url) && this.type == that.type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
