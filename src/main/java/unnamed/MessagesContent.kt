package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/*
 * The names the All Sport page's set-up (the first commit's BindingLambda kind 1, which MessageFragment2
 * dispatches with the app's services) calls that no file of the tree shows a body for. The page content it hands
 * the fragment's ComposeView, MessagesContent, is the first commit's ContentLambda5 (variant 0).
 */

/** The page's event sink (StateLambdas(viewModel, 0)): the view model's onEvent, bound as DispatchFunction12 kind 2. */
fun StateLambdas(viewModel: SearchViewModel2, kind: Int) = Sink2(DispatchFunction12(1, viewModel, SearchViewModel2::class.java,
    "onEvent", "onEvent(Luk/co/quarator/appcore/renderer/shared/interaction/InteractionEvent;)V", 0, 2.toByte()))

/**
 * A page's UI over its theme (UiAssembler(theme).assemble(events)); what the theme holds no file shows, and the
 * page draws in the app's theme ([KeyNormalizer]'s theme role). [assemble] gives the page's provider, the scope its
 * content is drawn with: an entry (StateThirteen) by ComposeDispatcher kind 15, whose tapped link goes to [events]
 * as the view model's tracked action (its URL and trackers), as does a failed page's retry.
 */
class UiAssembler(theme: Theme) {
    /** A page's theme by its number (the set-up's DefaultTheme(4); the first commit's DefaultTheme.java takes none). */
    class Theme(variant: Int)

    fun assemble(events: Sink2): NotificationBuilderHelper = NotificationBuilderHelper().apply {
        t = KeyNormalizer(null)
        this.events = events
        renderers = mapOf(StateThirteen::class.java to ComposeDispatcher(15))
        action = ShareAction { link ->
            events.emit(ActionEvent(TrackedAction(mapOf("url" to link.destinations.firstOrNull { it.type == "Url" }?.data),
                link.trackers.map { tracker -> ActionTracker(tracker.type, tracker.payload.mapValues { it.value.toString() }) })))
        }
    }
}

/** A set-up's compiled content lambda (Compose's composableLambdaInstance, BindingLambda's ContentLambda) as the view's content. */
fun ComposeView.setContent(content: ComposableLambda) = setContent { content(currentComposer, 0) }

/** MessageFragment2's message manager (BindingLambda's name): its message dispatcher. */
internal val MessageFragment2.messageManager: MessageDispatcher
    get() = messageDispatcher

/** A navigate event's route handed to the fragment's messages. */
fun MessageDispatcher.handleEvent(route: Route) = dispatchMessage(route)

/** The page's navigation handler (BindingLambda's name for SearchViewModel2's navigationCallback). */
var SearchViewModel2.eventHandler: ((Route) -> Any?)?
    get() = navigationCallback?.let { callback -> callback::invoke }
    set(handler) {
        navigationCallback = handler?.let { NavigationCallback { route -> it(route) } }
    }

/** The page's first load, when its set-up first binds the view model. */
fun SearchViewModel2.start() = onRetry()
