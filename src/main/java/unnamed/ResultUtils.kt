@file:JvmName("ResultUtils")

package unnamed

import androidx.compose.runtime.Composer

// Written: the result card bodies ScreenContentLambda kind 0 calls, whose bodies the first commit's ResultUtils does not
// hold (its library copies are set aside in ResultUtils.library.kt, its app roles nothing calls in ResultUtils.roles.kt).
// showBasic is ColorUtils2.ExpandableList (same arguments), showFull is ColorUtils2.ItemCard. ScreenContentLambda holds
// the media as MediaType (its label and duration texts) while ItemCard draws a MediaInfo, whose media kind (audio or
// video) MediaType does not carry: the card is drawn without the media badge.
fun showBasic(
    title: String, extraHeight: Float, titleBadge: TitleBadge?, topic: Topic4?, items: List<*>?,
    onClick: Function0<Unit>, expanded: Boolean, onItem: Function1<Any?, Unit>, composer: Composer, changed: Int,
) {
    ColorUtils2.ExpandableList(title, extraHeight, titleBadge, topic, items, onClick, expanded, onItem, composer, changed)
}

@Suppress("UNUSED_PARAMETER")
fun showFull(
    titleBadge: TitleBadge?, title: String, mediaType: MediaType?, status: SectionConfig?, extraHeight: Float,
    topic: Topic4?, items: List<*>?, onClick: Function0<Unit>?, expanded: Boolean, onItem: Function1<Any?, Unit>?,
    composer: Composer, changed: Int,
) {
    ColorUtils2.ItemCard(titleBadge, title, null, status, extraHeight, topic, items, onClick, expanded, onItem, composer, changed)
}
