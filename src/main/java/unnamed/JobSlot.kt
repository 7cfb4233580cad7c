package unnamed

/** Holds the result a job produced (TaskDispatcher kind 25 stores it). */
class JobSlot {
    @JvmField
    var result: Any? = null
}
