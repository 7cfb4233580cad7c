package unnamed

/** The scope a curation screen is composed in: its host, which makes the screens. */
class ScreenScope(@JvmField val host: Host) {
    class Host(@JvmField val screenFactory: Factory)

    fun interface Factory {
        fun create(id: String, key: Any, callback: ScreenCallback): Any?
    }
}
