/*
 * Loads the livePulse animated vector once and sets it as the image, then starts or stops it from
 * the attach and detach callbacks.
 */
package uk.co.quarator.rubik.hierarchicalcollection.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.android.sport.R.drawable as PulseColors

/**
 * Shows the animated live pulse; the animation only runs while the view is attached.
 */
class LivePulseView
/**
 * Generates the context-and-attrs constructor that layout inflation calls.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // create may return null. Every use goes through ?., so in that case the view shows no image
    // and nothing animates.
    private val animatedDrawable: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(context, PulseColors.livePulse)

    init {
        setImageDrawable(animatedDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatedDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatedDrawable?.stop()
    }
}
