/*
 * Composable helpers that render content and background through the theme in
 * NetworkModule.themeLocal, read from the composition with consume. ContentWithTheme forwards the
 * caller's change flags to render. ContentWithDefaultTheme calls renderDefault with a fixed flag
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ThemedContentFunctions {

    static void ContentWithTheme(final RestartableComposableLambda content, final RestartableComposableLambda background, Composer composer, final int $changed) {
        // startGroup and endGroup must pair; returning between them would unbalance the composer's
        // groups.
        composer.startGroup(2003759354);

        ((BooleanHolder) composer.consume(NetworkModule.themeLocal)).render(false, content, background, composer, ($changed << 3) & 1008, 1);

        composer.endGroup(false);
    }

    static void ContentWithDefaultTheme(final RestartableComposableLambda content, final RestartableComposableLambda background, Composer composer) {
        composer.startGroup(1438867520);

        ((BooleanHolder) composer.consume(NetworkModule.themeLocal)).renderDefault(content, background, composer, 432);

        composer.endGroup(false);
    }

}
