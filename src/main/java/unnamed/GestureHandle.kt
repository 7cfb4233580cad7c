package unnamed

/** The live handler of a registry entry: it takes events until it is disposed. */
interface GestureHandle {
    fun isDisposed(): Boolean

    fun handle(event: GestureEvent): Boolean
}
