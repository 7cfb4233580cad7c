package unnamed

import com.google.android.material.snackbar.Snackbar

/**
 * The content root's handlers of the messages that need both its controller and its fragment
 * (ScreenSetupAction kind 0): kind 0 takes ContentMessage (the app's content is asked for: the
 * navigation starts again from its default stack), kind 1 the register prompt and kind 2 (the
 * fragment-first constructor) a message route's text; both texts show over the content, [first]
 * as the message and [second] as the label that dismisses it.
 */
class ControllerFragmentHandler(
    @JvmField val controller: MenuController,
    @JvmField val fragment: ContentRootFragment,
    @JvmField val kind: Byte
) : (Any?) -> Unit {
    constructor(fragment: ContentRootFragment, controller: MenuController) : this(controller, fragment, 2.toByte())

    override fun invoke(message: Any?) {
        when (kind.toInt()) {
            0 -> controller.config.restoreDefaultStack()
            1 -> (message as RegisterMessage).let { show(it.first, it.second) }
            else -> (message as RouteMessage).let { show(it.first, it.second) }
        }
    }

    private fun show(text: String, action: String) {
        val view = fragment.view ?: return
        val bar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        bar.setAction(action) { bar.dismiss() }
        bar.show()
    }
}
