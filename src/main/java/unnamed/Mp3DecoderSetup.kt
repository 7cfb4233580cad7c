package unnamed

/**
 * The MP3 decoder set-up AdSdkManager.map reads from its `second` slot for a plain-format resolution
 * (cast under the name TaggedDispatcher there, an import alias: the first-commit TaggedDispatcher is
 * a merged dispatcher of another shape): the holder of the default decoder factory and the options
 * handed on to the response holder. Never constructed in the tree.
 */
interface Mp3DecoderSetup {
    val rootsHolder: PendingRootsHolder
    val mp3Options: Mp3Options
}
