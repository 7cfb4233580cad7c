package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The key of each entry of a topic list (FocusHandler variant 22 hands it to LazyListScope.items):
 * the entry's position. Kind 4 is the only role the tree makes; how the original keyed the entries
 * is not shown.
 */
class KeyProvider(@JvmField val entries: List<*>, @JvmField val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}

/**
 * The item content of a topic list (FocusHandler variant 22): shows the topic at the item's index
 * through the list's helper, as ItemsLambda2 kind 0 shows one topic by index. Kind 1 is the only
 * role the tree makes.
 */
class ItemsContent(
    @JvmField val entries: ArrayList<Any?>,
    @JvmField val helper: NotificationBuilderHelper,
    @JvmField val kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val byIndex = ItemsLambda2(entries, helper, 0.toByte())

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        byIndex.invoke(scope, index, composer, changed)
    }
}
