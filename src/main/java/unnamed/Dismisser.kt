package unnamed

/** Something an action reference dismisses (ActionRef kind 9). */
interface Dismisser {
    fun dismiss()
}
