package unnamed

/** Hears the pages a tracked flow shows, with the page's parameters. */
interface PageEventListener {
    fun onPageEvent(event: PageEvent, params: Map<*, *>)
}
