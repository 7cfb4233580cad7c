package unnamed

/** The media player's default settings. */
object PlayerDefaults {
    class Config(val subtitlesOn: Boolean, val autoplay: Boolean)

    @JvmField val config = Config(subtitlesOn = true, autoplay = true)

    /** The same defaults as the video notification's player plugin names them (CallbackDispatcher kind 8). */
    @JvmField val DEFAULT = config
}
