package unnamed

import androidx.compose.runtime.Composer

/**
 * A merged holder of the shrunk app: in this cluster it is the scope a topic page's
 * content is rendered with (ComposeDispatcher, ComposeUtils2/5, AppHelpers.FilterList, ItemsLambda2
 * pass it down to each renderer), whose [action] is the share action a shared item is dispatched to
 * (TaskDispatcher kinds 24 and default), whose [target] is the ad slot holder an ad request records
 * into (FocusHandler kind 13, a TaggedHolder4), and whose [queue] is the task queue its web view
 * work is posted on (DispatchRunnable3, a TaskQueue). The roles live in the callers, which cast as
 * they already do. No file of the cluster builds one; what fills the fields and its homepage
 * fetch (HomepageViewModel) are not shown. Its ad load (SuspendTask2) goes to the display-ad
 * stand-in ([loadAd]). ComposeUtils2.ThemedContent hands it on as the options ([n9c]) that
 * UiHelpers3's twin of that block hands on.
 */
class NotificationBuilderHelper : n9c {
    @JvmField
    var queue: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var action: Any? = null

    /** The theme a page draws its content in (a page's provider, UiAssembler: KeyNormalizer's theme role). */
    @JvmField
    var t: KeyNormalizer? = null

    /** The page's event sink (a page's provider, UiAssembler): a failed page's retry goes there. */
    @JvmField
    var events: Sink2? = null

    /**
     * The ad load of a display ad request (SuspendTask2 mode 0): handed to the display-ad
     * stand-in ([DisplayAdLoader]), which answers [callback] with no ad.
     */
    fun loadAd(adInfo: DisplayAdRequestConfig, callback: ComposeLambda5) {
        DisplayAdLoader.load(adInfo, callback)
    }

    /**
     * Where the homepage is loaded from (HomepageViewModel's homepageRepository): handed in by
     * whoever builds the helper; AppViewModelFactory's value for it does not show its class.
     */
    @JvmField
    var homepageSource: HomepageSource? = null

    /** Loads the homepage: a WebPageInfo when loaded, a FailedResult when the load failed. */
    fun interface HomepageSource {
        suspend fun fetchHomepage(): LoadResult
    }

    /**
     * The homepage through the source the helper holds; with none handed in, the load fails
     * (GENERIC) and the homepage shows its failure. The original body is not shown.
     */
    suspend fun fetchHomepage(): LoadResult =
        homepageSource?.fetchHomepage() ?: FailedResult(LinkCategory.GENERIC, Error("No homepage source"))

    /**
     * Where the homepage's settings come from (DispatchingFunction0 kind 8 reads it as an
     * AppServiceHub whose config gives the homepage tab's URL); handed in by whoever builds the
     * helper, which is not shown.
     */
    @JvmField
    var configSource: Any? = null

    /**
     * The renderer of each content item type (ComposeDispatcher(kind) for LinkBlockData,
     * ContentState, ... ActionPairData): handed in by whoever builds the helper, which is not shown.
     */
    @JvmField
    var renderers: Map<Class<*>, Renderable> = emptyMap()

    /**
     * Draws one item of the page's content list (ItemsLambda2, ViewRefresher) with the renderer of
     * its type, handing this scope on; a type with no renderer draws nothing. The original body is
     * not shown.
     */
    fun renderContent(content: Topic2, composer: Composer, changed: Int) {
        renderers[content.javaClass]?.render(content, this, composer, changed)
    }
}
