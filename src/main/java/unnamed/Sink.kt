package unnamed

/** Something an Int is written to (TaskDispatcher kind 0 holds its sink under this type; SinkImpl keeps the value). */
interface Sink {
    fun write(value: Int)
}
