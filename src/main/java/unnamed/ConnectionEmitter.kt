package unnamed

/** Hands what it holds to the sink it is given (SettingsStore: a result source and its two texts to a ResultSink). */
interface ConnectionEmitter {
    fun accept(sink: Any?)
}
