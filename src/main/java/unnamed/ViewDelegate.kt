package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * A merged holder with two roles , both built by ScreenSetupAction:
 * - kind 1: ViewDelegate(binding), the group alert screen's view side: [list] is the binding's
 *   recycler view, which NotificationViewBinder fills;
 * - kind 2: ViewDelegate(fragment, callback), the owner of the web page's chrome client
 *   (BrowserChromeClient, which names it AdListener): the page fragment, the callback the page's
 *   set-up gives, the request that waits for a view ([pendingAction]), the full-screen custom view
 *   it shows and hides.
 * Who sets [fullscreenListener] and [pendingAction] is not shown in the tree; they start empty.
 */
class ViewDelegate private constructor(
    @JvmField val binding: ViewGroupHolder?,
    @JvmField var fragment: Fragment?,
    @JvmField var callback: Any?
) {
    constructor(binding: ViewGroupHolder) : this(binding, null, null)

    constructor(fragment: Fragment, callback: Any?) : this(null, fragment, callback)

    /** A PendingChromeAction waiting for the page's view; replayed when a reused client is rebound. */
    @JvmField
    var pendingAction: Any? = null

    /** The custom view shown full screen (a CustomViewState), null when none is shown. */
    @JvmField
    var customViewState: Any? = null

    /** Told true when a custom view goes full screen and false when it is hidden (a SwitchFunction1). */
    @JvmField
    var fullscreenListener: Any? = null

    /** Gives a window's system-bars controller. */
    @JvmField
    val windowControllerFactory: Any = { window: Window -> WindowCompat.getInsetsController(window, window.decorView) }

    /** The page fragment and the callback, under the names the page's teardown clears them by. */
    var primary: Fragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    var secondary: Any?
        get() = callback
        set(value) {
            callback = value
        }

    /** The fragment the chrome client works for. */
    val host: Any?
        get() = fragment

    fun list(): RecyclerView = binding!!.recyclerView as RecyclerView

    fun rootView(): View? = fragment?.view

    /**
     * Where a custom view is shown full screen: the activity's content frame (the page layout has no
     * container of its own in the tree).
     */
    fun fullscreenContainer(): ViewGroup? = fragment?.activity?.findViewById(android.R.id.content)

    /** Takes the full-screen custom view away and puts back the orientation and system bars. */
    fun hideCustomView() {
        val state = customViewState as CustomViewState? ?: return
        customViewState = null
        fullscreenContainer()?.removeView(state.view)
        val activity = fragment?.activity
        if (activity != null) {
            activity.requestedOrientation = state.orientation
            ((windowControllerFactory as (Window) -> Any?).invoke(activity.window) as WindowInsetsControllerCompat)
                .show(WindowInsetsCompat.Type.systemBars())
        }
        state.callback.onCustomViewHidden()
        (fullscreenListener as SwitchFunction1?)?.invoke(false)
    }
}

/** A chrome-client request that waits for the page's view: it runs with that view. */
typealias PendingChromeAction = (View) -> Any?

/**
 * Posted on the delegate's root view when a reused chrome client is rebound (ScreenSetupAction
 * kind 2): runs the waiting request with the view, and clears it from the delegate.
 */
class ViewPostTask(
    @JvmField val action: PendingChromeAction,
    @JvmField val view: View,
    @JvmField val delegate: ViewDelegate,
    @JvmField val kind: Byte
) : Runnable {
    override fun run() {
        if (delegate.pendingAction === action) {
            delegate.pendingAction = null
        }
        action(view)
    }
}
