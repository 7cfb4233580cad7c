package unnamed

/** The media player's default settings. */
object PlayerDefaults {
    class Config(val subtitlesOn: Boolean, val autoplay: Boolean)

    @JvmField val config = Config(subtitlesOn = true, autoplay = true)
}
