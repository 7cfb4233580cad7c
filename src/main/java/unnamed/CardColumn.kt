@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** A column node in compiled form for the card and panel contents (CardContent, PanelContent). */
internal object CardColumn {
    fun column(modifier: Modifier, arrangement: Arrangement.Vertical, composer: Composer, children: () -> Unit) {
        node(ColumnPolicies.measurePolicy(arrangement, Alignment.Start, composer, 0), modifier, composer, children)
    }

    /** A layout node measured by [policy] holding [children] (ScaffoldSections' content box too). */
    fun node(policy: MeasurePolicy, modifier: Modifier, composer: Composer, children: () -> Unit) {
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
        children()
        composer.endNode()
    }

    /** Composes a block of the card (header, icon or content) in place. */
    @Suppress("UNCHECKED_CAST")
    fun block(block: Any?, composer: Composer) {
        if (block != null) {
            (block as Function2<Composer, Int, Any?>).invoke(composer, 0)
        }
    }
}
