/*
 * Hosts a video player reached through an optional holder. onPause pauses the player before the
 * base class runs, and onStop detaches the ended listener and then stops the player. When no
 * holder is set, both do nothing beyond the base class. onViewCreated hands the rest of the setup
 * to the application as a posted task.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import uk.co.quarator.android.sport.R

class VideoPlayerFragment : BaseFragment(R.layout.fragment_video_player) {

    @JvmField
    var playerHolder: ErrorPresenter? = null

    override fun onStop() {
        super.onStop()
        val holder = playerHolder
        if (holder != null) {
            val container = holder.state.container
            val player = container.player
            // Removes the listener stored in the same container before calling stop.
            player.removeEndedListener(container.endedListener)
            player.stop()
        }
    }

    override fun onPause() {
        val holder = playerHolder
        if (holder != null) {
            holder.state.container.player.pause()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Walks up the fragment hierarchy to the root fragment.
        var fragment: BaseFragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        val hostContext: Context? = context
        val applicationContext = hostContext?.applicationContext
        // No setup task is posted when the fragment has no context or the application does not
        // implement SportApplicationAware.
        if (applicationContext is SportApplicationAware) {
            applicationContext.post(ViewSetupTask(this, view, this, 7.toByte()))
        }
    }
}
