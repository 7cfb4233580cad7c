/*
 * A single Function1 that packs many small callbacks into one class: kind picks a branch in
 * invoke, and first, second and the argument are cast to the types that branch expects. If kind
 * does not match the stored values, the cast fails with a ClassCastException. Most branches run a
 * side effect and return Unit. Kinds 7, 14 and 15 return cleanup objects built from the same
 * captured values, kind 10 returns a StateContent and kind 18 returns a rebuilt ItemConfig. Any
 * kind without its own branch, such as 3, 5 or 11, reaches the else branch.
 */
package unnamed
import uk.co.quarator.android.sport.R
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import unnamed.RouteLogger as FeedbackRequest
import unnamed.ParcelableValue as NavigationTarget
import unnamed.PsfvPage as DeepLinkTarget
import unnamed.EmptyDestination as NoTarget
import unnamed.ContentFragment as CurationViewModel
import unnamed.CoreServices as ScreenScope
import unnamed.SearchErrorReason as SearchError
import unnamed.SearchEventType as EventName
import unnamed.SearchEvents as EventFactory
import unnamed.Node2 as SearchResult
import unnamed.ServedInfo as ResultOrigin

import kotlinx.coroutines.CoroutineStart as StartMode
import android.app.Activity
import androidx.compose.ui.layout.Placeable as PlaceableItem
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.CollectionItemInfo as CollectionPosition
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions as AccessibilityActionKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as AccessibilityNodeScope
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import kotlinx.coroutines.CoroutineScope as TaskScope
import android.content.Context
import android.net.Uri

import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * A single-argument function whose behaviour is chosen by [kind]; [first] and [second] are the
 * values captured for that behaviour.
 */
class LambdaDispatcher2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * The argument order is swapped so the holder lands in first and the callback in second,
     * matching the casts in branch 1.
     */
    constructor(callback: Function1<*, *>, holder: FeatureSessionHolder) : this(holder, callback, 1)

    operator override fun invoke(opArg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val e = first as FeatureSessionHolder
                val i1 = second as FeatureSessionArgs
                var session: FeatureSession? = null
                // False stores a null session, so the previous active session is dropped rather
                // than kept.
                if (opArg as Boolean) {
                    val settings = e.settings
                    val source = i1.source as FeatureSessionSource
                    val context = i1.context as Context
                    session = FeatureSession(source, context, settings)
                }
                e.activeSession = session
                return Unit
            }
            1 -> {
                val i1 = second as Function1<Any?, Any?>
                val e = first as FeatureSessionHolder
                // The availability check runs only when the argument is true; otherwise the
                // callback receives false directly.
                if (opArg as Boolean) {
                    i1.invoke(e.availabilityCheck.invoke())
                } else {
                    i1.invoke(false)
                }
                return Unit
            }
            2 -> {
                val e = first as Function2<Any?, Any?, Any?>
                val i1 = second as TrackedScreen
                // Reads the screen's tracking result at call time, so each visibility change is
                // paired with the current state.
                e.invoke((opArg as VisibilityChange).isVisible, i1.trackingState().result)
                return Unit
            }
            4 -> {
                val e = first as String?
                val i1 = second as ItemClickTarget
                val node = opArg as AccessibilityNodeScope
                // The click action carries a null label, and stateDescription is set only when
                // first is non-null, leaving any earlier value otherwise.
                val clickAction = ItemClickAction(i1, 12)
                node.set(AccessibilityActionKeys.OnClick, LabeledAction(null, clickAction))
                if (e != null) {
                    node.stateDescription = e
                }
                return Unit
            }
            6 -> {
                // Both ids fall back to "placeholder", e.g. "...?curation_id=abc&item_id=7" gives
                // a screen "abc" keyed ("abc", "7"), while "...?item_id=7" gives ("placeholder",
                // "7").
                var s = "placeholder"
                val e = first as NavigationTarget
                val vd = (second as CurationViewModel).contentState
                val scope = opArg as ScreenScope
                val factory = scope.host.screenFactory
                if (e is DeepLinkTarget) {
                    val url = e.url
                    val uri = Uri.parse(url)
                    var queryParameter = uri.getQueryParameter("item_id")
                    if (queryParameter == null) {
                        queryParameter = "placeholder"
                    }
                    val uri1 = Uri.parse(url)
                    val queryParameter1 = uri1.getQueryParameter("curation_id")
                    if (queryParameter1 != null) {
                        s = queryParameter1
                    }
                    val callback = ScreenCallback(14)
                    vd.value = factory.create(s, CurationItemKey(s, queryParameter), callback)
                } else if (e == NoTarget) {
                    val callback = ScreenCallback(13)
                    vd.value = factory.create("undefined", UndefinedKey("undefined"), callback)
                }
                return Unit
            }
            7 -> {
                val e = first as ListenerRegistry
                val i1 = second as RegisteredListener
                // Registration happens at once, and the returned EffectCleanup holds the same
                // registry and listener pair.
                e.register(i1)
                return EffectCleanup(e, i1, 7)
            }
            8 -> {
                val e = first as SectionBinder
                val i1 = second as SectionItem
                val target = opArg as BindingTarget
                e.adapter.bindSection(target, i1)
                return Unit
            }
            9 -> {
                val e = first as RowBinder
                val i1 = second as RowItem
                val target = opArg as BindingTarget
                e.adapter.bindRow(target, i1)
                return Unit
            }
            10 -> {
                val e = first as ProfileWelcomePickerActivity
                val i1 = second as ProfilePickerModel
                val o = opArg
                // Loading and error states share WelcomeScreenContent with modes 0 and 1, and only
                // the content state shows the picker. Any other state pairs Unit with the empty
                // composable.
                val content = if (o is LoadingState) {
                    val screen = WelcomeScreenContent(e, 0)
                    val block = ComposableBlock(1267230014, true, screen)
                    StateContent(o, block)
                } else if (o is ContentState) {
                    val screen = ProfilePickerContent(e, i1, 8)
                    val block = ComposableBlock(-1646089817, true, screen)
                    StateContent(o, block)
                } else if (o is ErrorState) {
                    val screen = WelcomeScreenContent(e, 1)
                    val block = ComposableBlock(1944017158, true, screen)
                    StateContent(o, block)
                } else {
                    StateContent(Unit, DefaultComposables.empty)
                }
                return content
            }
            12 -> {
                val e = first as ResultSink
                val i1 = second as ResultListener?
                e.complete(opArg)
                i1?.onResult(opArg)
                return Unit
            }
            14 -> {
                val e = first as LifecycleHost?
                val i1 = second as ResumeTracker
                val callback = LifecycleCallback(i1, 3)
                // The observer is added only when both the owner and its lifecycle are non-null.
                // The cleanup object still receives the possibly null owner.
                if (e != null) {
                    val lifecycle = e.lifecycle
                    if (lifecycle != null) {
                        lifecycle.addObserver(callback)
                    }
                }

                // Without a lifecycle owner the tracker is treated as resumed
                if (e == null) {
                    i1.state = LifecycleEvent.ON_RESUME.targetState()
                    i1.update()
                }
                return LifecycleCleanup(e, callback, i1, 6)
            }
            15 -> {
                val e = first as CleanupOwner
                val i1 = second
                // The argument is ignored, and second is passed on without a cast.
                return EffectCleanup(e, i1, 8)
            }
            16 -> {
                val e = first as SearchViewModel
                val i1 = second as SearchResult
                val origin = opArg as ResultOrigin
                e.handleResult(i1, origin)
                return Unit
            }
            17 -> {
                val e = first as FeedbackRequest
                val i1 = second as String
                val activity = opArg as Activity
                val appDetails = e.appDetails
                val sender = e.sender
                val navigator = e.navigator
                // The presenter, the item list and the dialog share one ValueSlots. This lets the
                // cancel and click actions reach the activity, the presenter and the dialog
                // through it.
                val config = FeedbackModule.configLazy.value as FeedbackConfig
                val messageBuilder = FeedbackMessageBuilder(activity, appDetails, i1)
                val title = activity.getString(R.string.feedback_dialog_title)
                val buttonLabel = activity.getString(R.string.feedback_dialog_cancel)
                val text = DialogText(title, null, null, buttonLabel, "send feedback")
                val presenter = FeedbackPresenter(text, config, sender, navigator, messageBuilder)
                // The list order defines the item indices the dialog reports: 0 for general and 1
                // for technical feedback.
                val options = listOf("General feedback", "Technical feedback")
                val slots = ValueSlots()
                slots.owner = activity
                slots.state = presenter
                slots.items = options
                // The slots are attached to the presenter before the dialog is built, so listeners
                // and presenter see the same instance.
                presenter.dialogSlots = slots
                val builder = DialogBuilder(slots.owner as Activity, 0)
                builder.setTitle(text.title)
                val cancelAction = DialogCancelAction(slots, 0)
                builder.setOnCancelListener(cancelAction)
                builder.setNegativeButton(text.buttonLabel, DialogClickAction(slots, 0))
                // setItems takes an Array<CharSequence>, so the string list is converted.
                val sequences: Array<CharSequence> = (slots.items as List<String>).toTypedArray<CharSequence>()
                val clickAction = DialogClickAction(slots, 1)
                builder.setItems(sequences, clickAction)
                val dialog = builder.create()
                slots.dialog = dialog
                dialog.show()
                return Unit
            }
            18 -> {
                val e = first as ItemClickListener
                val i1 = second as ContentItem
                val config = opArg as ItemConfig
                val builder = config.toBuilder()
                val contentId = i1.contentId()
                val contentUrl = i1.contentUrl()
                builder.clickHandler = ItemClickHandler(e, contentId, contentUrl)
                return builder.build()
            }
            20 -> {
                val e = first as SearchViewModel
                val i1 = second as String
                val booleanValue = opArg as Boolean
                val barState = e.searchBarState
                val killSwitch = e.killSwitch
                // Refreshing first means the check uses the current kill-switch value. When the
                // switch is enabled, an error is shown and neither analytics nor bar state change.
                killSwitch.refresh()
                if (killSwitch.isEnabled()) {
                    e.showError(SearchError.KillSwitchEnabled)
                } else if (booleanValue) {
                    val analytics = e.analytics
                    // A SearchBarTapped event is tracked with the captured query only when the bar
                    // gains focus.
                    analytics.tracker().track(
                        EventFactory.buildEvent(EventName.SearchBarTapped, i1, 1, null, null, 1, null, null, null, null, 984),
                    )
                    // Re-reads and retries until compareAndSet succeeds, so the new state is
                    // written even if another writer changes it between read and write.
                    do {
                        val value = barState.value
                    } while (!barState.compareAndSet(value, SearchBarFocused))
                } else {
                    do {
                        val value = barState.value
                    } while (!barState.compareAndSet(value, SearchBarIdle))
                }
                return Unit
            }
            21 -> {
                val e = first as Function1<Any?, Any?>
                val i1 = second as String
                // The argument is ignored, and the captured string is passed instead.
                e.invoke(i1)
                return Unit
            }
            22 -> {
                val e = first as String?
                val i1 = second as GridPosition?
                val node = opArg as AccessibilityNodeScope
                // contentDescription needs a non-null first, and the !! throws otherwise. A grid
                // position becomes a one-row, one-column cell, e.g. row 2 and column 3 give
                // CollectionItemInfo(2, 1, 3, 1).
                node.testTag = "SEARCH_RESULT"
                node.contentDescription = e!!
                node.role = Role.Button
                if (i1 != null) {
                    val row = i1.rowIndex
                    val column = i1.columnIndex
                    node.collectionItemInfo = CollectionPosition(row, 1, column, 1)
                }
                return Unit
            }
            23 -> {
                val e = first as TaskScope
                val i1 = second as TextChangeHandler
                val text = opArg as StyledText
                // CoroutineStart.UNDISPATCHED runs the block in the current thread until its first
                // suspension, so the text change is handled without waiting for a dispatch.
                UtilityHelpers.startCoroutineWithDefaults(e, null, StartMode.UNDISPATCHED, SuspendBlock(i1, text, null, 24), 1)
                return Unit
            }
            26 -> {
                val e = first as PlaceableItem
                val i1 = second as PlacementOffsetHolder
                // place is a member of PlacementScope, hence the with block. The item sits at x 0
                // and at the captured vertical offset.
                with(opArg as PlacementScope) { e.place(0, i1.offset) }
                return Unit
            }
            27 -> {
                val e = first as String?
                val i1 = second as Contributor?
                val node = opArg as AccessibilityNodeScope
                node.testTag = "SingleContributorByline"
                node.contentDescription = e!!
                // The Button role and the click action are added only when a contributor exists,
                // and the click uses the contributor's label.
                if (i1 != null) {
                    node.role = Role.Button
                    node.onClick(i1.label, ContributorClickAction(i1, 1))
                }
                return Unit
            }
            else -> {
                val e = first as Function1<Any?, Any?>
                val i1 = second as SportApplicationImpl
                val event = opArg as AppEvent
                // Only a ReadyEvent triggers the callback, which receives the application's
                // dependencies. Every other event is ignored.
                if (event is ReadyEvent) {
                    e.invoke(i1.dependencies())
                }
                return Unit
            }
        }
    }
}
