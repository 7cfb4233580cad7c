/*
 * Shows an animated live indicator. The drawable is created once per view and set as the image at
 * construction. It starts when the view attaches to a window and stops when it detaches, so it
 * animates only while attached.
 */
package uk.co.quarator.android.sportuimodule.widgets.headlines

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import kotlin.jvm.JvmOverloads
import uk.co.quarator.android.sport.R

class LivePulseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ImageView(context, attrs, defStyleAttr) {

    /**
     * Can be null, which is why start and stop are called through ?.
     */
    val pulseDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_pulse_live)

    init {
        setImageDrawable(pulseDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseDrawable?.stop()
    }
}
