package unnamed

import androidx.compose.runtime.Composer

/**
 * The result card bodies ScreenContentLambda kind 0 calls, under their second name: showBasic is
 * ColorUtils2.ExpandableList (same arguments), showFull is ColorUtils2.ItemCard. ScreenContentLambda
 * holds the media as MediaType (its label and duration texts) while ItemCard draws a MediaInfo, whose
 * media kind (audio or video) MediaType does not carry: the card is drawn without the media badge.
 */
object ResultUtils {
    @JvmStatic
    fun showBasic(
        title: String, extraHeight: Float, titleBadge: TitleBadge?, topic: Topic4?, items: List<*>?,
        onClick: Function0<Unit>, expanded: Boolean, onItem: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) {
        ColorUtils2.ExpandableList(title, extraHeight, titleBadge, topic, items, onClick, expanded, onItem, composer, changed)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showFull(
        titleBadge: TitleBadge?, title: String, mediaType: MediaType?, status: SectionConfig?, extraHeight: Float,
        topic: Topic4?, items: List<*>?, onClick: Function0<Unit>?, expanded: Boolean, onItem: Function1<Any?, Unit>?,
        composer: Composer, changed: Int,
    ) {
        ColorUtils2.ItemCard(titleBadge, title, null, status, extraHeight, topic, items, onClick, expanded, onItem, composer, changed)
    }
}
