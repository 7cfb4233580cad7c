/*
 * Handled intent for an internal link, equal to another exactly when the url strings match.
 * equals, hashCode and toString all use url, and equals and hashCode throw if url is null.
 */
package unnamed;

public final class InternalLinkIntent extends HandledIntent {
    public final String url;

    public InternalLinkIntent(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InternalLinkIntent) && this.url.equals(((InternalLinkIntent) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "InternalLinkHandledIntent(url=" + this.url + ")";
    }
}
