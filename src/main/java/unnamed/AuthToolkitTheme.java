package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The auth toolkit's theme wrapper (ConsentScreenLambda: AuthToolkitTheme.render(changed, content,
 * composer, flag)): content drawn in the app theme's palette, following the night mode (AppTheme). What the boolean switches is not shown; the one call passes false.
 */
public final class AuthToolkitTheme {
    private AuthToolkitTheme() {
    }

    @SuppressWarnings("unchecked")
    public static void render(int changed, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
                         boolean flag) {
        AppTheme.render(null, ThemeMode.Theme, (Function2) content, composer, 0, 1);
    }
}
