package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Remembered composable lambdas (ComposableLambdas.remember) under the name some composables call. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /**
     * A scaffold's footer (AudioComposeUtils.ShowScaffold): a Text of the footer text it is given;
     * a click hands that text to onAction. The original body is not shown.
     */
    public static void footer(String text, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        ScaffoldFooter.footer(text, onAction, composer, changed);
    }
}
