/*
 * Seeks a Player by fraction. seekTo stores the fraction and pauses a playing player, setting
 * playing so that finishSeek knows to resume. finishSeek then seeks to the stored fraction, emits
 * a SegmentSeek, resumes playback if needed and clears the fraction.
 */
package unnamed

import unnamed.PlayerProgressState as ProgressState

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SeekController(
    private val player: Player,
    private val playing: MutableState<Boolean>,
    private val seekPosition: MutableState<Float?>,
) {
    private val playbackState = player.state

    /**
     * Replays the latest seek to new collectors, and DROP_OLDEST means tryEmit never fails on a
     * full buffer.
     */
    private val _seekEvents = MutableSharedFlow<SegmentSeek>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val seekEvents = _seekEvents

    fun finishSeek() {
        playbackState.value.progressState?.let { progressState ->
            seekPosition.value?.let { seekFraction ->
                val duration = progressState.position
                val seekedTo = progressState.scaleLongRange(seekFraction)
                _seekEvents.tryEmit(SegmentSeek(duration, seekedTo))

                player.seekTo(seekedTo)
                // True only when seekTo paused a playing player; cleared here before resuming.
                if (playing.value) {
                    playing.value = false
                    player.play()
                }
            }
        }
        // Cleared even when nothing was sought, so that getSeekFraction falls back to real
        // progress.
        seekPosition.value = null
    }

    fun seekTo(seekFraction: Float) {
        seekPosition.value = seekFraction
        // NOTE: if we're playing, pause at the current seek position
        if (playbackState.value.playState == PlaybackStatus.Playing) {
            playing.value = true
            player.pause()
        }
    }

    /**
     * A pending fraction takes precedence over player progress, and with no progress state the
     * result is 0f.
     */
    fun getSeekFraction(): Float = seekPosition.value ?: playbackState.value.progressState?.let {
        ((it.position - it.start) / (it.end - it.start)).toFloat()
    } ?: 0f
}
