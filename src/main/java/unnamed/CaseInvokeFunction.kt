/*
 * Bundles many zero-argument function references into one class: the bound receiver is cast to the
 * type each case index works on, and that case's action runs. Cases cover search state updates,
 * player controls, sign-in screen setup, fragment styling, message and sign-in callbacks, error
 * reporting and a cached Rx source. Cases 23 and 28 return their own value, and every other
 * handled case returns Unit. An index with no branch throws, so the index given at construction
 * must match a handled case and the receiver must have the type that case casts to.
 */
package unnamed

import uk.co.quarator.android.sport.R
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import android.app.Activity
import android.app.NotificationManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.DialogFragment as DialogSheet
import unnamed.AppEnabledFragment as SignInHost
import unnamed.MessageFragment as OnboardingContainerFragment
import unnamed.SearchUiState as SearchState
import unnamed.MessageErrorPresenter as ErrorPresenter

/**
 * caseIndex picks the branch that invoke runs, and the other constructor arguments go straight to
 * the reference base.
 */
class CaseInvokeFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Byte) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), (() -> Any?) {
    /** The bound receiver the reference was made with; each case casts it to the type it works on. */
    private val target: Any?
        get() = boundReceiver

    override fun invoke(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val state = (target as SearchViewModel2).state
                var current: Any?
                var next: SearchState
                // Compare-and-set loop: it reads the state, clears scroll-to-top only on
                // ContentLoaded and writes other states back as they are, retrying if another
                // writer changed the value in between.
                do {
                    current = state.value
                    next = current as SearchState
                    if (next is ContentLoaded) {
                        next = ContentLoaded.copyWithScrollToTop(next, false)
                    }
                } while (!state.compareAndSet(current, next))
                return Unit
            }
            2 -> {
                val controller = target as PlayerController3
                // Pauses only while playing; a missing player or state machine makes this check
                // false, so nothing is paused.
                if (controller.player?.stateMachine?.currentState() == PlaybackState.PLAYING) {
                    controller.player?.pause()
                }
                val notifier = controller.notifier
                // With a notifier present, it is marked hidden and its notification is cancelled
                // by id; without one, only the pause applies.
                if (notifier != null) {
                    notifier.isShown = false
                    (notifier.notificationManager as NotificationManager).cancel(67890)
                }
                return Unit
            }
            // Cases 3 to 6 and cases 7 to 10 run the same player actions in the same order: play,
            // session update, prepare then session update, and stop.
            3 -> {
                (target as PlayerController3).play()
                return Unit
            }
            4 -> {
                (target as PlayerController3).updateSession()
                return Unit
            }
            5 -> {
                val controller = target as PlayerController3
                controller.prepare()
                controller.updateSession()
                return Unit
            }
            6 -> {
                (target as PlayerController3).stop()
                return Unit
            }
            7 -> {
                (target as PlayerController3).play()
                return Unit
            }
            8 -> {
                (target as PlayerController3).updateSession()
                return Unit
            }
            9 -> {
                val controller = target as PlayerController3
                controller.prepare()
                controller.updateSession()
                return Unit
            }
            10 -> {
                (target as PlayerController3).stop()
                return Unit
            }
            11 -> {
                val host = target as SignInHost
                // API levels above 29 set the navigation bar color directly on the window, and
                // older levels go through NavigationBars.applyLegacy. A missing activity or window
                // skips the color, but the fragment is still added.
                if (Build.VERSION.SDK_INT > 29) {
                    val activity: Activity? = host.activity
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val resources = host.resources
                            ResourceCache.typedValue
                            window.navigationBarColor = resources.getColor(R.color.signin_navigation_bar, null)
                        }
                    }
                } else {
                    NavigationBars.applyLegacy(host)
                }
                // Adds the sign-in screen; case 12 differs only in adding the onboarding container
                // with the last flag true.
                host.addFragment(SignInFragment(), "SignInFragment", false)
                return Unit
            }
            12 -> {
                val host = target as SignInHost
                if (Build.VERSION.SDK_INT > 29) {
                    val activity: Activity? = host.activity
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val resources = host.resources
                            ResourceCache.typedValue
                            window.navigationBarColor = resources.getColor(R.color.signin_navigation_bar, null)
                        }
                    }
                } else {
                    NavigationBars.applyLegacy(host)
                }
                host.addFragment(OnboardingContainerFragment(), "OnboardingContainerFragment", true)
                return Unit
            }
            13 -> {
                val host = target as SignInHost
                // Skips everything once state is saved or the fragment is detached, because
                // showing a dialog commits a fragment transaction, and that commit fails after
                // state is saved.
                if (!host.isStateSaved && host.isAdded) {
                    host.showContent()
                    val whatsNew: DialogSheet = WhatsNewFragment()
                    // The tag lookup keeps a second WhatsNew dialog from stacking on one that is
                    // already shown.
                    if (host.childFragmentManager.findFragmentByTag("WhatsNewFragment") == null) {
                        whatsNew.show(host.childFragmentManager, "WhatsNewFragment")
                    }
                }
                return Unit
            }
            14 -> {
                (target as SignInHost).showContent()
                return Unit
            }
            15 -> {
                val fragment = target as BaseFragment
                val rootView: View? = fragment.view
                // No view or no coordinator means nothing is styled; case 16 does the same thing.
                if (rootView != null) {
                    val group = rootView.findViewById<ViewGroup?>(R.id.coordinator)
                    if (group != null) {
                        ViewGroupStyler.apply(fragment.requireContext(), group)
                    }
                }
                return Unit
            }
            16 -> {
                val fragment = target as BaseFragment
                val rootView: View? = fragment.view
                if (rootView != null) {
                    val group = rootView.findViewById<ViewGroup?>(R.id.coordinator)
                    if (group != null) {
                        ViewGroupStyler.apply(fragment.requireContext(), group)
                    }
                }
                return Unit
            }
            17 -> {
                // The as? cast yields null when the TOP_LEVEL fragment is absent or isn't a
                // MessageHandlerHost, and then no message is sent.
                val host = (target as BaseFragment).hostFragments().findByTag("TOP_LEVEL") as? MessageHandlerHost
                if (host != null) {
                    host.messageHandler().handle(ChangeMessage)
                }
                return Unit
            }
            21 -> {
                (target as SignInCallbackHolder).signInCallBack.onSignInCompleted()
                return Unit
            }
            22 -> {
                val callback = (target as SignInCallbackHolder).signInCallBack
                (callback.authFlow as AuthFlowController).finish()
                return Unit
            }
            23 -> {
                // Returns the snapshot itself, not Unit.
                return (target as ContentData).snapshot()
            }
            24 -> {
                (target as ProviderHolder).provider.invoke()
                return Unit
            }
            27 -> {
                // The video error sheet's onError (the player found no media for its vpid) is this case too.
                if (target is unnamed.ErrorPresenter) return (target as unnamed.ErrorPresenter).onError().let { Unit }
                val presenter = target as ErrorPresenter
                val message = presenter.message
                // Only a non-null message starts the error task in the view model's scope; a null
                // message does nothing.
                if (message != null) {
                    val viewModel = presenter.viewModel
                    UtilityHelpers.startCoroutineWithDefaults(viewModel.viewModelScope, null, null, ErrorTask(viewModel, message, null, 12.toByte()), 3)
                }
                return Unit
            }
            28 -> {
                val source = target as WorkerSource
                var single: io.reactivex.Single<*>?
                synchronized(source) {
                    single = source.cachedSingle
                    if (single == null) {
                        val callable = SourceCallable(source, 4.toByte())
                        val created = io.reactivex.Single.defer(callable)
                        val mapper = SourceMapper(source, 0.toByte())
                        single = created.map(mapper)
                        source.cachedSingle = single
                    }
                }
                return single
            }
            // The else branch (a library's operator-convention check on a java.lang.reflect.Method) is set aside in
            // CaseInvokeFunction.library.kt: no caller of this class hands it a Method.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
