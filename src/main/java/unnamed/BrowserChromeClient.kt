/*
 * Handles WebView chrome callbacks for a ViewDelegate owner. Progress events fire an optional
 * callback and keep the page view model's URL in step with the loaded page. Custom views are shown
 * fullscreen in the owner's container with the system bars hidden. history holds the helper
 * carrying the current URL and view model; without it, URL tracking is skipped. Several properties
 * are other names for owner, history and onProgress.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowHolder
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.json.JSONObject
import androidx.core.view.WindowInsetsControllerCompat as SystemBarsController
import unnamed.ViewDelegate as AdListener
import unnamed.TaggedWrapper2 as UrlParcelable
import unnamed.PageViewTracker as WebPageViewModel

class BrowserChromeClient(val owner: AdListener) : WebChromeClient() {
    /**
     * Holds the last seen URL and the view model. Null turns off URL tracking and rewriting in
     * onProgressChanged.
     */
    var history: MultiRoleHelper? = null
    /**
     * Called on each qualifying progress event and not cleared here, so it can run many times
     * unless a caller clears it.
     */
    var onProgress: (() -> Any?)? = null

    /** The names the web page's set-up (ScreenSetupAction kind 2) gives [owner], [history] and [onProgress]. */
    val delegate: AdListener
        get() = owner

    /**
     * Another name for history; reading or writing it uses the same field.
     */
    var callbacks: MultiRoleHelper?
        get() = history
        set(value) {
            history = value
        }

    var onProgressDone: (() -> Any?)?
        get() = onProgress
        set(value) {
            onProgress = value
        }

    /** The name the scroll restore (SwitchedAction's default kind, 28) clears [onProgress] under, so it runs once. */
    var canonical_name: (() -> Any?)?
        get() = onProgress
        set(value) {
            onProgress = value
        }

    /**
     * Returns a new 10 by 10 bitmap that nothing is drawn on, in place of the default poster.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(
            10,
            10,
            Bitmap.Config.ARGB_8888
        )
        return bitmap
    }

    override fun onHideCustomView() {
        owner.hideCustomView()
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        super.onProgressChanged(webView, newProgress)
        // && binds before ||, so this runs when a non-null view has content height above 0, or at
        // progress 100 even with a null view.
        if (webView != null && webView.contentHeight > 0 || newProgress == 100) {
            onProgress?.invoke()
        }
        if (webView != null) {
            val url: String? = webView.url
            if (url != null) {
                val helper: MultiRoleHelper? = this.history
                val changed: Boolean?
                if (helper != null) {
                    var updated = false
                    // Skips the crash page and any URL equal to the one already recorded, so
                    // repeated progress events for one page update only once.
                    if ("chrome://crash/" != url && url != helper.currentUrl as String?) {
                        val viewModel: WebPageViewModel = helper.viewModel as WebPageViewModel
                        viewModel.onUrlChanged(url)
                        val page = ((viewModel.navigation.pages as StateFlowHolder).value as List<*>).lastOrNull() as PageEntry?
                        if (page != null && (page !is ScreenPage || page.screen !is BrowserScreen) && page.url != url) {
                            page.updateUrl(url)
                        }
                        helper.currentUrl = url
                        updated = true
                    }
                    changed = updated
                } else {
                    changed = null
                }
                if (changed == true) {
                    val current: MultiRoleHelper? = this.history
                    if (current != null) {
                        val viewModel = current.viewModel as WebPageViewModel
                        var rewritten: String? = (viewModel.config.urlMapper as UrlParcelable).rewriteUrl(url)
                        // A rewrite equal to the URL counts as none, so no script runs for it.
                        if (rewritten == url) {
                            rewritten = null
                        }
                        if (rewritten != null) {
                            // Shows the rewritten address without reloading the page
                            webView.evaluateJavascript(
                                "history.replaceState({}, '', " + JSONObject.quote(rewritten) + ");",
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onShowCustomView(view: View, customViewCallback: WebChromeClient.CustomViewCallback) {
        val a: AdListener = this.owner
        // Does nothing while a custom view is already shown, so a second call cannot replace the
        // stored state.
        if (a.customViewState as CustomViewState? == null) {
            (a.fullscreenListener as SwitchFunction1?)?.invoke(true)
            val container: ViewGroup? = a.fullscreenContainer()
            if (container != null) {
                val host: BaseFragment? = a.host as BaseFragment?
                a.customViewState = CustomViewState(view, host?.requireActivity()?.requestedOrientation ?: -1, customViewCallback)
                val host2: BaseFragment? = a.host as BaseFragment?
                host2?.requireActivity()?.requestedOrientation = 10
                val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(-1, -1)
                container.addView(view, layoutParams)
                val host3: BaseFragment? = a.host as BaseFragment?
                val window: Window? = host3?.requireActivity()?.window
                var controller: SystemBarsController? = null
                if (window != null) {
                    // The owner's factory turns the window into the controller that hides the
                    // system bars.
                    controller = (a.windowControllerFactory as (Window) -> Any?).invoke(window) as SystemBarsController?
                }
                if (controller != null) {
                    controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
                }
            }
        }
    }
}
