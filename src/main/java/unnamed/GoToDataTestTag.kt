package unnamed

/**
 * What SwitchFunction's kind 3 sends a single signal to, at most once while LaunchGuard is
 * triggered. Nothing in the tree makes SwitchFunction with kind 3, so the receiver is handed in.
 */
fun interface GoToDataTestTag {
    fun send(value: Any?)
}
