/*
 * Packs several unrelated one-argument functions into one class: caseId picks the branch, function
 * holds the object that branch casts and acts on, and p1 is the argument. Case 1 disposes a
 * disposable, 6 passes p1 to a sink, 22 turns a topic update into a status message, emits it and
 * shows a snackbar, 23 forwards an update to a presenter's callback, and 26 calls p1 with the
 * state. Any other id throws NoWhenBranchMatchedException. The extension members at the end supply
 * the names case 22 reads.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.content.res.Resources
import com.google.android.material.snackbar.Snackbar as MessageBar
import unnamed.FeedAdapter.Event.Action as StatusUpdate
import unnamed.MiscUtils2 as Formatters
import unnamed.ScreenBinding as RootBinding
import unnamed.SharedComponentHolder as StatusMessagePresenter
import unnamed.SuggestionsController as UpdateNotifier
import unnamed.TopicUserAction as StatusMessage
import unnamed.ClockWrapper as PrimaryStatusMessage
import unnamed.DelegatingOwner as SecondaryStatusMessage

class SwitchingFunction1(@JvmField val function: Any?, @JvmField val caseId: Byte) : (Any?) -> Any? {


    /**
     * Each case casts target and p1 to the types it expects, so a wrong pairing of caseId and
     * object throws ClassCastException; every case here returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        val target = function
        when (caseId.toInt()) {
            1 -> {
                val disposable = target as io.reactivex.disposables.Disposable
                disposable.dispose()
                return Unit
            }
            6 -> {
                (target as ValueSink).accept(p1)
                return Unit
            }
            22 -> {
                val notifier = target as UpdateNotifier
                val update = p1 as StatusUpdate
                // The update kind's ordinal picks the message type: 0 gives PrimaryStatusMessage,
                // 1 gives SecondaryStatusMessage, and any higher ordinal throws.
                val message: StatusMessage = when (update.kind.ordinal) {
                    0 -> PrimaryStatusMessage(update)
                    1 -> SecondaryStatusMessage(update)
                    else -> throw NoWhenBranchMatchedException()
                }
                notifier.events.emit(message)
                val presenter = notifier.presenter
                // The message is emitted even when the presenter is detached; only the snackbar
                // needs an attached presenter for its resources and binding.
                if (presenter.isAttached()) {
                    val resources = presenter.resources as Resources
                    val label: String
                    val value: String
                    // A secondary message is labelled with the followed string and a primary one
                    // with the unfollowed string, each joined by a space to its formatted value;
                    // the -1 passed to make is Snackbar.LENGTH_SHORT.
                    if (message is SecondaryStatusMessage) {
                        label = resources.getString(R.string.edit_topics_followed)
                        value = Formatters.format(message.value)
                    } else if (message is PrimaryStatusMessage) {
                        label = resources.getString(R.string.edit_topics_unfollowed)
                        value = Formatters.format(message.value)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    MessageBar.make((presenter.binding as RootBinding).rootView, "$label $value", -1).show()
                }
                return Unit
            }
            23 -> {
                val presenter = target as StatusMessagePresenter
                val update = p1 as StatusUpdate
                // A presenter with no callback makes this case do nothing.
                val onUpdate = presenter.onUpdate as SwitchingFunction1?
                onUpdate?.invoke(update)
                return Unit
            }
            26 -> {
                // Here the roles swap: p1 is the function and target is the state passed to it.
                val state = target as UiState
                (p1 as (Any?) -> Any?).invoke(state)
                return Unit
            }
            // The other cases' roles are set aside in SwitchingFunction1.roles.kt (nothing in the build makes them).
            else -> throw NoWhenBranchMatchedException()
        }
    }
}


// The suggestions list's names that kind 22 reads (SuggestionsController: its view model takes the
// tapped topic's follow or unfollow, and its holder shows the confirmation).
val UpdateNotifier.events: TopicsFollowViewModel
    get() = screen

/**
 * presenter reads the controller's viewModel property, and events reads its screen property.
 */
val UpdateNotifier.presenter: StatusMessagePresenter
    get() = viewModel

/**
 * emit just forwards the message to onUserAction.
 */
fun TopicsFollowViewModel.emit(message: StatusMessage) = onUserAction(message)
