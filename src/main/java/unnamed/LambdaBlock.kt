package unnamed

/**
 * A content item's callback of ComposeDispatcher over the page scope it draws with, its role chosen by [kind]. Kind 9
 * is an All Sport entry's tap (renderStateThirteenSection): the entry's link goes to the scope's action, as a section
 * header's link does (TaskDispatcher kind 24). The other kinds are made only by the set-aside roles
 * (ComposeDispatcher.roles.java).
 */
class LambdaBlock(@JvmField val scope: NotificationBuilderHelper, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        ShareDispatcher.dispatch(link as StateNineteenData, scope.action as ShareAction)
    }
}
