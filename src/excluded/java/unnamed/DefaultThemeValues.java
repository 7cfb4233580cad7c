/*
 * Supplies one fixed colour scheme through a shared singleton. A static initializer copies Palette
 * constants into static fields, and each interface getter returns one of those fields. Several
 * roles reuse another role's value instead of having a palette entry of their own, so the order of
 * the assignments matters. The shape scheme is built once when the class loads, and every call
 * gets that same object.
 */
package unnamed;

public final class DefaultThemeValues implements ColorSchemeProvider {
    /**
     * This is assigned before the static block runs. That is harmless, because the getters read
     * the static fields only when they are called.
     */
    public static final DefaultThemeValues INSTANCE = new DefaultThemeValues();

    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorTertiary;

    public static final long colorSurface;
    public static final long colorBackground;
    public static final long colorError;

    public static final long colorOnPrimary;
    public static final long colorOnSecondary;
    public static final long colorOnSurface;
    public static final long colorOnBackground;
    public static final long colorOnError;

    public static final long colorOutline;
    public static final long colorDisabled;

    public static final ShapeScheme defaultTextStyle;

    static {
        long primary = Palette.PRIMARY;

        colorPrimary = primary;
        colorSecondary = Palette.SECONDARY;
        colorTertiary = Palette.TERTIARY;

        colorSurface = Palette.SURFACE;
        colorBackground = Palette.BACKGROUND;
        colorError = Palette.ERROR;

        // Reading a blank static final by its simple name needs it to be assigned above. Moving
        // this read higher would not compile.
        long secondary = colorSecondary;

        // On-primary takes the secondary value, and on-error then copies on-primary, so both equal
        // Palette.SECONDARY.
        colorOnPrimary = secondary;
        colorOnSecondary = Palette.ON_SECONDARY;
        colorOnSurface = Palette.ON_SURFACE;
        // On-background reuses the error colour, and colorDisabled then copies it, so all three
        // equal Palette.ERROR.
        colorOnBackground = colorError;
        colorOnError = colorOnPrimary;

        colorOutline = Palette.OUTLINE;
        colorDisabled = colorOnBackground;

        long secondary0 = colorOnSecondary;
        long primary0 = colorPrimary;
        long primary1 = colorPrimary;

        // The content colours are CONTENT once, CONTENT_VARIANT twice, then primary and a null
        // last slot. The border pair is on-secondary followed by primary.
        defaultTextStyle = new ShapeScheme(
                new ContentColors(Palette.CONTENT, Palette.CONTENT_VARIANT, Palette.CONTENT_VARIANT, primary1, null),
                new BorderColors(secondary0, primary0)
        );
    }

    @Override
    public final long onPrimary() {
        return colorOnPrimary;
    }

    @Override
    public final long disabled() {
        return colorDisabled;
    }

    @Override
    public final long onSecondary() {
        return colorOnSecondary;
    }

    @Override
    public final long surface() {
        return colorSurface;
    }

    @Override
    public final ShapeScheme shapeScheme() {
        // Returns the single ShapeScheme built at class load, so every caller shares one object.
        return defaultTextStyle;
    }

    @Override
    public final long error() {
        return colorError;
    }

    @Override
    public final long primary() {
        return colorPrimary;
    }

    @Override
    public final long onBackground() {
        return colorOnBackground;
    }

    @Override
    public final long onSurface() {
        return colorOnSurface;
    }

    @Override
    public final long outline() {
        return colorOutline;
    }

    @Override
    public final long background() {
        return colorBackground;
    }

    @Override
    public final long tertiary() {
        return colorTertiary;
    }

    @Override
    public final long secondary() {
        return colorSecondary;
    }

    @Override
    public final long onError() {
        return colorOnError;
    }
}
