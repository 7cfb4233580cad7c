package unnamed

import android.app.Activity

/**
 * Starts the Gama feature on the content root's activity; the content root's set-up calls it once
 * the remote config has Gama settings and they are enabled (ScreenSetupAction kind 0).
 */
interface GamaLauncher {
    fun start(activity: Activity)
}
