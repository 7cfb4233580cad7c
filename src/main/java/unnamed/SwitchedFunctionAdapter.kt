/*
 * Implements a one-argument function reference whose invoke behaviour is picked by a byte id given
 * at construction. Each branch casts the bound receiver and the argument to the types that branch
 * expects, then forwards to the receiver or does a small piece of work itself. This covers topic
 * follows, query parsing, list reordering, child fragment swaps, web view swaps, tracking and
 * profile selection. Case 21 builds another adapter with id 29, so its state updates run through
 * the default branch. Most branches return Unit, but several return whatever the called method
 * returns.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.LayoutBindingFragment as SignInUpsellFragment
import androidx.fragment.app.Fragment as HostFragment
import uk.co.quarator.android.editmytopics.FollowsDataState
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import unnamed.ReorderAction as ReorderEvent
import unnamed.ProfileListenerRegistry as ListenerRegistry

/**
 * The constructor arguments go straight to the function reference base, which supplies receiver;
 * switchId alone chooses the behaviour.
 */
public class SwitchedFunctionAdapter(arity: Int, obj: Any?, clazz: Class<*>, name: String, descriptor: String, flags: Int, @JvmField public val switchId: Byte) : FunctionReferenceBase(arity, obj, clazz, name, descriptor, flags), Function1<Any?, Any?> {
    /**
     * The receiver and argument must match the types the chosen branch expects, or the casts throw
     * ClassCastException.
     */
    public override operator fun invoke(arg: Any?): Any? {
        when (this.switchId.toInt()) {
            // Ids 0 and 2 both follow the topic and id 1 unfollows it, so two ids lead to the same
            // call.
            0 -> {
                (this.receiver as TopicsFollowViewModel).followTopic(arg as FollowableTopic)
                return Unit
            }
            1 -> {
                (this.receiver as TopicsFollowViewModel).unfollowTopic(arg as FollowableTopic)
                return Unit
            }
            2 -> {
                (this.receiver as TopicsFollowViewModel).followTopic(arg as FollowableTopic)
                return Unit
            }
            3 -> {
                // Query values are split into pairs; for example, a string whose query is a=1&b=2
                // gives a map of a to 1 and b to 2.
                val uri: Uri = Uri.parse(arg as String)
                val pairs = ArrayList<Pair<String, String>>()

                // queryParameterNames is a set, so each key is added once; it throws
                // UnsupportedOperationException for a non-hierarchical URI.
                for (parameterName in uri.queryParameterNames) {
                    // If a name repeats, only its first decoded value is kept; a null value is
                    // skipped below.
                    val parameterValue = uri.getQueryParameter(parameterName)
                    if (parameterValue != null) {
                        pairs.add(Pair(parameterName, parameterValue))
                    }
                }

                // A string with no query gives an empty map.
                return pairs.toMap()
            }
            4 -> {
                // The event is applied to the view model before the presenter is told, so
                // onReordered sees the already updated data.
                val request = arg as ReorderRequest
                val presenter = this.receiver as FollowReorderPresenter
                val target = request.target
                val event = ReorderEvent(request.item, target)
                presenter.viewModel.applyReorder(event)
                presenter.onReordered(event, ReorderTargets.of(target))
                return Unit
            }
            5 -> {
                (this.receiver as FollowReorderPresenter).updateFromViewModel(arg as FollowsDataState)
                return Unit
            }
            // A null throwable is passed through as-is to the handler.
            7 -> {
                (this.receiver as ThrowableHandler).handle(arg as Throwable?)
                return Unit
            }
            8 -> {
                // Ids 8, 9 and 10 return the handler's result rather than Unit.
                return (this.receiver as ActionHandler).handleAction(arg as ActionEvent)
            }
            9 -> {
                return (this.receiver as ListItemEventHandler).handleEvent(arg as ListItemEvent)
            }
            10 -> {
                return (this.receiver as ListItemEventHandler).handleAlternateEvent(arg as ListItemEvent)
            }
            11 -> {
                (this.receiver as TextEventHandler).handleText(arg as String?)
                return Unit
            }
            12 -> {
                // The sign-in flag picks which child fragment fills the container; nothing happens
                // while the fragment is being removed or is not yet added.
                val signedIn = arg as Boolean
                val fragment: HostFragment = this.receiver as MyTopicsHostFragment
                if (signedIn) {
                    val factory = SwitchedFactory(fragment, 28.toByte())
                    // The tag lookup stops a repeated signed-in value from replacing a topics
                    // fragment that is already shown. The factory is only invoked inside this
                    // guard.
                    if (!fragment.isRemovingFragment() && fragment.isAddedToHost() && fragment.childManager().findByTag("AppCoreMyTopicsFragment") == null) {
                        val manager = fragment.childManager()
                        val transaction = FragmentTransactionRecord(manager)
                        // replace removes whatever fragment is in the container, such as the
                        // upsell, before adding the new one.
                        transaction.replace(R.id.my_topics_container, factory.invoke() as HostFragment, "AppCoreMyTopicsFragment")
                        transaction.commit()
                    }
                } else if (!fragment.isRemovingFragment() && fragment.isAddedToHost() && fragment.childManager().findByTag("SignInUpsellFragment") == null) {
                    val manager = fragment.childManager()
                    val transaction = FragmentTransactionRecord(manager)
                    transaction.replace(R.id.my_topics_container, SignInUpsellFragment(), "SignInUpsellFragment")
                    transaction.commit()
                }

                return Unit
            }
            13 -> {
                val value = arg as String
                val callbacks = this.receiver as NativeFlowCallbacks
                // The event is tracked under the native flow type and the session's sequence id,
                // with the literal text "NULL" and a null last argument.
                val session = callbacks.context.session as FlowSession
                val tracker = session.tracker
                val flowType = FlowType.NATIVE
                val sequenceId = session.sequenceId
                tracker.trackEvent(flowType, sequenceId, value, "NULL", null)
                return Unit
            }
            14 -> {
                return (this.receiver as DataRequestHandler).execute(arg as DataRequest?)
            }
            15 -> {
                // The result is the value the receiver's map holds under arg.
                return (this.receiver as MapLookup).map.get(arg)
            }
            16 -> {
                return (this.receiver as StatePredicate).test(arg)
            }
            17 -> {
                // Id 17 ignores both receiver and argument and always returns true.
                return true
            }
            18 -> {
                val webView = arg as NestedScrollWebView
                val holder = this.receiver as WebViewHolder
                // The new web view goes into the swipe refresh layout, which is taken from the
                // holder's root binding.
                val refreshLayout: ViewGroup = (holder.rootVH.binding as ViewGroupHolder).swipeRefreshLayout as SwipeRefreshLayout
                val client = holder.webViewClient
                val state = holder.state
                val previous: View = state.webView as NestedScrollWebView
                // The old view's layout params are reused only while it is still attached; once it
                // is detached, null is passed to addView.
                val params: ViewGroup.LayoutParams? = if (!state.detached) previous.layoutParams else null
                // Detach the previous web view from its parent before adding the new one
                if (!state.detached) {
                    // The state is marked detached before removal, so a later swap skips the
                    // detach and the param reuse.
                    state.detached = true
                    val parent: ViewParent? = previous.parent
                    val group: ViewGroup? = if (parent is ViewGroup) parent else null
                    if (group != null) {
                        group.removeView(previous)
                    }
                }

                // The new web view must have no parent here, or ViewGroup.addView throws
                // IllegalStateException.
                refreshLayout.addView(webView, params)
                // The holder's client moves to the new view, which is then resumed and redrawn.
                webView.setWebViewClient(client)
                webView.onResume()
                webView.invalidate()
                // The new view is recorded as attached (detached is false), so the next swap will
                // detach it in turn.
                holder.state = WebViewContainer(webView, 3.toByte(), false)
                return Unit
            }
            19 -> {
                (this.receiver as SeekController).seekTo((arg as Number).toFloat())
                return Unit
            }
            20 -> {
                // Id 20 ignores its argument and only tracks a "close" selection.
                val viewModel = this.receiver as CreateProfileViewModel
                val tracker: AccountJourneyTracker = viewModel.journeyTracker()
                AccountJourneyTracker.trackSelect(tracker, "close", 6)
                return Unit
            }
            21 -> {
                // Profile selection only runs when the session handler is enabled and the view
                // model allows selection.
                val profileId = arg as String
                val viewModel = this.receiver as ProfileWelcomePickerViewModel
                val profileSwitcher = viewModel.profileSwitcher
                val profileStore = viewModel.profileStore
                val multiplexHolder = MultiplexHolder(profileSwitcher, profileStore, viewModel)
                val sessionHandler = viewModel.dependencies.sessionHandler
                val canSelect = viewModel.canSelectProfile()
                // Id 29 has no branch of its own, so this adapter reaches the default branch and
                // calls updateState.
                val updateState = SwitchedFunctionAdapter(1, viewModel, ProfileWelcomePickerViewModel::class.java, "updateState", "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V", 0, 29.toByte())
                if (sessionHandler.enabled && canSelect) {
                    // The fetching state is shown before the active id is read or any switch
                    // starts.
                    updateState.invoke(ProfileWelcomePickerUIState(FetchingProfiles(true)))

                    try {
                        val activeId = profileStore.activeProfileIdState().currentValue() as ActiveProfileId?
                        val alreadyActive = activeId?.value == profileId
                        val screenLabel = ProfileSessionHandler.screenLabel(sessionHandler.screenId(), false)
                        AccountJourneyTracker.trackSelect(sessionHandler.journeyTracker as AccountJourneyTracker, screenLabel, 6)
                        // Picking the profile that is already active only marks it selected by the
                        // user; no switch is made.
                        if (alreadyActive) {
                            updateState.invoke(ProfileWelcomePickerUIState(ProfilePickerSelected(ProfileSelectionSource.USER_SELECTED)))
                        } else {
                            // The switching state is set before switchProfile, whose callback
                            // receives the holder of switcher, store and view model.
                            updateState.invoke(ProfileWelcomePickerUIState(ProfilePickerSwitching))
                            val newId = ActiveProfileId(profileId)
                            val callback = ProfileSwitchCallback(multiplexHolder, newId, 1.toByte())
                            profileSwitcher.switchProfile(newId, callback)
                        }
                    } catch (exception: ProfileSelectionException) {
                        sessionHandler.handleError(exception, updateState)
                    }
                }

                return Unit
            }
            22 -> {
                // Nothing happens if profileBridge is null; otherwise a tracker listener is
                // registered and option 1 on the content client is set to the flag.
                val enabled = arg as Boolean
                val viewModel = this.receiver as ProfileWelcomePickerViewModel
                val dependencies = viewModel.dependencies
                val screenViewTracker = dependencies.screenViewTracker
                val profileBridge = dependencies.profileBridge
                val updateState = StateFunctionReference(1, viewModel, ProfileWelcomePickerViewModel::class.java, "updateState", "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V", 0, 0.toByte())
                if (profileBridge != null) {
                    val trackerCallback = SwitchedTrackerCallback(screenViewTracker, updateState, 4.toByte())
                    val registry = profileBridge.listenerRegistry as ListenerRegistry
                    val listener = RegisteredListener(trackerCallback, registry, 1.toByte())
                    val listeners = registry.listeners as CopyOnWriteArrayList<Any?>
                    // The contains check skips adding when an equal listener is already in the
                    // list, which keeps repeat calls from registering it twice.
                    if (!listeners.contains(listener)) {
                        listeners.add(listener)
                    }

                    (profileBridge.contentClient as ContentClient).setOption(1, enabled)
                }

                return Unit
            }
            23 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            24 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            25 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            26 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            27 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            28 -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                return Unit
            }
            else -> {
                (this.receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
                // The default branch also handles id 6 and any other id without its own case,
                // including the 29 built in case 21.
                return Unit
            }
        }
    }
}
