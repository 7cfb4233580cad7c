package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The My Topics tab's host: its one container (R.id.my_topics_container, the id
 * SwitchedFunctionAdapter kind 12 names as 2131362397) holds the topics screen
 * ("AppCoreMyTopicsFragment") while signed in and the sign-in upsell ("SignInUpsellFragment", the
 * first commit's LayoutBindingFragment) while signed out; kind 12 swaps them on each sign-in state it is handed. What hands it the
 * sign-in state is not shown in the tree.
 */
open class MyTopicsHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.my_topics_container }
}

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
