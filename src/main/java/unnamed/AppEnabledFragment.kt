/*
 * Hosts the app's enabled screen. It inflates its layout, turns bus messages into navigation
 * calls, and adds or removes tagged child fragments in activity_content_root. On view creation it
 * asks the application, when that is SportApplicationAware, to dispatch an action that either runs
 * the LambdaAdapter2 set-up or creates an AppLaunchController. When the view is destroyed, that
 * controller picks the screen to show. Actions arriving before the view exists wait in
 * pendingAction and run at the end of onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import uk.co.quarator.android.sport.R
import unnamed.MessageHandlerMapOwner as MessageHandlerOwner

/**
 * A [BaseFragment] subclass.
 */
class AppEnabledFragment : BaseFragment(),
    MessageHandlerOwner {

    /**
     * Created with this fragment and exposed through messageHandlerMap; onViewCreated registers
     * its handlers.
     */
    private val messageBus = MessageHandlerMap(this)
    private var startUrl: String? = null

    /**
     * Stays null unless the dispatched action receives null; the safe call in onDestroyView then
     * does nothing.
     */
    @JvmField var navigationController : AppLaunchController? = null

    /**
     * Holds only one action: a second arrival before the view exists replaces the first.
     */
    private var pendingAction: PendingAction? = null

    /**
     * Takes an action handed over from the start-up screen (FragmentActionFunction kind 4): it runs
     * once this screen's view is set up (at once if it already is).
     */
    @JvmField
    val pendingActionSink = Consumer<PendingAction> { action ->
        if (view != null) action.invoke() else pendingAction = action
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the controller decides once this fragment's view is gone.
        navigationController?.decideScreenToShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var parentFragment = this.parentFragment
        while (parentFragment != null) {
            parentFragment = (parentFragment as? BaseFragment)?.parentFragment
        }
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction {
            // With the app's services the first commit's set-up (LambdaAdapter2 kind 6) wires the
            // launch controller with the launch view model; without them it shows the content.
            if (it != null) return@dispatchAction LambdaAdapter2(this, this, 6.toByte()).invoke(it)

            navigationController = AppLaunchController(this)
        }
        messageBus.onMessage<ContentMessage> { navigation?.navigateToContent() }
        messageBus.onMessage<HomeMessage> { navigation?.navigateToHome() }
        messageBus.onMessage<DisconnectMessage> { navigation?.navigateToMainScreen() }
        messageBus.onMessage<WhatsNewEvent> {
            navigation?.navigateToWhatsNew()
        }
        // Cleared before invoking, so the action runs at most once.
        pendingAction?.let { action ->
            pendingAction = null
            action.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_app_enabled, container, false)
    }

    override val messageHandlerMap: MessageHandlerMap
        get() = messageBus

    /**
     * Does nothing after state is saved or when the fragment is not added, because a fragment
     * transaction committed then would throw. An existing fragment with the same tag also blocks
     * the add. commitNow applies at once, so a repeat call with that tag finds the first.
     */
    fun addFragment(fragment : BaseFragment,
                    tag: String,
                    isPrimary : Boolean) {
        if (isStateSaved || !isAdded) {
            return
        }
        val fragmentManager = childFragmentManager

        val foundFragment = fragmentManager.findFragmentByTag(tag)
        if (foundFragment == null) {
            fragmentManager.commitNow {
                add(R.id.activity_content_root, fragment, tag)
                if (isPrimary) {
                    setPrimaryNavigationFragment(fragment)
                }
            }
        }
    }

    fun removeFragmentByTag(tag : String) {
        if (isStateSaved || !isAdded) {
            return
        }
        val fragmentManager = childFragmentManager

        val foundFragment = fragmentManager.findFragmentByTag(tag)
        foundFragment?.let {
            // commit is asynchronous, so findFragmentByTag can still return the fragment right
            // after this call.
            fragmentManager.commit {
                remove(it)
            }
        }

    }

    fun showContent() {
        Clock.markShown(this)
        DebugLog.log("4509 - AppEnabledFragment showContent")

        // startUrl may be null and is passed as is. The fixed tag means repeated calls add the
        // root only once, and it becomes the primary navigation fragment.
        val rootFragment = ContentRootFragment()
        rootFragment.arguments = Bundle().apply {
            putString("ContentRootFragmentStartUrlFromOnboarding", startUrl)
        }
        addFragment(rootFragment, "ContentRootFragment", true)
    }
}
