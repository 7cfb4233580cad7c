/*
 * Value type wrapping one share link; equality and hashing use only that link, which must be
 * non-null for equals and hashCode.
 */
package unnamed;

public final class ShareablePage {
    public final String shareLink;

    public ShareablePage(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShareablePage) {
                ShareablePage page = (ShareablePage)other;
                return shareLink.equals(page.shareLink);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return shareLink.hashCode() * 31;
    }

    public String toString() {
        // shareText is always printed empty.
        return "ShareablePage(shareLink=" + shareLink + ", shareText=)";
    }
}
