/*
 * Builds a content card view that hands its styling, layout and image work to a
 * LargePromoPresenter, created with the LargePromo style, a PromoLayoutHelper, an ImageLoader and
 * the component itself.
 */
package uk.co.quarator.rubik.contentcard.largepromo

import android.content.Context
import android.util.AttributeSet
import contentcardstyles.ContentCardStyles
import imageloading.ImageLoader
import promolayout.PromoLayoutHelper
import promopresenter.LargePromoPresenter
import uk.co.quarator.rubik.contentcard.ContentCardLayout

class LargePromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ContentCardLayout(context, attrs, defStyle) {

    private val imageLoader: ImageLoader = ImageLoader(context)
    private val promoLayoutHelper: PromoLayoutHelper = PromoLayoutHelper(context)

    /**
     * Declared after imageLoader and promoLayoutHelper because properties initialize in order, so
     * both are set when they are passed here.
     */
    private val presenter: LargePromoPresenter =
        LargePromoPresenter(
            ContentCardStyles.LargePromo,
            promoLayoutHelper,
            imageLoader,
            this
        )
}
