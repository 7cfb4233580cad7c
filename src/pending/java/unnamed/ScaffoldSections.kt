@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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
        val policy = Boxes.measurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        composer.endNode()
        composer.endReplaceGroup()
    }
}
