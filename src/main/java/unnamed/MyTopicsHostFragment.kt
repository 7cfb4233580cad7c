package unnamed

/**
 * The My Sport tab's fragment, HandlerFragment, under the name SwitchedFunctionAdapter kind 12 gives
 * it: its container (2131362397, R.id.my_topics_container) holds the topics screen
 * ("AppCoreMyTopicsFragment") while signed in and the sign-in upsell ("SignInUpsellFragment", the
 * first commit's LayoutBindingFragment) while signed out; kind 12 swaps them on each sign-in state
 * it is handed (LambdaDispatcher3 kind 11, the tab's set-up, hands it the state when the view is
 * made and each change the auth session's state gives).
 */
typealias MyTopicsHostFragment = HandlerFragment

/**
 * A merged fragment factory (SwitchedFunctionAdapter kind 12 builds it with its host and 28):
 * kind 28 makes the signed-in My Topics screen, EditTopicsFragment (the "AppCoreMyTopicsFragment"
 * child that FragmentNavigationAction sends the topics messages to). No other kind is made in the tree.
 */
class SwitchedFactory(@JvmField val owner: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = EditTopicsFragment()
}

/**
 * The native sign-in screen's callbacks as SwitchedFunctionAdapter kind 13 reads them: its
 * [context]'s session is the sign-in flow the screen belongs to. Handed in; nothing in the tree
 * makes one.
 */
interface NativeFlowCallbacks {
    val context: NativeFlowContext
}

/** What the native sign-in callbacks run in: the flow [session] (a [FlowSession]). */
interface NativeFlowContext {
    val session: Any?
}

/**
 * A sign-in flow as SwitchedFunctionAdapter kind 13 tracks a native screen's item in it: the flow's
 * [tracker] and the [sequenceId] its events share.
 */
interface FlowSession {
    val tracker: FlowEventTracker
    val sequenceId: String
}

/** Records a sign-in flow event: the flow, its sequence id, the item, its text and extra data. */
interface FlowEventTracker {
    fun trackEvent(flowType: FlowType, sequenceId: String, item: String, text: String, extra: Any?)
}
