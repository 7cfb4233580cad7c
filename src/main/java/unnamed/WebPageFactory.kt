package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Builds the web page that a scroll-tracking page swaps in for a web article (DispatchFunction13
 * kind 11 hands it to ScrollTrackingFragment.addFragmentOnce under the "WebArticle" tag): a
 * WebPageFragment for [url], under the CONTENT_KEY argument the web page reads, with its own
 * FRAGMENT_UUID (as the first commit's ActionFunction kind 0 builds it). [host] is the page
 * that asked for it; [kind] 0 is the one role shown.
 */
class WebPageFactory(
    @JvmField val host: ScrollTrackingFragment,
    @JvmField val url: String,
    @JvmField val kind: Byte,
) : () -> Fragment {

    override fun invoke(): Fragment = WebPageFragment().apply {
        arguments = Bundle().apply {
            putString("CONTENT_KEY", url)
            // The page's unique id (its getFragmentUniqueId, ActionRef kind 8): its kept web view and
            // saved state go under it. A new one each time, so each page keeps its own.
            putString("FRAGMENT_UUID", UUID.randomUUID().toString())
        }
    }
}
