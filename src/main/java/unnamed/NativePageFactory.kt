package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds the native page that a scroll-tracking page adds for a link (DispatchFunction13 kinds 10
 * and 12 hand it to ScrollTrackingFragment.addFragmentOnce): [kind] 0 a native article
 * ("NativeArticle", a ContentPageFragment), 1 a native topic ("NativeTopic", a TopicFragment).
 * The page gets the request's URL under CONTENT_KEY, the argument the app's other pages read;
 * how the native pages load their content is not shown.
 */
class NativePageFactory(
    @JvmField val host: ScrollTrackingFragment,
    @JvmField val request: ArticleRequest,
    @JvmField val kind: Byte,
) : () -> Fragment {

    override fun invoke(): Fragment {
        val page: Fragment = if (kind.toInt() == 1) TopicFragment() else ContentPageFragment()
        page.arguments = Bundle().apply { putString("CONTENT_KEY", request.url) }
        return page
    }
}
