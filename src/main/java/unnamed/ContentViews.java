package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A content screen's content (DispatchLambda kind 11: ContentFragment's content model, given the
 * column's remaining height). The model's members are not shown anywhere in the tree (ContentModel
 * has none): it is shown by its text form inside the given modifier. The original body is not shown.
 */
public final class ContentViews {
    private ContentViews() {
    }

    public static void content(ContentModel content, Modifier modifier, Composer composer, int changed) {
        PlainTexts.text(String.valueOf(content), modifier, composer, 0);
    }
}
