package unnamed;

import java.util.HashMap;

/**
 * Hands a tracker's parameter map on under the map type the receiving tracker call takes (AT
 * Internet parameters, string labels, user-action attributes). The map itself is passed on, so
 * later changes to it are seen by the receiver; a null map stays null.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static HashMap toTypedMap(HashMap map) {
        return map;
    }

    public static HashMap toStringMap(HashMap map) {
        return map;
    }

    public static HashMap toJsonValueMap(HashMap map) {
        return map;
    }
}
