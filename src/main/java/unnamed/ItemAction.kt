package unnamed

/** What a touch on a side menu row does; [consumesTouch] tells the list the touch was handled. */
class ItemAction(val action: () -> Unit, val consumesTouch: Boolean) {
    fun run(): Boolean {
        action()
        return consumesTouch
    }
}
