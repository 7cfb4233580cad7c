package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.R

/**
 * The video player screen's set-up, posted to the application once its view exists
 * (VideoPlayerFragment: `ViewSetupTask(this, view, this, 7)`; it runs when the app's use cases
 * exist). Its body is not shown: the screen's component (ComponentBundle) is the view model made by
 * the app's use cases (CoreServices, handed to the task), the error sheet holds the views of
 * fragment_video_player, the vpid is the one FullscreenVideoActivity puts in the arguments ("VPID"),
 * and the presenter built from them becomes the fragment's player holder. The screen passes no
 * player options.
 */
class ViewSetupTask(
    private val fragment: VideoPlayerFragment,
    private val view: View,
    private val owner: VideoPlayerFragment,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        val component = ViewModelProvider(owner, services as ViewModelProvider.Factory)[ComponentBundle::class.java]
        val holder = ErrorSheetHolder()
        holder.primary = ErrorViewHolder(
            ViewCompat.requireViewById<View>(view, R.id.coordinator),
            ViewCompat.requireViewById<View>(view, R.id.container),
            ViewCompat.requireViewById<View>(view, R.id.back_button),
            ViewCompat.requireViewById<View>(view, R.id.error_view),
            ViewCompat.requireViewById<View>(view, R.id.overlay),
        )
        val vpid = fragment.arguments?.getString("VPID")
        fragment.playerHolder = ErrorPresenter(component, holder, vpid, null)
    }
}
