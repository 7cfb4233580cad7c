/*
 * Lookup tables keyed by the same three integer error codes: messages maps each code to advice
 * text, and names maps it to a constant-style name.
 */
package unnamed;

import java.util.HashMap;

public abstract class PlayReviewErrors {
    public static final HashMap messages = new HashMap<>();
    public static final HashMap names = new HashMap<>();

    static {
        // Each key is boxed once and reused for both maps. Codes not listed get null from either
        // map.
        Integer notFound = -1;
        messages.put(notFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer internalError = -100;
        messages.put(internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(notFound, "PLAY_STORE_NOT_FOUND");
        names.put(invalidRequest, "INVALID_REQUEST");
        names.put(internalError, "INTERNAL_ERROR");
    }
}
