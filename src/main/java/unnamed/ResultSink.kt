package unnamed

/**
 * Where a finished result is handed. The tree shows it only through casts at its call sites: an
 * operation completes it with its result (LambdaDispatcher2, MultiHolder), a store delivers its
 * result source and two texts (SettingsStore), a wrapper delivers one result item (TaggedWrapper2).
 * Its implementations are not shown.
 */
interface ResultSink {
    fun complete(result: Any?)

    fun deliver(source: ResultSource?, first: String?, second: String?)

    fun deliver(item: Any?)
}
