/*
 * An image view showing a pulse vector animation that runs only while the view is attached to a
 * window. The drawable is set once at construction, started on attach and stopped on detach.
 */
package uk.co.quarator.rubik.topic.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.android.sport.R.drawable as LivePulseResources

class LivePulseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * This is null if the animated drawable cannot be created; then no image is set, and start and
     * stop are skipped by the safe calls.
     */
    private val pulseDrawable: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(context, LivePulseResources.pulseAnimation)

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
