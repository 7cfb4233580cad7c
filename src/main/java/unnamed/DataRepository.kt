package unnamed

/**
 * The data side of a video screen's components (ComponentBundle.repository): the error sheet asks it
 * whether the device is online before it sets up the player (ErrorPresenter).
 */
interface DataRepository {
    fun isConnected(): Boolean
}
