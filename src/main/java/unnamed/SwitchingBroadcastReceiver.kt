/*
 * Routes a single broadcast receiver class to one of several owners. The category byte chosen at
 * construction picks the branch and the type that delegate is cast to. Each branch casts delegate
 * and calls one method on it, so a delegate of the wrong type throws ClassCastException.
 * Categories with no branch ignore the broadcast.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import uk.co.quarator.smpan.SMPFacade
import androidx.work.Logger

/**
 * One receiver class serving several owners; [category] selects which owner [delegate] is.
 */
class SwitchingBroadcastReceiver(@JvmField val delegate: Any, @JvmField val category: Byte) : BroadcastReceiver() {

    constructor(delegate: Any, category: Byte, flag: Boolean) : this(delegate, category)

    public override fun onReceive(context: Context, intent: Intent?) {
        when (category) {
            0.toByte() -> {
                run {
                    (delegate as ConfigLoader).refresh()
                }
            }
            7.toByte() -> {
                run {
                    (delegate as BatteryMonitor).check()
                }
            }
            8.toByte() -> {
                // Passes the fixed argument 3 on every broadcast for this category.
                run {
                    (delegate as ConnectionStateNotifier).dispatchState(3)
                }
            }
            3.toByte() -> {
                run {
                    val util = delegate as SMPFacade
                    // A null intent throws here. A missing "state" extra gives null, which never
                    // equals "RINGING", so playback is not paused.
                    if (intent!!.getStringExtra("state").equals("RINGING", ignoreCase = true)) {
                        util.pause()
                    }
                }
            }
            5.toByte() -> {
                run {
                    val sender = delegate as PlayerController
                    // Only acts on intents aimed at this app's own package and carrying the
                    // PlaybackAction action.
                    if ((intent!!.`package` == context.packageName) && (intent.action == "PlaybackAction")) {
                        // The extra is checked against the three commands; any other value, or
                        // none, does nothing.
                        val playbackCommand = intent.getSerializableExtra("PlaybackCommand")
                        if (playbackCommand == PlaybackCommand.PLAY) {
                            sender.play(PlaybackTrigger.NOTIFICATION_PLAY)
                        } else if (playbackCommand == PlaybackCommand.PAUSE) {
                            sender.pause()
                        } else if (playbackCommand == PlaybackCommand.STOP) {
                            sender.stop()
                        }
                    }
                }
            }
        }
    }
}
