/*
 * Holds the shared default Theme, built once from light colors, the default theme and a
 * ThemeConfig with every explicit value null.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final Theme DEFAULT;

    static {
        ThemeConfig themeConfig = new ThemeConfig(null, null, null, null, null, null, null, null, 511);
        DEFAULT = new Theme(LightColors.INSTANCE, DefaultTheme.INSTANCE, themeConfig);
    }
}
