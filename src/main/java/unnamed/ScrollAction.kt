package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ScrollTrackingFragment's set-up, handed to the application once its view exists
 * (`dispatchAction(ScrollAction(this, this))`; with no app use cases yet, nothing is set up). It
 * gives the fragment its scroll tracker: a ScrollPositionStore over the page's SharedPrefsStore
 * (the fragment's view model), whose link listener opens links through the fragment: a URL as a
 * web article (DispatchFunction13 kind 11), an internal link as a native article (kind 12), an
 * external one as a native topic (kind 10), and a link that cannot be opened as the error page
 * (the NativeError fragment LambdaAdapter kind 12 adds). The original body is not shown: the kinds
 * are passed in creation order (10, 11, 12), the preferences are the app's default file, the
 * logger is the analytics config loader, and the store's clock, migrator and reporter (which
 * nothing in the tree reads) are not given. The page's content (the route the navigator hands it
 * under PAGE_CONTENT_KEY) then goes to the tracker, and its link to the store's link listener: an
 * article's route (DetailRoute) and the Scores tab's page are resolved to their native content
 * page, a feed (a topic's or a sport's page, the route the router gives a topic) to its native
 * topic page; with the remote config's native articles off, an article opens as the web page (its URL).
 */
class ScrollAction(
    private val fragment: ScrollTrackingFragment,
    private val owner: ScrollTrackingFragment,
) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        if (services == null) return
        val context = owner.requireContext()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SharedPrefsStore(
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
                null,
                AnalyticsProvider.configLoader(),
                null,
                null,
            ) as T
        }
        val store = ViewModelProvider(owner, factory)[SharedPrefsStore::class.java]
        val type = ScrollTrackingFragment::class.java
        fragment.scrollTracker = ScrollPositionStore(
            store,
            DispatchFunction13(1, owner, type, "openNativeTopic", "openNativeTopic(Lunnamed/ArticleRequest;)V", 0, 10.toByte()),
            DispatchFunction13(1, owner, type, "openWebArticle", "openWebArticle(Ljava/lang/String;)V", 0, 11.toByte()),
            DispatchFunction13(1, owner, type, "openNativeArticle", "openNativeArticle(Lunnamed/ArticleRequest;)V", 0, 12.toByte()),
            LinkFailureHandler { value, category ->
                val url = value as String
                @Suppress("UNCHECKED_CAST")
                owner.addFragmentOnce(url, "NativeError", true, SwitchedAction(owner, url, category, 25.toByte()) as () -> Fragment)
            },
        )
        @Suppress("DEPRECATION")
        val route = owner.arguments?.getParcelable<android.os.Parcelable>("PAGE_CONTENT_KEY") as? Route ?: return
        fragment.scrollTracker?.scrollTo(route, true)
        val link: LinkState = when (route) {
            is DetailRoute -> if ((services as CoreServices).dependencies.remoteConfig.currentConfig().articlesConfig?.enabled != true) UrlParcelable(route.url)
                else ResolvedLink(ArticleRequest(route.url), ResolvedLinkKind.ARTICLE)
            is FeedRoute -> ResolvedLink(ArticleRequest(route.url), ResolvedLinkKind.TOPIC)
            is ScoresDestination -> ResolvedLink(ArticleRequest(route.url), ResolvedLinkKind.ARTICLE)
            else -> return
        }
        store.listener.invoke(link)
    }
}
