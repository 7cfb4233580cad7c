/*
 * Inflates the byline layout into this ConstraintLayout. A BylineController is wired to it through
 * a private BylinePresenter, which holds the binding, the image loader, an image load state and
 * the screen density.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import byline.BylineController
import byline.ImageLoadCallbacks
import byline.ImageLoadState
import bylinebinding.BylineBinding
import imageloading.ImageLoader
import viewutils.densityDpi

class BylineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader = ImageLoader(context)

    /**
     * Takes image loading callbacks as an ImageLoadCallbacks. densityDpi is read once, at
     * construction.
     */
    private class BylinePresenter(
        private val binding: BylineBinding,
        private val imageLoader: ImageLoader,
        private val imageLoadState: ImageLoadState,
        private val densityDpi: Int
    ) : ImageLoadCallbacks

    /**
     * Must stay above presenter, because properties initialize in declaration order and presenter
     * takes binding.
     */
    private val binding: BylineBinding =
        BylineBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter: BylinePresenter =
        BylinePresenter(binding, imageLoader, ImageLoadState(context), densityDpi())
    private val controller = BylineController(presenter)
}
