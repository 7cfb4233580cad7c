package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

// The listener types of the player's listener hub (ListenerHub) and of its controls' presenter
// (MediaPlayerPresenter), as they register and call them.

/** Hears the player's progress through the hub. */
interface ProgressListener : ProgressListener2

/** Hears that playback is stopping. */
interface StoppingListener : QualityListener {
    override fun onStopping()

    override fun onStopped() = onStopping()
}

/** Hears the metadata of the media being played. */
interface MetadataListener {
    fun handle(metadata3: MediaMetadata3)

    /** The same, as SMPListenerAdapter tells it. */
    fun onMetadata(metadata: MediaMetadata3) = handle(metadata)
}

/** Hears that the player prepares new media, which closes what was shown before. */
interface PreparingListener {
    fun onClose()

    /** SMPListenerAdapter's call when the player leaves preparing. */
    fun onPreparing() = onClose()
}

/** A preparing listener that only notes the close (ChannelCloseListener). */
interface CloseListener : PreparingListener

interface FormatListener

/** Hears the decoder's tracks once they hold audio. */
interface AudioTrackListener {
    fun onEvent(tracks: androidx.media3.common.Tracks)
}

interface TimelineListener

interface ThumbnailUrlsListener

/** A listener held with the executor it is told on. */
class ExecutorBoundListener(@JvmField val listener: Any?, @JvmField val executor: Executor)

/** Whether a player view offers its own volume button (none unless its options say so). */
interface VolumeCapability {
    fun isAvailable(): Boolean = false
}

/** What the volume button does to the player. */
interface VolumeControl {
    fun toggleVolume()
}

/** The player's top bar as a metadata handler takes it. */
interface TopBarView

/** Told whether the player is rebuffering. */
interface MediaRebufferHandler {
    fun onActive()

    fun onInactive()
}

/** A pending flag that metadata clears. */
class PlaybackFlags {
    @JvmField
    var pending: Boolean = false
}

/** A view whose video scales by a scale type. */
interface ScalableView {
    fun setScaleType(scaleType: Int)
}

/** The listener registrations of the player, as the hub offers them over SMPFacade. */
interface PlayerFacadeApi {
    fun addProgressListener(progressListener: ProgressListener?)
    fun addStoppingListener(stoppingListener: StoppingListener?)
    fun addPlayingListener(playingListener: PlaybackListener4?)
    fun addPausedListener(pausedListener: BufferingListener?)
    fun addEndedListener(endedListener: EndedListener?)
    fun addMetadataListener(metadataListener: MetadataListener?)
    fun addLoadingListener(loadingListener: LoadingListener?)
    fun addPreparingListener(preparingListener: PreparingListener?)
    fun addSubtitlesStatusListener(subtitleListener: SubtitlesStatusListener?)
    fun addAudioTrackListener(audioTrackListener: AudioTrackListener?)
    fun addMediaEncodingListener(mediaEncodingListener: MediaEncodingListener?)
    fun addUnpreparedListener(unpreparedListener: StateListener2?)
    fun addErrorStateListener(errorStateListener: ErrorStateListener?)
    fun addThumbnailUrlsListener(thumbnailUrlsListener: ThumbnailUrlsListener?)
    fun removeProgressListener(progressListener: ProgressListener?)
    fun removeStoppingListener(stoppingListener: StoppingListener?)
    fun removePlayingListener(playingListener: PlaybackListener4?)
    fun removePausedListener(pausedListener: BufferingListener?)
    fun removeEndedListener(endedListener: EndedListener?)
    fun removeMetadataListener(metadataListener: MetadataListener?)
    fun removePreparingListener(preparingListener: PreparingListener?)
    fun removeLoadingListener(loadingListener: LoadingListener?)
    fun removeSubtitleStatusListener(subtitleListener: SubtitlesStatusListener?)
    fun removeAudioTrackListener(audioTrackListener: AudioTrackListener?)
    fun removeMediaEncodingListener(mediaEncodingListener: MediaEncodingListener?)
    fun removeUnpreparedListener(unpreparedListener: StateListener2?)
    fun removeErrorStateListener(errorStateListener: ErrorStateListener?)
    fun removeThumbnailUrlsListener(thumbnailUrlsListener: ThumbnailUrlsListener?)
}

// The hub's adapters (kind 0 or 1 in the hub: the player tells them, they tell the weakly held
// listener; unprepared, stopping, paused, ended and preparing through TaskRunnable types 23 to 27 on
// the main thread) and the presenter's listeners of the same classes (the presenter's kinds: they
// show the player's state on its controls).

private fun <T> WeakReference<*>.told(): T? = get() as T?

/** A hub adapter's call to its listener (TaskRunnable types 23 to 27), posted on the main thread as the hub's progress is. */
private fun post(call: TaskRunnable) {
    Handler(Looper.getMainLooper()).post(call)
}

private fun playButton(controls: PlayerControls) = controls.showPlayButtonWithAccessibilityInfo(AccessibilityViewModel("Play"))

class PlayingListenerAdapter(@JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val kind: Byte) :
    PlaybackListener4 {
    /** The presenter's: playing shows the pause button. */
    override fun onPlay() {
        if (kind.toInt() == 0) {
            (target as WeakReference<*>).told<PlaybackListener4>()?.onPlay()
            return
        }
        (owner as MediaPlayerPresenter).isPaused = false
        (target as PlayerControls).showPauseButtonWithAccessibilityInfo(AccessibilityViewModel("Pause"))
    }

    override fun onPlayingStateChange() {
        if (kind.toInt() == 0) (target as WeakReference<*>).told<PlaybackListener4>()?.onPlayingStateChange() else onPlay()
    }
}

class PausedListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Byte) : BufferingListener {
    constructor(hub: ListenerHub, listenerRef: WeakReference<*>) : this(listenerRef, 0.toByte())

    /** The hub's (kind 0): the listener it tells, held weakly. */
    @JvmField val listenerRef = target as? WeakReference<*>

    /** The presenter's: paused shows the play button. */
    override fun onPaused() {
        if (kind.toInt() == 0) post(TaskRunnable(this, 25)) else playButton(target as PlayerControls)
    }
}

class EndedListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Byte) : EndedListener {
    constructor(hub: ListenerHub, listenerRef: WeakReference<*>) : this(listenerRef, 0.toByte())

    /** The hub's (kind 0): the listener it tells, held weakly. */
    @JvmField val listenerRef = target as? WeakReference<*>

    /** The presenter's: at the end the play button shows again. */
    override fun onEnded() {
        if (kind.toInt() == 0) post(TaskRunnable(this, 26)) else playButton(target as PlayerControls)
    }
}

class LoadingListenerAdapter(@JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val kind: Byte) : LoadingListener {
    override fun onLoading() {
        if (kind.toInt() == 1) (target as WeakReference<*>).told<LoadingListener>()?.onLoading()
    }

    override fun onLoadingStateChanged() {
        if (kind.toInt() == 1) (target as WeakReference<*>).told<LoadingListener>()?.onLoadingStateChanged()
    }
}

class StoppingListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) :
    StoppingListener {
    override fun onStopping() {
        post(TaskRunnable(this, 24))
    }
}

class MetadataListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) :
    MetadataListener {
    override fun handle(metadata3: MediaMetadata3) {
        listenerRef.told<MetadataListener>()?.handle(metadata3)
    }
}

class PreparingListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) : PreparingListener {
    override fun onClose() {
        post(TaskRunnable(this, 27))
    }
}

class UnpreparedListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) :
    StateListener2 {
    override fun onUnprepared() {
        post(TaskRunnable(this, 23))
    }
}

class SubtitlesStatusListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) :
    SubtitlesStatusListener {
    override fun onSubtitlesOn() { listenerRef.told<SubtitlesStatusListener>()?.onSubtitlesOn() }

    override fun onSubtitlesOff() { listenerRef.told<SubtitlesStatusListener>()?.onSubtitlesOff() }

    override fun onSubtitlesAvailable() { listenerRef.told<SubtitlesStatusListener>()?.onSubtitlesAvailable() }

    override fun onSubtitlesUnavailable() { listenerRef.told<SubtitlesStatusListener>()?.onSubtitlesUnavailable() }
}

class AudioTrackListenerAdapter(@JvmField val hub: ListenerHub, @JvmField val listenerRef: WeakReference<*>) : AudioTrackListener {
    override fun onEvent(tracks: androidx.media3.common.Tracks) {
        listenerRef.told<AudioTrackListener>()?.onEvent(tracks)
    }
}
