package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The member of this holder name that the content screen calls (TextFieldComposables.contentItem:
 * fullscreenContent(scope, primary, secondary, composer, changed)), drawn by ContentItemParts.kt.
 * The first-commit SharedUtils3.kt (out of the build) is a merged holder whose roles are mostly
 * library copies and holds no such member; joining it is left to its split.
 */
public final class SharedUtils3 {
    private SharedUtils3() {
    }

    public static void fullscreenContent(ContentScope scope, Object primary, Object secondary, Composer composer,
            int changed) {
        ContentItemPartsKt.fullscreenContent(primary, secondary, composer, 0);
    }
}
