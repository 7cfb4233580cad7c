package unnamed

/**
 * Three values carried together (ConfigMapper2 builds one from a segment source and two lists and
 * reads first/second/third; StateSyncContinuation and MultiTypeHolder2 read one): Kotlin's Triple.
 */
typealias ValueTriple = Triple<Any?, Any?, Any?>
