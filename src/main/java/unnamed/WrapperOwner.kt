package unnamed

/**
 * What SwitchLambda's kind 6 gives a [ViewWrapper] for: the wrapper is made from [source] once and
 * kept in [wrapper], then reused. Nothing in the tree makes SwitchLambda with kind 6, so the owner
 * is handed in.
 */
interface WrapperOwner {
    var wrapper: ViewWrapper?
    val source: Any?
}
