/*
 * A promo card built on ContentCardLayout. During construction it gives an image loader and this
 * card to its presenter.
 */
package uk.co.quarator.rubik.contentcard.imageledpromo

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import imageledpromopresenter.ImageLedPromoPresenter
import imageloading.ImageLoader

class ImageLedPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ContentCardLayout(context, attrs, defStyle) {
    private val styleConfig = ImageLoader(context)

    /**
     * Built after the parent's init, so this card's views already exist when the presenter
     * receives it.
     */
    private val presenter: ImageLedPromoPresenter =
        ImageLedPromoPresenter(
            styleConfig,
            this
        )
}
