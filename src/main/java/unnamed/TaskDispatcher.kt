/*
 * Packs many small no-argument actions into one callable: two untyped slots, first and second,
 * plus a kind byte that chooses what invoke does. invoke casts both slots to the types its kind
 * expects, so a mismatched pair fails with ClassCastException only when invoked. Every kind except
 * 22 runs a side effect and returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableIntState as ParcelableMutableIntState
import androidx.compose.foundation.ScrollState as PlaybackController
import kotlinx.serialization.descriptors.PrimitiveKind as IntKinds
import kotlinx.serialization.descriptors.PrimitiveKind as PrimitiveKinds
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalSource
import android.content.SharedPreferences
import kotlin.math.abs
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import unnamed.AccountRole as ProfileRole

class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (() -> Any?) {

    /**
     * Builds a kind 17 dispatcher that ignores ko and, when invoked, passes e to i.
     */
    constructor(ko: ComposeUtils3, e: ReactionUiState, i: Function1<ReactionUiState, Unit>) : this(kind = 17, first = e, second = i)

    /**
     * Its role as a task dispatcher (SwitchLambda kind 12 runs each request on it): the executor it
     * is made with, held in [first]. Nothing in the tree makes this role; the slot is not shown.
     */
    fun executor(): java.util.concurrent.Executor = first as java.util.concurrent.Executor

    override fun invoke(): Any? {
        // Kinds 1–3, 7–9, 18, 23 and 26 have no branch of their own, so they take the else branch,
        // which casts first to ShortFormPostData.
        when (kind.toInt()) {
            0 -> {
                val e = first as Sink
                (e as SinkImpl).write(0)
                (second as (() -> Unit)).invoke()
                return Unit
            }
            4 -> {
                val e = first as Function1<ConstraintsState, Unit>
                val i2 = second as ConstraintsController
                // The constraints are read when invoke runs, so each call wraps the controller's
                // current value.
                e.invoke(ConstraintsState(i2.constraints))
                return Unit
            }
            5 -> {
                (first as Function1<Any?, Unit>).invoke((second as AboutPackage).licenseUrl)
                return Unit
            }
            6 -> {
                val e = first as WebViewController
                val i2 = second as LinkCategory
                // With no path set, nothing is dispatched.
                val data = e.state.path ?: return Unit
                e.loader.dispatchMessage(
                    SwapPageViewForErrorFragmentMessage(
                        data,
                        i2,
                    )
                )
                return Unit
            }
            10 -> {
                (first as PlaybackSession).removeListener(second as PlaybackListener)
                return Unit
            }
            11 -> {
                (first as Function1<Any?, Unit>).invoke(ShareButtonImpression((second as PlaybackPageUiState).clipId))
                return Unit
            }
            12 -> {
                (first as Function1<Any?, Unit>).invoke(ParcelableIntValue((second as ParcelableMutableIntState).intValue))
                return Unit
            }
            13 -> {
                (first as ViewHolderBinder).callback = second as Function2<*, *, *>
                return Unit
            }
            14 -> {
                val e = first as ProfileDependencies
                val i2 = second as ProfileWelcomePickerActivity
                val i3 = ProfileWelcomePickerActivity.NO_FLAGS
                if (!e.switchingEnabled) {
                    val role = ProfileRole.Manager
                }
                i2.profileWelcomePickerViewModel.viewState.value.trackSelect("close", 6)
                // This action is treated as a close: it is tracked as "close", then reported as a
                // cancelled pick.
                i2.handleResult(PickerResult.CANCELLED)
                return Unit
            }
            15 -> {
                val e = first as MutableState<Boolean>
                val i2 = second as MutableState<Boolean>
                // first is written only when the two values differ, so a match leaves first
                // untouched.
                if (e.value != i2.value) {
                    e.value = i2.value
                }
                return Unit
            }
            16 -> {
                (first as Function1<Any?, Unit>).invoke((second as CallbackArgument).value)
                return Unit
            }
            17 -> {
                val e = first as ReactionUiState
                (second as Function1<ReactionUiState, Unit>).invoke(e)
                return Unit
            }
            19 -> {
                val e = first as RetryToken?
                val i2 = second as SearchViewModel
                // A null token skips counting; otherwise update gets the counter's value plus one,
                // e.g. 2 gives 3, before the search starts.
                if (e != null) {
                    val counter = e.counter
                    counter.update(null, (counter.value as Number).toInt() + 1)
                }
                i2.startSearch()
                return Unit
            }
            20 -> {
                (first as SearchViewModel).onResultTapped(second as Node2)
                return Unit
            }
            // Counts the same way as kind 19, but then runs any no-argument function.
            21 -> {
                val e = first as RetryToken?
                val i2 = second as Function0<*>
                if (e != null) {
                    val counter = e.counter
                    counter.update(null, (counter.value as Number).toInt() + 1)
                }
                i2.invoke()
                return Unit
            }
            22 -> {
                val e = first as PlaybackController
                val i2 = second as ParcelableMutableIntState
                val firstInt = e.value
                val current = i2.intValue
                // Acts only on a gap above 10: it stores the scroll value and returns whether the
                // stored int was ahead, e.g. stored 50 and scroll 30 gives true and stores 30. A
                // gap of 10 or less returns null and changes nothing.
                return if (abs(firstInt - current) > 10) {
                    val fire = current > firstInt
                    i2.intValue = firstInt
                    fire
                } else {
                    null
                }
            }
            24 -> {
                val e = first as NotificationBuilderHelper
                // The helper's action must be a ShareAction, and second is used directly as the
                // share target.
                ShareDispatcher.dispatch(second as StateNineteenData, e.action as ShareAction)
                return Unit
            }
            25 -> {
                val e = first as JobSlot
                val i2 = second as LocalSource
                // Each call replaces the slot's result with the local read through the node using
                // the default key.
                e.result = ComposeUtils4.readLocal(i2, LocalKeys.DEFAULT)
                return Unit
            }
            27 -> {
                val e = first as WrappedValue2
                val i2 = second as PrefsChangeHandler
                (e.value as SharedPreferences).unregisterOnSharedPreferenceChangeListener(i2)
                return Unit
            }
            else -> {
                val e = first as ShortFormPostData
                val i2 = second as NotificationBuilderHelper
                val shortFormShare = e.share
                // A post with no share dispatches nothing, but the call still returns Unit.
                if (shortFormShare != null) {
                    ShareDispatcher.dispatch(shortFormShare.target, i2.action as ShareAction)
                }
                return Unit
            }
        }
    }
}
