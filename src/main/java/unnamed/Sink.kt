package unnamed

/** Something an Int is written to (TaskDispatcher kind 0 holds its sink under this type). */
interface Sink {
    fun write(value: Int)
}
