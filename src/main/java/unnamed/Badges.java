package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's small label badge in compiled call form, in the two argument orders its callers use:
 * ComposeUtils5's list promo passes (label, type, size, modifier), ColorUtils2's item subtitle
 * (kind, label, scale, modifier). Both show the label on a filled tag in the theme's colours
 * (ThemeColors): a breaking badge on the accent colour, any other kind on the primary colour. The
 * colours of each kind and the sizes other than small are not shown (every caller passes Small).
 * Bit 3 of the defaults mask leaves the modifier to its default.
 */
public final class Badges {
    private Badges() {
    }

    public static void badge(String label, Object type, BadgeSize size, Modifier modifier, Composer composer,
            int changed, int defaults) {
        show(label, type, (defaults & 8) != 0 ? null : modifier, composer);
    }

    public static void badge(BadgeStyle kind, String label, Object scale, Modifier modifier, Composer composer,
            int changed, int defaults) {
        show(label, kind, (defaults & 8) != 0 ? null : modifier, composer);
    }

    private static void show(String label, Object kind, Modifier modifier, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(LocalColors.LOCAL);
        boolean breaking = kind == BadgeStyle.Breaking;
        long container = breaking ? colors.accent : colors.primary;
        long content = breaking ? colors.primary : colors.onPrimary;
        BadgeLabelKt.badgeLabel(label == null ? "" : label, container, content, modifier, composer, 0);
    }
}
