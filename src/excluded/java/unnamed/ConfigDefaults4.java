/*
 * Builds one shared default Theme when the class loads. It combines the default color and shape
 * schemes with a ThemeConfig holding the default font family, a sequence of font weights and a
 * final argument of 1.
 */
package unnamed;

public abstract class ConfigDefaults4 {

    public static final Theme DEFAULT;

    static {
        // Regular and Medium fill several weight slots of the config, so they are held in locals
        // and reused.
        final FontWeight regular = FontWeight.Regular;
        final FontWeight medium = FontWeight.Medium;
        DEFAULT =
                new Theme(
                        DefaultColorScheme.INSTANCE,
                        DefaultShapeScheme.INSTANCE,
                        new ThemeConfig(
                                FontFamilies.DEFAULT,
                                regular,
                                medium,
                                FontWeight.Light,
                                regular,
                                medium,
                                regular,
                                medium,
                                1
                        )
                );
    }
}
