package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose's Alignment.Companion under the obfuscated holder name the hand-compiled layouts read
 * (letters as read by their callers: L Top, M CenterVertically, O Start, P CenterHorizontally,
 * e TopStart, w Center).
 */
public final class b15 {
    public static final Alignment.Vertical L = Alignment.Companion.getTop();
    public static final Alignment.Vertical M = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal O = Alignment.Companion.getStart();
    public static final Alignment.Horizontal P = Alignment.Companion.getCenterHorizontally();
    public static final Alignment e = Alignment.Companion.getTopStart();
    public static final Alignment w = Alignment.Companion.getCenter();

    private b15() {
    }
}
