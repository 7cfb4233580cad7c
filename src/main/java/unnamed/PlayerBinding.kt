package unnamed

import android.view.View

/**
 * The player screen's views as its binding holds them (AdSdkManager.showLoadedState switches them:
 * the player hidden, the progress and retry views shown, the error and info views gone).
 */
class PlayerBinding(
    @JvmField val playerView: View,
    @JvmField val errorView: View,
    @JvmField val progressView: View,
    @JvmField val retryView: View,
    @JvmField val infoView: View,
)
