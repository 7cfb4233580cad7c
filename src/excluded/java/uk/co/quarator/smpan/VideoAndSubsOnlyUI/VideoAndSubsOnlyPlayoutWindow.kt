/*
 * Acts as a playout window built from inflated child views: once XML inflation finishes it finds
 * the video frame, the video surface and the subtitles container. It then passes a state listener
 * to the surface and hands the container to callers on request. onFinishInflate has to have run
 * before either interface method is called.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import uk.co.quarator.smpan.R
import uk.co.quarator.smpan.ui.playoutwindow.VideoSurface
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder

import unnamed.PlayoutWindow
import unnamed.SurfaceStateListener

class VideoAndSubsOnlyPlayoutWindow : FrameLayout, PlayoutWindow {

    private var videoFrame: View? = null
    private var videoSurface: VideoSurface? = null
    private lateinit var subtitlesParent: SubtitlesHolder

    @Suppress("RedundantVisibilityModifier")
    public constructor(context: Context) : super(context)
    @Suppress("RedundantVisibilityModifier")
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    @Suppress("RedundantVisibilityModifier")
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    @Suppress("RedundantVisibilityModifier")
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    @Suppress("RedundantVisibilityModifier")
    override public fun onFinishInflate() {
        super.onFinishInflate()
        videoFrame = findViewById<View>(R.id.videoSurfaceViewLayout)
        // The cast to a nullable type lets a missing view store null, and setSurfaceStateListener
        // would then throw on the !! dereference.
        videoSurface = (findViewById<View>(R.id.videoSurfaceView) as VideoSurface?)
        subtitlesParent = findViewById<View>(R.id.subtitlesGroup) as SubtitlesHolder
        // Forced visible here, whatever the layout XML sets.
        subtitlesParent.visibility = View.VISIBLE
    }

    override fun setSurfaceStateListener(surfaceStateListener: SurfaceStateListener) {
        videoSurface!!.setSurfaceStateListener(surfaceStateListener)
    }

    override fun subtitlesHolder(): SubtitlesHolder {
        return subtitlesParent
    }
}
