/*
 * Builds one Theme at class load from the primary and secondary style singletons and a ThemeConfig
 * whose eight leading arguments are null, with 511 passed last.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final Theme THEME;

    static {
        ThemeConfig config = new ThemeConfig(null, null, null, null, null, null, null, null, 511);
        THEME = new Theme(PrimaryThemeStyle.INSTANCE, SecondaryThemeStyle.INSTANCE, config);
    }
}
