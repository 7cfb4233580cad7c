package unnamed

/** An action run with no argument (a click, a menu choice). */
fun interface ActionCallback {
    fun invoke()
}
