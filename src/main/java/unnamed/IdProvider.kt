package unnamed

/** Provides an id (a view or resource id). */
interface IdProvider {
    fun getId(): Int
}
