package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds the web page that a scroll-tracking page swaps in for a web article (DispatchFunction13
 * kind 11 hands it to ScrollTrackingFragment.addFragmentOnce under the "WebArticle" tag): a
 * WebPageFragment for [url], under the CONTENT_KEY argument the web page reads. [host] is the page
 * that asked for it; [kind] 0 is the one role shown.
 */
class WebPageFactory(
    @JvmField val host: ScrollTrackingFragment,
    @JvmField val url: String,
    @JvmField val kind: Byte,
) : () -> Fragment {

    override fun invoke(): Fragment = WebPageFragment().apply {
        arguments = Bundle().apply { putString("CONTENT_KEY", url) }
    }
}
