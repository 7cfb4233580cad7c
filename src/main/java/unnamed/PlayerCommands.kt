package unnamed

/**
 * The player that MultiHolder's control callbacks drive (its second slot): play, pause, seek, stop,
 * volume, and the media state events it is told of. The first-commit `PlayerControls` is the
 * transport-controls view (show/hide calls), another shape under the same name, so MultiHolder
 * reads this type through an import alias. No player implementing it is in the tree.
 */
interface PlayerCommands {
    fun play()

    fun pause()

    fun seekTo(position: Float)

    fun stop()

    fun setVolume(volume: Float)

    fun handleEvent(event: MediaStateEvent)
}
