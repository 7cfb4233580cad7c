package unnamed

/** Told when loading a URL failed (AppServiceHelper logs the URL with the error and completes the load with no result). */
interface UrlLoadListener {
    fun onLoadFailed(error: LoadError)
}
