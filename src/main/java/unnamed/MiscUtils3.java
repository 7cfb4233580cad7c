package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton in its compiled call form, under the names the player controls, the
 * follow button and the dropdown menu anchor call (onClick, modifier, enabled, colors,
 * interactionSource, content, composer, changed, defaults). The callers' changed flags place the
 * content in the seventh slot (bits 19-21, an IconButton with a shape parameter) and their default
 * mask has that shape's bit 5; the served IconButton has six parameters, so the content's bits
 * move to slot six and UiDefaults.button drops bit 5.
 */
public final class MiscUtils3 {
    private MiscUtils3() {
    }

    private static int contentInSixthSlot(int changed) {
        return (changed & 0xffff) | ((changed >>> 19) & 0x7) << 16;
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        ActionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void clickableBox(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ActionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        UiDefaults.button(onClick, modifier, enabled, (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (Function2) content, composer, contentInSixthSlot(changed), defaults);
    }

    /**
     * A screen's page view under the merged holder's name for it (SettingsActivity.onResume passes
     * its page name on every resume): tracked through the older screens' page-view tracker.
     */
    public static void showImagePlaceholder(android.app.Activity activity, String pageName) {
        uk.co.quarator.android.sport.analytics.ScreenTracker.trackScreen(activity, pageName);
    }
}
