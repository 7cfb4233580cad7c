/*
 * Pauses and then releases the held player when the lifecycle owner pauses. On resume, it passes
 * the context's current orientation to the player.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import player.Player

class SMPLifecycleObserver: LifecycleObserver {

    private lateinit var context: Context
    private var player: Player? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        player?.pause()
        player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // The orientation is read again on each resume, so a rotation made while paused reaches
        // the player.
        player?.setOrientation(context.resources.configuration.orientation)
    }
}
