package unnamed

/** A dialog that was shown and can be closed again by whoever holds it. */
interface DialogHandle {
    fun close()
}
