package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The native sign-in screen's scaffold in its compiled call form (DispatchLambda kind 8): whether
 * sign-in is enabled, the window's layout type, a flag, the screen's content, the composer and the
 * changed flags. The original body is not shown: it fills the window with the theme's surface and
 * lays the content out for the layout type (SignInScaffoldForward).
 */
public final class SignInScaffold {
    private SignInScaffold() {
    }

    public static void render(boolean enabled, SignInLayoutType layoutType, boolean flag, Object content,
            Composer composer, int changed) {
        SignInScaffoldForward.scaffold(layoutType, content, composer, 0);
    }
}
