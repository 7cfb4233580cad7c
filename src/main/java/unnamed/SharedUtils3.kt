package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The holder its callers name SharedUtils3. Its library copies are set aside in SharedUtils3.library.kt and
 * its roles nothing in the build calls in SharedUtils3.roles.kt (src/excluded/java/unnamed). The two members
 * the build calls, whose bodies the tree does not hold, are written from their callers.
 */
abstract class SharedUtils3 : dx8 {
    companion object {
        /**
         * The content screen's fullscreen item (TextFieldComposables.contentItem: its scope, and
         * LoadedFullscreen's data and bottom spacing), drawn by ContentItemParts' FullscreenContent.
         */
        @JvmStatic
        @Composable
        fun fullscreenContent(scope: ContentScope?, primary: List<*>, secondary: Any?) = FullscreenContent(primary, secondary)

        /**
         * The badge beside ComposeHelpers2.LabelWithIcon's label. Neither the badge nor the icon spec has a
         * member shown in the tree, so only the space the modifier gives it is laid out.
         */
        @JvmStatic
        @Composable
        fun badgeIcon(badgeInfo: TitleBadgeInfo?, iconSpec: IconSpec?, modifier: Modifier) = Spacer(modifier)
    }
}
