package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Carries the notification's play, pause and stop actions to the player: broadcasts with action
 * "PlaybackAction" aimed at this app's package, the command in the "PlaybackCommand" extra.
 */
class PlaybackActionReceiver(val player: PlayerController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getPackage() == context.packageName && intent.action == "PlaybackAction") {
            when (intent.getSerializableExtra("PlaybackCommand")) {
                PlaybackCommand.PLAY -> player.play()
                PlaybackCommand.PAUSE -> player.pause()
                PlaybackCommand.STOP -> player.stop()
                else -> Unit
            }
        }
    }
}
