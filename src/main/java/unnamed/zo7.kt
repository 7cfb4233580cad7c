package unnamed

/**
 * What SwitchTask's variant 3 asks for its value: it gives back what [V0] returns. Nothing in the
 * tree makes SwitchTask with variant 3, so the source is handed in; its value is not shown.
 */
interface zo7 {
    fun V0(): Any?
}
