package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Material3's indeterminate circular progress indicator in its compiled call form (modifier, color,
 * strokeWidth, trackColor, strokeCap, gap, composer, changed, defaults), through
 * ProgressIndicatorForward (the served indicator has no gap argument).
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        ProgressIndicatorForward.circular(modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0);
    }

    /** The same indicator under the name ComposeUtils5's dot label calls (as Circles.circle). */
    public static void circle(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed, defaults);
    }

    /**
     * The same indicator in the short form ComposableRoute's loading box calls (changed, color,
     * composer, modifier): a zero colour leaves the colour at Material3's default, as do the stroke
     * width, track colour and stroke cap.
     */
    public static void indicator(int changed, long color, Composer composer, Modifier modifier) {
        circular(modifier, color, 0.0F, 0L, 0, 0.0F, composer, changed, color == 0L ? 30 : 28);
    }
}
