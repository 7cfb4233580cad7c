package unnamed

/**
 * The sign-in event that FlowFilter kind 9 reacts to: [c] is sign-out, on which the web cookies
 * are cleared; any other value leaves them. The other events are not shown by the tree.
 */
enum class AuthEvent {
    c,
}
