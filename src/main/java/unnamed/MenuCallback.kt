package unnamed

/**
 * TaggedWrapper's first contract: the value it holds for its roles, read and replaced by them.
 * The menu callbacks of the out-of-cluster MenuDelegate (the fragment host's menu provider) and
 * NotificationMenuAdapter's click functions are other shapes under this name, not reached here.
 */
interface MenuCallback {
    var value: Any?
}
