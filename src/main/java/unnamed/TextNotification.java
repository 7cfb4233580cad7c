/*
 * Singleton marker value. Any TextNotification equals any other and shares its constant hash and
 * fixed name, so comparisons depend only on type.
 */
package unnamed;

public final class TextNotification extends ComposeNotificationUtils {
    public static final TextNotification INSTANCE = new TextNotification();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof TextNotification) ? false : true;
        }
        return true;
    }

    public final int hashCode() {
        return -287765006;
    }

    public final String toString() {
        return "TextNotification";
    }
}
