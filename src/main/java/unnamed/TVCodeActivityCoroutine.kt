/*
 * Runs one of six coroutine bodies for a TVCodeActivity, chosen by label, and the bodies start one
 * another in a chain. Label 5 hands a label-4 block to repeatOnLifecycle at STARTED. Label 4
 * collects ClientSession2.ready with a label-3 action. On true, label 3 obtains the
 * TokenVerificationViewModel, runs its one-time start and launches label 1. Label 1 wraps label 0
 * the same way, and label 0 collects the view model's events through FlowFilter. Label 2 waits
 * timeoutMillis and then opens the fallback URL. The invoked flag tells a resumed body that its
 * suspending call has already been made.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.time.toDuration

import kotlin.coroutines.jvm.internal.SuspendLambda
import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.ViewModelProvider as ComposeModifier
import kotlin.time.DurationUnit as DurationScale
import unnamed.CompiledDelays as ClockSource

class TVCodeActivityCoroutine(
    val activity: TVCodeActivity,
    completion: Continuation<Any?>?,
    // Selects which of the merged coroutine bodies this instance runs
    val label: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds a fresh instance through create on every call and starts it with a successful Unit
     * result. A reused action object therefore carries no state from one value to the next.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as TVCodeActivityCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    // Suspension state; for label 3 it holds the Boolean the coroutine was started with
    var invoked = false

    /**
     * Copies the label into the new instance. Only label 3 reads value, casting it to Boolean, and
     * a non-Boolean throws ClassCastException. Any label outside 0 to 4 maps to 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (label.toInt()) {
            0 -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 0.toByte())
            1 -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 1.toByte())
            2 -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 2.toByte())
            3 -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 3.toByte()).also {
                it.invoked = value as Boolean
            }
            4 -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 4.toByte())
            else -> TVCodeActivityCoroutine(activity, completion as Continuation<Any?>, 5.toByte())
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value, or the failure the coroutine was resumed with thrown here.
        val o: Any? = result.getOrThrow()
        // Labels 0, 1, 2, 4 and 5 follow one two-state pattern. The first run sets invoked and
        // makes its suspending call. A later resume finds invoked true, rethrows any failure from
        // the result, and finishes.
        when (label.toInt()) {
            0 -> {
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                if (invoked) {
                    if (!invoked) {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val events = activity.viewModel.events
                    val action = FlowFilter(25.toByte(), null, activity)
                    // Set before the call, so that a resume after suspension takes the first
                    // branch and does not collect a second time.
                    invoked = true
                    // When collectEach completes without suspending, execution falls through to
                    // return Unit at once.
                    if (FlowCollectors.collectEach(events, action, this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                if (invoked) {
                    if (!invoked) {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The label-0 body is created with a null completion and passed as the block
                    // to repeatOnLifecycle.
                    val block = TVCodeActivityCoroutine(activity, null, 0.toByte())
                    invoked = true
                    val w: Any = ComposeNodeOps.repeatOnLifecycle(activity.lifecycle, LifecycleState.STARTED,
                        block, this
                    )
                    if (w === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                if (invoked) {
                    if (!invoked) {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val durationDefaults = TimeoutConfig.shared
                    // Converts the millisecond count to a Duration, so 30000 becomes a 30-second
                    // delay.
                    val timeout = activity.timeoutMillis.toDuration(DurationScale.MILLISECONDS)
                    invoked = true
                    if (ClockSource.delay(timeout, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                }
                // Reached after the delay, whether it returned at once or the coroutine was
                // resumed after suspending, so each run opens the fallback once.
                activity.openFallbackUrlAndFinish(activity.fallbackUrl)
                return Unit
            }
            3 -> {
                // Label 3 never suspends. Here invoked only holds the Boolean supplied through
                // create, and there is no resume branch.
                val value: Boolean = invoked
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(o)
                // A false value does nothing and returns Unit.
                if (value) {
                    activity.collectJob?.cancel(null)
                    val factory = TVCodeViewModelFactory(
                        ComposeUiHelpers.firstSink,
                        ComposeUiHelpers.secondSink,
                        ComposeUiHelpers.thirdSink,
                        ComposeUiHelpers.themeState,
                        ComposeUiHelpers.viewModelRegistry,
                        ComposeUiHelpers.navigationState
                    )
                    val viewModelStore = activity.viewModelStore
                    val extras = activity.defaultViewModelCreationExtras
                    val provider =
                        ComposeModifier(viewModelStore, factory, extras)
                    val viewModelClass = TokenVerificationViewModel::class
                    val className: String? = viewModelClass.qualifiedName
                    if (className == null) {
                        Logger3.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        return null
                    }
                    // The key matches ViewModelProvider's default key format, so the call returns
                    // the instance already held in this activity's viewModelStore, or creates one
                    // through the factory.
                    val viewModel: TokenVerificationViewModel = provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                        viewModelClass
                    ) as TokenVerificationViewModel

                    // Because the store keeps the instance, its isStarted flag survives repeated
                    // true values and guards the start block below.
                    activity.viewModel = viewModel

                    val userCode: String? = activity.userCode
                    val token: String? = activity.token
                    // A null fallbackUrl or sequenceId becomes an empty string, while userCode and
                    // token stay nullable for the blank checks.
                    val fallbackUrl: String = activity.fallbackUrl ?: ""
                    val sequenceId: String = activity.sequenceId ?: ""

                    // One-time start: native sign-in only with credentials, a signed-in state and a GREEN status,
                    // otherwise (or when reading the sign-in state fails) the web fallback
                    run start@{
                        if (!viewModel.isStarted) {
                            viewModel.sessionState.sequenceId = sequenceId
                            viewModel.fallbackUrl = fallbackUrl
                            viewModel.isStarted = true
                            viewModel.userCode = userCode
                            val dependencies = viewModel.dependencies
                            // A missing provider or a missing state counts as not signed in. A
                            // RuntimeException goes straight to the web fallback without setting
                            // needsSignIn.
                            val isSignedIn = try {
                                dependencies.authStateProvider?.invoke()?.isSignedIn() == true
                            } catch (e: RuntimeException) {
                                viewModel.startWebFallback()
                                return@start
                            }
                            val userProvider = dependencies.userProvider
                            val hasCredentials = !userCode.isNullOrBlank() && !token.isNullOrBlank()
                            // A null status provider gives a null level, which is not GREEN, so
                            // the mode falls back to the web.
                            val statusLevel = viewModel.statusProvider?.invoke()?.status()?.level
                            // Example: userCode "ABCD", a non-blank token, a signed-in state and
                            // level GREEN give NATIVE_PLACEHOLDER. The same values while signed
                            // out give WEB_FALLBACK with needsSignIn true. A blank token gives
                            // WEB_FALLBACK with needsSignIn false.
                            val mode = if (!hasCredentials) {
                                TVCodeMode.WEB_FALLBACK
                            } else if (!isSignedIn) {
                                TVCodeMode.WEB_FALLBACK
                            } else if (statusLevel == StatusLevel.GREEN) {
                                TVCodeMode.NATIVE_PLACEHOLDER
                            } else {
                                TVCodeMode.WEB_FALLBACK
                            }
                            if (mode == TVCodeMode.WEB_FALLBACK) {
                                viewModel.needsSignIn = !isSignedIn && hasCredentials
                                viewModel.startWebFallback()
                                return@start
                            }
                            // On the native path, pendingStep is set before the view model's
                            // label-1 coroutine is launched in viewModelScope.
                            viewModel.pendingStep = InitialStep
                            UtilityHelpers.startCoroutineWithDefaults(
                                viewModel.viewModelScope,
                                null,
                                null,
                                ViewModelCoroutine(viewModel, null, 1.toByte()),
                                3
                            )
                            val uiState = viewModel.uiState
                            // This compare-and-set loop rereads the current state and retries
                            // until no other write has intervened, so concurrent updates to
                            // uiState are not lost. userProvider is invoked three times on each
                            // attempt.
                            while (true) {
                                val current = uiState.value
                                // With a user present, a null display name becomes an empty
                                // string. With a null provider, displayName, credential and
                                // accountText all stay null.
                                val displayName = userProvider?.invoke()?.let {
                                    it.userCore.displayName ?: ""
                                }
                                val credential = userProvider?.invoke()?.let {
                                    val userCore = it.userCore
                                    if (userCore.credential != null) userCore.credential else ""
                                }
                                val accountText = userProvider?.invoke()?.displayText(activity)
                                if (uiState.compareAndSet(current, current.copy(displayName, credential, accountText))) {
                                    break
                                }
                            }
                        }
                    }

                    // After a restore from saved state, any pendingStep left on the view model is
                    // resumed through a CoroutineTask with label 11. This check runs on every true
                    // value, whether or not the start block above ran.
                    if (activity.hasSavedState) {
                        val savedViewModel = activity.viewModel
                        val pendingStep = savedViewModel.pendingStep
                        if (pendingStep != null) {
                            UtilityHelpers.startCoroutineWithDefaults(
                                savedViewModel.viewModelScope,
                                null,
                                null,
                                CoroutineTask(
                                    savedViewModel,
                                    pendingStep,
                                    null,
                                    11.toByte()
                                ),
                                3
                            )
                        }
                    }
                    activity.collectJob = UtilityHelpers.startCoroutineWithDefaults(
                        NullableWrapper.lifecycleScope(
                            activity
                        ), null, null, TVCodeActivityCoroutine(
                            activity, null, 1.toByte()
                        ), 3
                    )
                }
                return Unit
            }
            4 -> {
                val value: Boolean = invoked
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                // Reads the local copy of invoked, which at this point holds the same value.
                if (value) {
                    if (!invoked) {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ready = ClientSession2.ready
                    // The label-3 action is created once, but each value it receives goes through
                    // invoke and create, so every emission runs in a new instance that holds that
                    // Boolean.
                    val action = TVCodeActivityCoroutine(
                        activity,
                        null,
                        3.toByte()
                    )
                    invoked = true
                    if (FlowCollectors.collectEach(ready, action, this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val value: Boolean = invoked
                val coroutine_SUSPENDED: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                if (value) {
                    if (!invoked) {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Wraps label 4 in repeatOnLifecycle at STARTED, in the same way label 1 wraps
                    // label 0, which ties the ready collection to the activity lifecycle.
                    val block = TVCodeActivityCoroutine(activity, null, 4.toByte())
                    invoked = true
                    val w: Any = ComposeNodeOps.repeatOnLifecycle(activity.lifecycle, LifecycleState.STARTED,
                        block, this
                    )
                    if (w === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
