package unnamed

/** Gives the address a request for [url] really goes to (the host may be pointed elsewhere). */
interface HostProvider {
    fun resolve(url: String): String
}
