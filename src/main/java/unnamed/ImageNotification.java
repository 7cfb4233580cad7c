/*
 * Notification variant carrying one image URL; equality, hashing and toString are all derived from
 * that string.
 */
package unnamed;

public final class ImageNotification extends ComposeNotificationUtils {
    public final String imageUrl;

    public ImageNotification(String imageUrl2) {
        this.imageUrl = imageUrl2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their URLs are equal strings, so notifications for the same
        // URL compare equal. imageUrl must be non-null for equals and hashCode to work.
        if (this != obj) {
            if (obj instanceof ImageNotification) {
                if (this.imageUrl.equals(((ImageNotification) obj).imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concatThreeStrings("ImageNotification(imageUrl=", this.imageUrl, ")");
    }
}
