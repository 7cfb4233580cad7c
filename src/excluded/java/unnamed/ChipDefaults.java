/*
 * Supplies chip defaults: fixed padding and minimum sizes set once in the static block, plus color
 * sets derived from a theme. colors reads the theme from the composition, takes its lazily built
 * default set, and passes the four color arguments to copy, after mask bits have replaced some of
 * them with ColorValue.UNSPECIFIED. Both resolve methods cache their result on the ThemeColors
 * object they are given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public abstract class ChipDefaults {
    public static final float minHeight;
    public static final float minWidth;
    public static final PaddingValuesImpl contentPadding;
    public static final PaddingValuesImpl iconPadding;

    static {
        float horizontalPadding = PaddingTokens.start;
        float endPadding = PaddingTokens.end;
        ShapeSize size = ShapeTokens.shape;
        contentPadding = new PaddingValuesImpl(horizontalPadding, 8.0f,
                endPadding, 8.0f);

        // Only the end padding token is tested here, and only after contentPadding has been built.
        if (!(endPadding >= 0.0f)) {
            Checks.requirementFailed("Padding must be non-negative");
        }

        float iconStart = 12.0f;
        float iconTop = 8.0f;
        float iconEnd = 12.0f;
        float iconBottom = 8.0f;
        iconPadding = new PaddingValuesImpl(iconStart, iconTop, iconEnd, iconBottom);

        // The non-short-circuit & evaluates both comparisons, and with the fixed values above the
        // result is always true.
        boolean valid = (iconTop >= 0.0f) & (iconBottom >= 0.0f);
        if (!valid) {
            Checks.requirementFailed("Padding must be non-negative");
        }

        minHeight = 58.0f;
        minWidth = 40.0f;
    }

    public static ChipColors colors(long containerColor, long labelColor,
                             long leadingIcon, long trailingIcon,
                             Composer composer, int i) {
        // Each set bit of i replaces one argument with ColorValue.UNSPECIFIED: 2 for the label, 4
        // for the leading icon and 8 for the trailing icon. For example, i = 6 resets labelColor
        // and leadingIcon and keeps trailingIcon.
        if ((i & 2) != 0) {
            labelColor = ColorValue.UNSPECIFIED;
        }
        if ((i & 4) != 0) {
            leadingIcon = ColorValue.UNSPECIFIED;
        }
        if ((i & 8) != 0) {
            trailingIcon = ColorValue.UNSPECIFIED;
        }
        ThemeColors defaults = (ThemeColors) composer.consume(LocalColors.current);
        ChipColors result = resolveDefaultColors(defaults);
        return result.copy(containerColor, labelColor, leadingIcon, trailingIcon);
    }

    public static ChipColors resolveDefaultColors(ThemeColors colors) {
        ChipColors result = colors.defaultChipColors;
        // The set is built on the first call for a given ThemeColors and stored on it, and later
        // calls return that same object.
        if (result == null) {
            long containerColor = LocalColors.colorFor(colors, ChipColorTokens.container);
            long onSurfaceColor = LocalColors.colorFor(colors, ChipColorTokens.label);
            long outlineBase = LocalColors.colorFor(colors, ChipColorTokens.disabledContainer);
            // The disabled container and label colors are their token colors with the token alpha
            // applied.
            long outlineColor = ColorValue.withAlpha(ChipColorTokens.disabledContainerAlpha, outlineBase);
            long disabledBase = LocalColors.colorFor(colors, ChipColorTokens.disabledLabel);
            long disabledColor = ColorValue.withAlpha(ChipColorTokens.disabledLabelAlpha, disabledBase);
            result = new ChipColors(containerColor, onSurfaceColor, outlineColor, disabledColor);
            colors.defaultChipColors = result;
        }
        return result;
    }

    public static ChipColors resolveSelectedColors(ThemeColors colors) {
        ChipColors result = colors.selectedChipColors;
        if (result == null) {
            // Selected chips get a transparent container in both the enabled and disabled states,
            // and their content uses the primary role.
            long containerColor = ColorValue.TRANSPARENT;
            long contentColor = LocalColors.colorFor(colors, ColorRole.Primary);
            long disabledContainerColor = ColorValue.TRANSPARENT;
            ColorRole content = ComponentTokens.CONTENT_COLOR;
            long disabledLabelIconColor = ColorValue.withAlpha(ComponentTokens.DISABLED_ALPHA, LocalColors.colorFor(colors, content));
            result = new ChipColors(containerColor, contentColor, disabledContainerColor, disabledLabelIconColor);
            colors.selectedChipColors = result;
        }
        return result;
    }
}
