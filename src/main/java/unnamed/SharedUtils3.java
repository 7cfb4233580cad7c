package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The members of this holder name that the cluster calls: the content screen's fullscreen item
 * (TextFieldComposables.contentItem: fullscreenContent(scope, primary, secondary, composer, changed)),
 * drawn by ContentItemParts.kt, and the label's badge (badgeIcon).
 * The first-commit SharedUtils3.kt (out of the build) is a merged holder whose roles are mostly
 * library copies and holds neither member; joining it is left to its split.
 */
public final class SharedUtils3 {
    private SharedUtils3() {
    }

    public static void fullscreenContent(ContentScope scope, Object primary, Object secondary, Composer composer,
            int changed) {
        ContentItemPartsKt.fullscreenContent(primary, secondary, composer, 0);
    }

    /**
     * The badge beside ComposeHelpers2.LabelWithIcon's label (badge, icon spec, modifier, composer,
     * changed). Neither the badge nor the icon spec has a member shown in the tree, so only the space
     * the modifier gives it is laid out.
     */
    public static void badgeIcon(TitleBadgeInfo badgeInfo, IconSpec iconSpec, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
