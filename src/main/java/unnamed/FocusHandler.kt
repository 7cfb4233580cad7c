/*
 * FocusHandler packs many unrelated single-argument callbacks into one class: each constructor
 * stores up to three captured values plus a byte tag, and invoke picks a body by that tag and
 * casts the values and its input back to the types that body expects. The bodies register
 * lifecycle observers and return disposables, launch coroutines, log and resend an ad request,
 * rebuild a scroll object from saved values, forward lifecycle events, set semantics text, fill a
 * lazy list, merge session data, animate sheet state and register navigation routes. Each body
 * casts the fields in a fixed order, so the constructor and tag must match that body or the first
 * cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import androidx.compose.material3.TooltipState as ExecutionTracker
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.runtime.internal.ComposableLambdaImpl as RestartableComposableLambda

import androidx.compose.runtime.DisposableEffectScope as DialogArgs
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import unnamed.DisplayAdRequestConfig as AdInfo
import androidx.compose.foundation.lazy.LazyListScope as LazyScope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavGraphBuilder as RouteBuilder
import androidx.compose.ui.semantics.AccessibilityAction as SetterCallback
import androidx.compose.material3.SheetState as TextStyle2
import unnamed.ScrollSpec as AnimationSpec
import unnamed.MotionScale as StateConfig
import unnamed.AnimatedScroll as TeamPair
import unnamed.AdRequestLog as RequestLog

/**
 * Shared single-argument callback; [variant] selects which body [invoke] runs
 * and [first], [second] and [third] hold the values that body captured.
 */
class FocusHandler : (Any?) -> Any? {
    /**
     * Chooses the body in invoke; only 0, 5, 13, 15, 17, 18, 21, 22, 23, 24, 25 and 28 have one,
     * and any other value throws IllegalStateException.
     */
    @JvmField
    val variant: Byte

    /**
     * Meaning depends on variant, for example the LifecycleOwner for 0 and 21 or the
     * CoroutineScope for 25.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, variant: Byte) {
        // Arguments are stored in the positions they are given; the caller must pass them in the
        // order the chosen variant casts them.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    // The second argument is accepted but not kept.
    constructor(first: Any?, ignored: Any?, second: Any?, third: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The second positional argument goes into third and the Function1 into second, so callers
     * must swap them relative to the first constructor.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, variant: Byte) {
        this.variant = variant
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Always builds variant 15, the saved-state restorer; third holds the change callback, and
     * first and second are passed through unchanged.
     */
    constructor(third: Function0<*>, first: AnimationSpec, second: StateConfig) {
        variant = 15
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * The Function1 comes first here but is stored in second, matching what the variants built
     * this way read from second.
     */
    constructor(second: Function1<*, *>, first: Any?, third: Any?, variant: Byte) {
        this.variant = variant
        this.second = second
        this.first = first
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Dispatch is on the tag's Int value; each branch returns the value its caller expects,
        // either a built object or Unit.
        return when (variant.toInt()) {
            // Wraps callback in a LifecycleDispatcher, adds it to the owner's lifecycle, and
            // returns a Disposable that holds onDispose, the owner and that same dispatcher.
            0 -> {
                val owner = first as LifecycleOwner
                val callback = second as Function1<Any?, Any?>
                val onDispose = third as Function0<Unit>
                val effectScope = input as DialogArgs?
                val dispatcher = LifecycleDispatcher(callback, 0.toByte())
                owner.lifecycle.addObserver(dispatcher)
                Disposable(onDispose, owner, dispatcher, 1)
            }

            // Variant 4 is a library copy, set aside in FocusHandler.library.kt.

            5 -> {
                val callbackState = first as CallbackState
                val scope = second as CoroutineScope
                val controller = third as AnimationController
                val animationState = input as AnimationState?
                if (!callbackState.started) {
                    callbackState.started = true
                    UtilityHelpers.startCoroutineWithDefaults(
                        scope,
                        null,
                        null,
                        ScrollJob(controller, null, 1),
                        3
                    )
                }
                Unit
            }

            // Variant 10 is a library copy, set aside in FocusHandler.library.kt.

            13 -> {
                val helper = first as NotificationBuilderHelper
                val original = second as AdInfo
                val sessionManager = third as SessionManager2
                // Runs only when the input is true; false leaves the log and network untouched.
                if (input as Boolean) {
                    val holder = helper.target as TaggedHolder4
                    val items = original.adTypes
                    val id = original.contentUrl
                    val format = original.adUnits
                    val options = original.customTargeting
                    val tag = original.advertisementLabel
                    // Builds a new AdInfo from the original's five values, so the logged entry is
                    // a separate instance from original.
                    val copy = AdInfo(
                        items,
                        id,
                        format,
                        options,
                        tag
                    )
                    (holder.state as RequestLog).requests.add(copy)
                    val task = SuspendTask2(original, holder, copy, sessionManager, null)
                    UtilityHelpers.startCoroutineWithDefaults(
                        AppScopes.background,
                        null,
                        null,
                        task,
                        3
                    )
                }
                Unit
            }

            // Rebuilds a TeamPair from a saved list read by position: index 0 and 1 are Floats and
            // index 2 is a Boolean. For example [120f, 800f, true] yields TeamPair(120f, 800f,
            // onChange, true, spec, config). A list shorter than three throws
            // IndexOutOfBoundsException.
            15 -> {
                val onChange = third as Function0<Unit>
                val spec = first as AnimationSpec
                val config = second as StateConfig
                val saved = input as List<Any?>
                val offset = saved[0] as Float
                val limit = saved[1] as Float
                val flag = saved[2] as Boolean
                TeamPair(offset, limit, onChange, flag, spec, config)
            }

            17 -> {
                val fragment = first as LayoutFragment
                val source = second as EventSource
                val item = third as Item
                val viewLifecycleOwner = input as LifecycleOwner?
                if (viewLifecycleOwner != null) {
                    val lifecycleHolder = fragment.viewLifecycle()
                    // The holder is initialized before its registry is read.
                    lifecycleHolder.initialize()
                    val registry = lifecycleHolder.registry
                    // Events are passed on only once the registry state is CREATED or later;
                    // before that the mapped event is not built.
                    if (registry.state >= LifecycleState.CREATED) {
                        registry.handleEvent(source.mapper.invoke(item) as Deferrable)
                    }
                }
                Unit
            }

            18 -> {
                val info = first as AudioVideoInfo?
                val label = second as String
                val track = third as TrackInfo?
                val semantics = input as SemanticsScope
                val name = info?.name
                val title = track?.title
                // The three values go through ArrayUtil.filterNotNull, and the result is joined
                // with joinToString's default ", " separator; parts of Cam and Live give Cam,
                // Live.
                val parts = ArrayUtil.filterNotNull(
                    arrayOf(name, label, title)
                )
                SemanticsSetters.setDescription(semantics, parts.joinToString())
                Unit
            }

            // Same shape as variant 0, but the observer is a StateObserver tied to target and the
            // Int state, and the returned PairDisposable holds only the owner and that observer.
            21 -> {
                val owner = first as LifecycleOwner
                val target = second as LifecycleTarget
                val valueState = third as MutableValueState<Int>
                val disposableScope = input as DialogArgs?
                val observer = StateObserver(target, valueState, 2.toByte())
                owner.lifecycle.addObserver(observer)
                PairDisposable(owner, observer, 4)
            }

            22 -> {
                val entries = first as ArrayList<Any?>
                val headers = second as List<Any?>
                val helper = third as NotificationBuilderHelper
                val scope = input as LazyScope
                // The header item is added before the entries, so it comes first in the lazy list.
                val header = ItemsLambda2(headers, helper, 1.toByte())
                LazyItems.addItem(
                    scope,
                    RestartableComposableLambda(1107200064, true, header)
                )
                // The count is read at this call, so the number of items registered equals the
                // list size now, and KeyProvider and ItemsContent read the same list.
                val size = entries.size
                val keys = KeyProvider(entries, 4.toByte())
                val content = ItemsContent(entries, helper, 1.toByte())
                scope.addItems(
                    size,
                    keys,
                    RestartableComposableLambda(802480018, true, content)
                )
                Unit
            }

            23 -> {
                val session = first as RequestSession
                val base = second as SessionData
                val channel = third as ResultChannel
                val update = input as SessionData
                // Every update emits the merge of the fixed base with the new value, so each
                // emission starts again from base instead of from the previous result.
                channel.emit(session.merge(base, update))
                Unit
            }

            24 -> {
                val emitter = first as ResultEmitter
                val session = second as RequestSession
                val onDone = third as Function0<Unit>
                val data = input as SessionData?
                if (data == null) {
                    emitter.fail(Fallback(28.toByte()))
                } else {
                    emitter.succeed(session.merge(data, session.current as SessionData))
                }
                // onDone runs after either outcome, so callers get it on success and failure
                // alike.
                onDone()
                Unit
            }

            25 -> {
                val scope = first as CoroutineScope
                val style = second as TextStyle2
                val onFinished = third as Function0<Unit>
                val target = input as Float
                // Starts AnimateTask to move the sheet state toward target.
                val job = UtilityHelpers.startCoroutineWithDefaults(
                    scope,
                    null,
                    null,
                    AnimateTask(style, target, null),
                    3
                )
                // invokeOnCompletion fires when the job finishes by any means, cancellation
                // included, so CompletionHandler receives style and onFinished in every case.
                job.invokeOnCompletion(CompletionHandler(style, onFinished, 1.toByte()))
                Unit
            }

            28 -> {
                val model = first as LoginModel
                val navigator = second as Navigator
                val args = third as NavigationArgs
                val builder = input as RouteBuilder
                // Registers five routes in order: login_screen, help_screen, register_screen,
                // register_web_screen, help_web_screen. These strings must match the routes the
                // navigator is asked to open.
                val loginContent = LoginScreenContent(model, navigator, args, 1)
                ClockSource.addDestination(
                    builder,
                    "login_screen",
                    null,
                    RestartableComposableLambda(676143374, true, loginContent),
                    254
                )
                // ScreenContent takes a third number, 0, 1 or 2, which together with its other
                // arguments sets apart the help, register and help web screens.
                val helpContent = ScreenContent(navigator, args, 0)
                ClockSource.addDestination(
                    builder,
                    "help_screen",
                    null,
                    RestartableComposableLambda(-1490813691, true, helpContent),
                    254
                )
                val registerContent = ScreenContent(navigator, args, 1)
                ClockSource.addDestination(
                    builder,
                    "register_screen",
                    null,
                    RestartableComposableLambda(1803097734, true, registerContent),
                    254
                )
                // The register web screen uses WebScreenContent and gets only the navigator, not
                // args.
                val registerWebContent = WebScreenContent(navigator, 5.toByte())
                ClockSource.addDestination(
                    builder,
                    "register_web_screen",
                    null,
                    RestartableComposableLambda(802041863, true, registerWebContent),
                    254
                )
                val helpWebContent = ScreenContent(navigator, args, 2)
                ClockSource.addDestination(
                    builder,
                    "help_web_screen",
                    null,
                    RestartableComposableLambda(-199014008, true, helpWebContent),
                    254
                )
                Unit
            }

            // The else variant (androidx.navigationevent handler registration) is set aside in FocusHandler.library.kt.
            else -> throw IllegalStateException("FocusHandler variant $variant")
        }
    }
}
