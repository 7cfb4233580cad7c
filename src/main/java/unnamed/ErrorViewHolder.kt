package unnamed

import android.view.View

/**
 * The views of the video player's error sheet, as ErrorPresenter reads them from
 * ErrorSheetHolder.primary: the coordinator the sheet sits in, the sheet's container (its
 * BottomSheetBehavior), the back button, the error view and the overlay the player attaches to.
 * BindingLambda kind 7 looks them up in fragment_video_player.
 */
class ErrorViewHolder(
    @JvmField val coordinator: View,
    @JvmField val errorView: View,
    @JvmField val container: View,
    @JvmField val backButton: View,
    @JvmField val overlay: View,
)
