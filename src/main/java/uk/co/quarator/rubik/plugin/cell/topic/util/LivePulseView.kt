/*
 * Shows an animated pulse drawable as this image view's picture, starting it when the view joins a
 * window and stopping it when it leaves.
 */
package uk.co.quarator.rubik.plugin.cell.topic.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import uk.co.quarator.android.sport.R.drawable as d_2

class LivePulseView : AppCompatImageView {

    private val pulseDrawable: AnimatedVectorDrawableCompat?

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        // create returns null if the drawable cannot be loaded, so the field is nullable and the
        // start and stop calls use safe calls.
        pulseDrawable = AnimatedVectorDrawableCompat.create(context, d_2.avd_pulse_live)
        setImageDrawable(pulseDrawable)
    }

    // The pulse animation only runs while the view is attached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here keeps the animation from running while the view is off screen.
        pulseDrawable?.stop()
    }
}
