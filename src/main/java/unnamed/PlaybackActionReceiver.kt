package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Takes the app's "PlaybackAction" broadcasts (the player's controls) and hands each to [handler]. */
class PlaybackActionReceiver(val handler: (Intent) -> Unit, val category: Byte, val exported: Boolean) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        handler(intent)
    }
}
