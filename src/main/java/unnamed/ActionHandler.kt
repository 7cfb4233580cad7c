package unnamed

/**
 * A merged click handler: [kind] picks the role, [first] and [second] are its captures.
 * Kind 5 (ScreenContentLambda's promo card) hands the captured text to the captured callback.
 * Other roles under this name are not written: TopicPageViewModel's ActionHandler(viewModel, 19).handle(link,
 * url, source), SwitchedFunctionAdapter's handleAction(event) and SubtitleToggleSuspend's
 * handle(value) show no body, and elsewhere the name stands for a flow collector.
 */
class ActionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            5 -> (first as Function1<Any?, Any?>).invoke(second)
        }
    }

    /** A handler with one capture (TopicPageViewModel's link handler, kind 19). */
    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    /**
     * Kind 19: a link tapped on the topic page goes to the view model's navigation listener (the
     * screen); its URL and the action's source are not read further. The original body is not shown.
     */
    fun handle(link: Any?, url: Any?, source: Any?) {
        (first as TopicPageViewModel).onNavigationEvent?.invoke(link)
    }

    /** Runs the handler's role (ActionRef kind 2 calls it as handle()). */
    fun handle() {
        invoke()
    }
}

/**
 * An action event handed to an action handler (SwitchedFunctionAdapter kind 8): the handler gives
 * the event to the callback it captured ([ActionHandler.first]) and returns what that gives. The
 * original body is not shown.
 */
@Suppress("UNCHECKED_CAST")
fun ActionHandler.handleAction(event: ActionEvent): Any? = (first as Function1<Any?, Any?>).invoke(event)
