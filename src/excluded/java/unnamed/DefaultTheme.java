/*
 * Fixed color scheme whose values are read once from Palette in the static initializer and served
 * by the ColorSchemeProvider getters through the shared INSTANCE. Several roles reuse one palette
 * entry: content and muted both take surface, and divider and overlay both take accent.
 * DEFAULT_STYLE bundles fill, on-fill and background into the state colors, and border and
 * background into the outline colors.
 */
package unnamed;

public final class DefaultTheme implements ColorSchemeProvider {
    public static final DefaultTheme INSTANCE;
    public static final long colorAccent;
    public static final long colorBackground;
    public static final long colorBorder;
    public static final long colorContent;
    public static final long colorDivider;
    public static final long colorError;
    public static final long colorHighlight;
    public static final long colorMuted;
    public static final long colorOnSurface;
    public static final long colorOverlay;
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorSurface;
    /**
     * Built once in the static block, so every getShapeScheme call returns the same ShapeScheme
     * object.
     */
    public static final ShapeScheme DEFAULT_STYLE;

    static {
        DefaultTheme theme = new DefaultTheme();
        INSTANCE = theme;
        long background = Palette.background;
        colorBackground = background;
        long surface = Palette.surface;
        colorSurface = surface;
        long onSurface = Palette.onSurface;
        colorOnSurface = onSurface;
        long primary = Palette.primary;
        colorPrimary = primary;
        long secondary = Palette.secondary;
        colorSecondary = secondary;
        long accent = Palette.accent;
        colorAccent = accent;
        colorContent = surface;
        long border = Palette.border;
        colorBorder = border;
        colorDivider = accent;
        colorHighlight = Palette.highlight;
        colorMuted = surface;
        colorError = Palette.error;
        colorOverlay = accent;
        long onFill = Palette.onFill;
        // onFill fills both the second and third StateColors slots, the fourth slot takes
        // background, and the last is null.
        DEFAULT_STYLE = new ShapeScheme(new StateColors(Palette.fill, onFill, onFill, background, null), new OutlineColors(border, background));
    }

    @Override
    public final long getContent() {
        return colorContent;
    }

    @Override
    public final long getOverlay() {
        return colorOverlay;
    }

    @Override
    public final long getBorder() {
        return colorBorder;
    }

    @Override
    public final long getPrimary() {
        return colorPrimary;
    }

    @Override
    public final ShapeScheme getShapeScheme() {
        return DEFAULT_STYLE;
    }

    @Override
    public final long getAccent() {
        return colorAccent;
    }

    @Override
    public final long getBackground() {
        return colorBackground;
    }

    @Override
    public final long getDivider() {
        return colorDivider;
    }

    @Override
    public final long getHighlight() {
        return colorHighlight;
    }

    @Override
    public final long getError() {
        return colorError;
    }

    @Override
    public final long getSecondary() {
        return colorSecondary;
    }

    @Override
    public final long getOnSurface() {
        return colorOnSurface;
    }

    @Override
    public final long getSurface() {
        return colorSurface;
    }

    @Override
    public final long getMuted() {
        return colorMuted;
    }
}
