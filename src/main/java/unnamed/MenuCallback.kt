package unnamed

/**
 * TaggedWrapper's first contract: the value it holds for its roles, read and replaced by them.
 * The menu callbacks of the out-of-cluster MenuDelegate (the fragment host's menu provider) are
 * another shape under this name, not reached here (NotificationMenuAdapter's click functions under
 * this name are the Function1s its constructors now take).
 */
interface MenuCallback {
    var value: Any?
}
