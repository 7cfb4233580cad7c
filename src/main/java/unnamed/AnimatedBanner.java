package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The dismissible banner of SharedUtils.bannerHost, in the compiled call form: the banner's content
 * animates in while the banner is visible and out once it is not (foundation's AnimatedVisibility,
 * default enter and exit transitions). The dismiss action is handed in beside the content; where
 * the banner itself shows a close control is not shown (the content holds the controller too).
 */
public final class AnimatedBanner {
    /** Enter transition, exit transition and label take their defaults. */
    private static final int DEFAULTS = 4 | 8 | 16;

    private AnimatedBanner() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(boolean visible, Modifier modifier, Function0 dismiss, Object content, Composer composer,
            int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, null, null, null, (Function3) content, composer,
                changed & 0x7e, DEFAULTS);
    }
}
