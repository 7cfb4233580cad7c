package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A content screen's content (DispatchLambda kind 11: ContentFragment's content model, given the
 * column's remaining height): the curation screen, which is the Shorts screen (ShortFormVideoScreen).
 */
public final class ContentViews {
    private ContentViews() {
    }

    public static void content(ContentModel content, Modifier modifier, Composer composer, int changed) {
        ShortFormVideoScreenKt.ShortFormVideoScreen((CurationScreen) content, modifier, composer, 0);
    }
}
