@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * The sections of AudioComposeUtils.ShowScaffold's column: the header under the screen's title and
 * the screen's content. The header's own artwork is not shown: it keeps its place in the column as
 * a box with the given modifier. The content section is a box with the given modifier holding the
 * scaffold's content (the navigation controller is the one that content's screens navigate with).
 */
object ScaffoldSections {
    @JvmStatic
    fun header(modifier: Modifier, composer: Composer, changed: Int) {
        Boxes.box(modifier, composer, 0)
    }

    @JvmStatic
    fun content(controller: NavHostController, modifier: Modifier, content: Function2<*, *, *>, composer: Composer,
        changed: Int) {
        composer.startReplaceGroup(1248607733)
        CardColumn.node(Boxes.measurePolicy(Alignment.TopStart, false), modifier, composer) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
        composer.endReplaceGroup()
    }
}
