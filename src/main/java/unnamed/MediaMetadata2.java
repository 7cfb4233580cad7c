package unnamed;

/**
 * One identifier of a MediaItem (its kind: 1 media identifier, 2 media type, 3 content id,
 * 4 session id, 5 non-PIPS content id, 6 content type, 7 brand, 8 series). The trackers take the
 * first identifier that is set and valid, in a fixed order.
 */
public final class MediaMetadata2 {

    public final int kind;

    /** The identifier text; null until set. */
    public String value;

    /** Whether a value was given (a null value leaves it unset). */
    public boolean isSet;

    /** Whether the given value can be reported: it holds some text. */
    public boolean isValid;

    public MediaMetadata2(int kind) {
        this.kind = kind;
    }

    public void set(String text) {
        this.value = text;
        this.isSet = text != null;
        this.isValid = text != null && !text.trim().isEmpty();
    }

    /** BagAnalyticsTracker reads the same two flags as available (set) and resolved (valid). */
    public boolean getAvailable() {
        return isSet;
    }

    public boolean getResolved() {
        return isValid;
    }
}
