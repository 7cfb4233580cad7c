package unnamed

/**
 * The player screen as AdSdkManager.showLoadedState reads it (its `first` slot, cast under the name
 * PlayerInfo there, an import alias: the in-build PlayerInfo is the bitrate/aspect value of another
 * shape): the screen's view binding. Never constructed in the tree.
 */
interface PlayerScreen {
    val binding: PlayerBinding
}
