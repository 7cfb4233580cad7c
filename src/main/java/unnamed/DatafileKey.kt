package unnamed

/**
 * The experiments datafile's locator as the start-up names it (DatafileKey(null, sdkKey)): the first
 * commit's DatafileLocator (project id, datafile id), which gives the download URL and the key.
 */
typealias DatafileKey = DatafileLocator

/** The file the datafile is saved under, by its key. */
val DatafileLocator.fileName: String get() = "optly-data-file-" + key() + ".json"
