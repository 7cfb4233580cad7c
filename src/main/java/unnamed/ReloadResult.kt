package unnamed

/** A component action resolved to reloading the page shown. */
object ReloadResult
