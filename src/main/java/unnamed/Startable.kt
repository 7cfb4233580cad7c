package unnamed

/**
 * Something started once, off the caller's thread (BackgroundWorkCoroutine kind 2 starts its
 * target). The out-of-cluster StartupTask (the ads-side start-up over its service locator)
 * implements it.
 */
interface Startable {
    fun start()
}
