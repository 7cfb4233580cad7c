package unnamed

/** The one visitor id store of the process; the application clears its stored id at start. */
class VisitorIdStore {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: VisitorIdStore? = null
    }
}
