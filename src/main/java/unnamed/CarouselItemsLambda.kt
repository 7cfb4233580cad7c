package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * The items block of DynamicCarousel's lazy row (kind 1, remembered per list, item modifier and
 * item renderer): one item per entry of the list, each drawn by the renderer inside a box with the
 * item modifier.
 */
class CarouselItemsLambda(
    private val list: List<*>,
    private val itemModifier: Modifier,
    private val model: ComposeModifier,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemContent: ComposableLambda = composableLambdaInstance(-1307442213, true, ItemBlock(list, itemModifier, model))
        @Suppress("UNCHECKED_CAST")
        scope.items(list.size, null, { null }, itemContent as (@Composable LazyItemScope.(Int) -> Unit))
    }

    /** One carousel item, in the runtime's lambda form (item scope, index, composer, changed). */
    private class ItemBlock(
        private val list: List<*>,
        private val itemModifier: Modifier,
        private val model: ComposeModifier,
    ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        /** Always drawn: the item at [index] comes from the captured list, which the scope and index slots do not cover. */
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            CardColumn.node(Boxes.measurePolicy(androidx.compose.ui.Alignment.TopStart, false), itemModifier, composer) {
                model.render(list[index], composer, 0)
            }
        }
    }
}
