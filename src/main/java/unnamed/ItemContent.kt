package unnamed

import androidx.compose.runtime.Composer

/**
 * Draws one item of a list, carousel or card section (lowered composable form: the caller hands
 * in its composer and changed flags). SharedUtils.listCollection / bannerHost and the card
 * sections of ComposeContentLambda3 call render for each of their items; the item type differs
 * per caller (ContentBlock, CardItem, a topic), so it is taken as Any?.
 * Not shown: the merged item lambda SwitchFunction12 kind 19 builds as ItemContent(items, onClick, 0)
 * (a lazy-list item block); its body is not in the tree, so that constructor is not written.
 */
fun interface ItemContent {
    fun render(item: Any?, composer: Composer, changed: Int)
}

/** The same item renderer under the name DynamicCarousel / AnimatedContentLayer and the lazy lambdas use. */
typealias ComposeModifier = ItemContent
