/*
 * Builds a dark and a light ThemeColors set once, from palette values, in the static block.
 * renderThemed picks one of them inside a restartable group. It works out the dark flag from
 * isDarkTheme unless the defaults step is skipped. It then provides the chosen colors with the
 * default shapes and selection colors to the content lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public abstract class ThemeDefaults2 {
    public static final ThemeColors darkColors;
    public static final ThemeColors lightColors;

    static {
        long darkValue1 = DarkPalette.value1;
        long lightValue2 = LightPalette.value2;
        long lightValue3 = LightPalette.value3;
        long colorValue3 = ColorValue.value3;
        long darkValue2 = DarkPalette.value2;
        long lightValue1 = LightPalette.value1;
        long darkValue5 = DarkPalette.value5;
        long lightValue4 = LightPalette.value4;
        long colorValue2 = ColorValue.value2;
        // Both sets fill the same slots from the palette values with zeros elsewhere. They differ
        // in which value goes into the first few slots and in the LightPalette value near the
        // middle.
        darkColors = LocalColors.createDark(darkValue1, colorValue3, darkValue5, 0L, 0L, lightValue1, 0L, lightValue4, 0L, 0L, 0L, 0L, 0L, lightValue2, lightValue3, colorValue2, 0L, 0L, 0L, 0L, 0L, 0L, darkValue2, 0L, 0L, 0L, LightPalette.value6, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -71360680, 65535);
        lightColors = LocalColors.createLight(darkValue1, colorValue2, darkValue1, 0L, 0L, lightValue1, 0L, LightPalette.value5, 0L, 0L, 0L, 0L, 0L, lightValue3, lightValue2, colorValue3, 0L, 0L, 0L, 0L, 0L, 0L, darkValue2, 0L, 0L, 0L, LightPalette.value7, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -71360680, 65535);
    }

    public static final void renderThemed(int changed, RestartableComposableLambda restartableComposableLambda, Composer composer, boolean z) {
        composer.startRestartGroup(-804752331);
        // OR-ing in 2 always sets bit 2 before the skip test.
        int dirty = changed | 2;
        // Runs unless the masked bits equal exactly 18, that is, bit 0x10 set and bit 1 clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // The caller's z is kept only when bit 1 of changed is set and the defaults are still
            // valid. In every other case z is replaced by the system dark-theme state.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                z = MiscUtils2.isDarkTheme(composer);
            }
            composer.endDefaults();
            ThemeColors themeColors = z ? darkColors : lightColors;
            SelectionPalette colors = DefaultSelectionColors.colors;
            ThemeProvider.provide(themeColors, DefaultShapes.shapes, colors, restartableComposableLambda, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved z, so a restarted call starts from the dark
            // flag chosen here.
            scope.updateBlock = new ThemeRenderLambda(z, restartableComposableLambda, changed, (byte) 2);
        }
    }
}
