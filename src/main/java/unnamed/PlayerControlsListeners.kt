package unnamed

import uk.co.quarator.smpan.SMPFacade

// The controls' presenter's (MediaPlayerPresenter) listeners on the buttons of its controls and on
// the player's full-screen state.

/** Pause (kind 0), play (1) or stop (2) of the presenter's player. */
class PlaybackButtonListener(@JvmField val presenter: MediaPlayerPresenter, @JvmField val kind: Byte) : ButtonListener {
    override fun buttonPressed() {
        when (kind.toInt()) {
            0 -> presenter.facade.pause()
            1 -> presenter.facade.play()
            else -> presenter.facade.stop()
        }
    }
}

/**
 * Kind 0: the full-screen button, the player's way from the embedded view to full screen (the
 * holder's embedded-to-full-screen action starts the full-screen playout); the holder is told when
 * the playout closes. Kind 1: the volume button.
 */
class ToggleButtonListener(@JvmField val presenter: MediaPlayerPresenter, @JvmField val target: Any, @JvmField val kind: Byte) : ButtonListener {
    override fun buttonPressed() {
        if (kind.toInt() == 1) {
            (target as VolumeControl).toggleVolume()
            return
        }
        val holder = target as MediaPlayerHolder
        val player = holder.player
        if (holder.started) return
        holder.started = true
        val navigation = player.fullScreenNavigationController()
        if (holder !in navigation.listeners) navigation.listeners.add(holder)
        for (listener in holder.listeners) listener.onFullScreenChanged(player, true)
        holder.embeddedToFullScreenAction.enterFullScreen(player)
    }
}

/** The exit full-screen button: the player's full-screen navigation closes the playout. */
class FullScreenExitListener(@JvmField val holder: MediaPlayerHolder, @JvmField val kind: Byte) : ButtonListener {
    override fun buttonPressed() = holder.player.fullScreenNavigationController().fullScreenClosed()
}

/** Hears the controls' seek bar for the presenter. */
class ScrubEventHandler(@JvmField val presenter: MediaPlayerPresenter, @JvmField val controls: PlayerControls) : ScrubEventListener

/** Shows the full-screen button that fits: enter in the embedded view, exit in full screen. */
class FullScreenChangeListener(@JvmField val presenter: MediaPlayerPresenter, @JvmField val controls: PlayerControls) : FullScreenListener {
    override fun onFullScreenChanged(p0: ImageTarget, p1: Boolean) {
        presenter.isFullScreen = p1
        if (p1) {
            controls.showExitFullScreen()
            controls.hideEnterFullScreen()
        } else {
            controls.showEnterFullScreen()
            controls.hideExitFullScreen()
        }
    }

    override fun onEnterFullScreen(p0: ImageTarget, p1: uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity, p2: Boolean) =
        onFullScreenChanged(p0, true)

    override fun onExitFullScreen(p0: ImageTarget, p1: uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity) =
        onFullScreenChanged(p0, false)
}

/** The controls for a stream type (HandlerRegistry2): on-demand (kind 0) or live (kind 1). */
class dnc(@JvmField val registry: HandlerRegistry2, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        val controls = registry.fallbackHandler
        if (kind.toInt() == 0) {
            controls.hideLiveIndicator()
            controls.hideSimulcastTimeIndicator()
            controls.showSeekBar()
            controls.showTimeIndicator()
        } else {
            controls.hideSeekBar()
            controls.hideTimeIndicator()
            controls.showLiveIndicator()
            controls.showSimulcastTimeIndicator()
        }
    }
}
