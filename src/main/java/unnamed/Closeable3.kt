package unnamed

/** What DispatchingFunction0 closes for any kind it does not list. */
fun interface Closeable3 {
    fun close()
}
