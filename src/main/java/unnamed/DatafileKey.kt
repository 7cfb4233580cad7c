package unnamed

/** Names a stored experiments datafile: by environment when there is one, else by SDK key. */
class DatafileKey(val environmentKey: String?, val sdkKey: String) {
    fun key(): String = environmentKey ?: sdkKey

    val fileName: String get() = "optly-data-file-" + key() + ".json"
}
