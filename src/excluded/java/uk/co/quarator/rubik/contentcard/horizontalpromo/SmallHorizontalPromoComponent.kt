/*
 * A promo card built on ContentCardLayout. During construction it creates an image loader and a
 * layout helper and hands both to a promo presenter, together with a fixed default style and this
 * card.
 */
package uk.co.quarator.rubik.contentcard.horizontalpromo

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import contentcardview.PromoLayoutHelper
import horizontalpromopresenter.SmallHorizontalPromoPresenter
import imageloading.ImageLoader
import contentcardstyles.ContentCardStyles

class SmallHorizontalPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ContentCardLayout(context, attrs, defStyle) {

    private val styleConfig = ImageLoader(context)
    private val tracker = PromoLayoutHelper(context)

    /**
     * Property initializers run after ContentCardLayout's init, so the presenter gets a card whose
     * views are already inflated and bound.
     */
    private val presenter =
        SmallHorizontalPromoPresenter(
            ContentCardStyles.DefaultPromoStyle,
            tracker,
            styleConfig,
            this
        )
}
