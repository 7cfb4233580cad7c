/*
 * Keeps one untyped value together with a byte type code, and each method casts that value to the
 * one kind it needs: an analytics holder for video tracking, a flow to collect, a notification
 * menu repository, a web view layout, media page dependencies or an analytics hub. The
 * constructors choose the type code and the starting value, and the byte-only constructor builds a
 * default container or config for some codes. A method only works on a wrapper that was built with
 * a matching value; any other value fails at the cast with a ClassCastException. The companion
 * holds a volatile shared instance, a factory for type 22 and the recursive path search that the
 * notification loader uses.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.WebViewController as UaWebViewLayout
import unnamed.RefreshLayoutBinding as RefreshBinding
import android.os.Handler
import android.os.Looper
import android.system.Os

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout


import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference


import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import unnamed.AnnotatedText2 as MediaSummary

/**
 * Wraps a single value whose meaning depends on [type].
 */
class TaggedWrapper : MenuCallback, ConfigProvider2, ValueSupplier, TimeoutMillisProvider, Provider3 {

    /**
     * Fixed at construction and exposed as a plain JVM field; it records which kind of object
     * value holds.
     */
    @JvmField
    val type: Byte

    /**
     * Mutable and initially null; get() and the interface properties read whatever is stored here
     * at call time.
     */
    override var value: Any? = null

    override fun get(): Any? = value

    /**
     * Builds a default value from the code: 4 gives a SpacingConfig, 7 an empty AtomicReference,
     * 13 a ConcurrentHashMap with initial capacity 16, and 25 a DelayConfig of (0, 500). Any other
     * code, for example 3, gets an empty HashSet.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            4 -> {
                val four = SpacingToken.Four
                val onePointFive = SpacingToken.OnePointFive
                val seven = SpacingToken.Seven
                // The Four token goes into both the first and third positions.
                value = SpacingConfig(four, onePointFive, four, seven)
            }
            7 -> value = AtomicReference<Any?>(null)
            13 -> value = ConcurrentHashMap<Any, Any>(16)
            25 -> value = DelayConfig(0.toByte(), 500L)
            else -> value = HashSet<Any>()
        }
    }

    /**
     * The Boolean only tells this overload apart from the others; value stays null until something
     * assigns it.
     */
    constructor(marker: Boolean, type: Byte) {
        this.type = type
    }

    /**
     * Type 29 wrapper whose value is the AnalyticsHolder that trackVideoEvent casts to.
     */
    constructor(holder: AnalyticsHolder) {
        type = 29
        value = holder
    }

    /**
     * Only the delegate is stored; host is accepted but not kept.
     */
    constructor(host: ScopeHost, delegate: ScopeDelegate) {
        type = 17
        value = delegate
    }

    /**
     * Stores an adapter built from the dependencies, not the dependencies themselves.
     */
    constructor(deps: MediaPageDeps) {
        type = 14
        value = MediaPageAdapter(deps)
    }

    /**
     * General form used by of(), where the caller supplies both the value and the code.
     */
    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    /**
     * Type 27 wrapper around a zero-filled IntArray of the given length; a negative size throws
     * NegativeArraySizeException.
     */
    constructor(size: Int) {
        type = 27
        value = IntArrayStates.of(IntArray(size))
    }

    /**
     * Works in two stages: first it maps the event to a UserAction or a PageViewAction, then it
     * dispatches that action through the holder's dispatcher. Any event type not listed throws
     * NoWhenBranchMatchedException.
     */
    fun trackVideoEvent(event: VideoEvent) {
        val holder = value as AnalyticsHolder
        val action: Any = when (event) {
            PortraitPageView -> PageViewAction()
            is PortraitPlayerImpression -> {
                // Section and index joined with "::", for example section "hero" and index 2 give
                // "hero::2"; the same string fills position, item_position and the POS part of the
                // format.
                val position = "${event.section}::${event.index}"
                val link = event.link
                val groupResourceId = event.groupResourceId
                // listOfNotNull removes only the trailing null entry, so group_resource_id is left
                // out when absent, while the link pairs stay in even if link is null.
                val params = listOfNotNull(
                    "position" to position,
                    "group_name" to "pve-video-player",
                    "item_name" to "pve-impression",
                    "item_position" to position,
                    "item_link" to link,
                    "item_media_type" to "extract",
                    "item_type" to "portrait-player",
                    "event_action" to "display",
                    "event_entity_name" to "item",
                    "event_specification_id" to "d3ceb3e9-cdbc-4352-8be4-33ce7a93b31c",
                    "event_specification_version" to "1.0.0",
                    "onsitead_campaign" to "pve-video-player",
                    "onsitead_creation" to "pve-impression",
                    "onsitead_format" to "POS=$position~CTT=extract~VPF=portrait-player",
                    "onsitead_url" to link,
                    if (groupResourceId != null) "group_resource_id" to groupResourceId else null
                ).toMap()
                // The map is copied into a HashMap because UserAction takes that type.
                UserAction("display", "publisher", HashMap(params))
            }
            is ExitScreenImpression -> {
                val position = "${event.section}::${event.index}"
                val params = hashMapOf(
                    "position" to position,
                    "item_position" to position,
                    "item_name" to "exit-screen-impression",
                    "group_name" to "pve-exit-screen",
                    "event_action" to "display",
                    "event_entity_name" to "item",
                    "event_specification_id" to "8076e4f5-a893-4291-a494-d8f122c4a908",
                    "event_specification_version" to "1.1.0",
                    "onsitead_campaign" to "pve-exit-screen",
                    "onsitead_creation" to "exit-screen-impression",
                    "onsitead_format" to "POS=$position"
                )
                UserAction("display", "publisher", params)
            }
            is ExitScreenCtaClick -> {
                val text = event.text
                val params = hashMapOf(
                    "item_name" to "cta",
                    "item_text" to text,
                    "group_name" to "pve-exit-screen",
                    "event_action" to "click",
                    "event_entity_name" to "item",
                    "event_specification_id" to "8076e4f5-a893-4291-a494-d8f122c4a908",
                    "event_specification_version" to "1.1.0",
                    "onsitead_campaign" to "pve-exit-screen",
                    "onsitead_creation" to "cta~$text"
                )
                UserAction("click", "publisher", params)
            }
            is ReactionEvent -> {
                // Display events are checked first and sent as "display"; every other reaction
                // event is sent as a "click".
                if (event is ReactionDisplay) {
                    UserAction("display", "publisher", ReactionTracking.paramsFor(event))
                } else {
                    val params = if (event is LikeClick) {
                        // A selected like is reported as "like-deselect", an unselected one as
                        // "like".
                        val itemName = if (!event.isSelected) "like" else "like-deselect"
                        hashMapOf(
                            "event_entity_name" to "item",
                            "event_specification_id" to "6b07f2ef-7455-4df4-a4c2-644a3da074fd",
                            "event_specification_version" to "1.0.0",
                            "group_name" to event.groupName,
                            "group_resource_id" to event.content.id,
                            "group_type" to "reactions",
                            "item_label" to "Like",
                            "item_name" to itemName,
                            "item_text" to "Like",
                            "item_type" to "reaction"
                        )
                    } else {
                        ReactionTracking.paramsFor(event)
                    }
                    UserAction("click", "publisher", params)
                }
            }
            is ExperimentActivated -> {
                // The resource id joins the experiment and variation keys with a dot, for example
                // "exp" and "b" give "exp.b".
                val params = listOfNotNull(
                    "group_resource_id" to "${event.experimentKey}.${event.variationKey}",
                    "experience_engine_type" to "experimentation",
                    "event_sequence_id" to event.sequenceId,
                    "event_grouping" to "optimizely",
                    "event_spec_id" to "829257ce-28c6-4bbd-8e87-bdacba05de82",
                    "event_spec_version" to "2.0.0"
                ).toMap()
                UserAction("activate", "mv_test", HashMap(params))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val dispatcher = holder.dispatcher
        when (action) {
            is UserAction -> {
                val page = dispatcher.currentPage()
                // User actions are sent at once on the calling thread, tagged with the current
                // page and "sport.page".
                dispatcher.sendEvent(action.category, action.action, action.params, "sport.page", page, true)
            }
            is PageViewAction -> {
                val params = hashMapOf("bbc_content_type" to "index-sfv")
                // Without granted consent the page view is dropped and the method returns before
                // anything is posted.
                if (!dispatcher.consent.isGranted()) {
                    return
                }
                // Posting to the main looper runs the page-view task later on the main thread,
                // whichever thread called this method.
                Handler(Looper.getMainLooper()).post(
                    PageViewTask(dispatcher, null, params, "portrait-short-form-video.page", 1.toByte())
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override val timeoutMillis: Int
        get() = 600

    override val isEnabled: Boolean
        get() = true

    /**
     * Valid only when value is a SpacingConfig, as it is for a wrapper built with type 4.
     */
    override val config: SpacingConfig
        get() = value as SpacingConfig


    suspend fun collect(collector: ValueCollector) {
        (value as ValueFlow).collect(collector)
    }

    /** Loads the notification menu and returns the group at [path], or the root group. */
    suspend fun loadNotificationGroup(path: String): NotificationMenuGroup? {
        // A Loaded result yields a group, a LoadFailed result yields null, and any other result
        // throws.
        return when (val result = (value as NotificationMenuRepository).fetchMenu() as LoadResult) {
            is Loaded -> {
                // Only the first group of the list is used as the root; an empty list throws
                // NoSuchElementException.
                val root = (result.data as List<NotificationMenuGroup>).first()
                // An empty path and the literal "group-notifications" both mean that the root
                // should be returned.
                val groupPath = if (path.length != 0 && path != "group-notifications") path else null
                if (groupPath != null) {
                    // The path is split on slashes, so "football/premier-league" is searched as
                    // two slugs, starting at index 0.
                    val group = findGroupByPath(groupPath.split("/"), 0, root)
                    if (group != null) {
                        return group
                    }
                }
                // A path that matches no group falls back to the root instead of returning null.
                root
            }
            is LoadFailed -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /** Stops the current load, loads [url] with [headers] and shows the refresh indicator. */
    fun loadUrlWithParams(url: String, headers: HashMap<String, String>) {
        val container = (value as UaWebViewLayout).webViewContainer
        val refreshView = container.refreshView
        // The destroyed check is repeated before each web view call, so a view torn down in
        // between is left alone; stopping first cancels the previous navigation before the new URL
        // starts.
        if (!refreshView.hasBeenDestroyed) {
            (refreshView.webView as NestedScrollWebView).stopLoading()
        }
        val refreshView1 = container.refreshView
        if (!refreshView1.hasBeenDestroyed) {
            (refreshView1.webView as NestedScrollWebView).loadUrl(url, headers)
        }
        val swipeRefreshLayout = (container.host.binding as RefreshBinding).pullRefreshView as SwipeRefreshLayout
        // Shows the spinner; nothing in this method turns it off again.
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Turns media page data into a single block made of a header with a play launcher, an optional
     * image and an optional summary. Value must be MediaPageDeps.
     */
    fun buildMediaBlocks(page: MediaPageData, onPlay: Function1<*, *>): List<MediaPageBlock> {
        val item = page.item
        val image = page.image
        val metadata = page.metadata
        val kind = item.kind
        val publishedAt = item.publishedAt
        val deps = value as MediaPageDeps
        val context = deps.context
        val formatter = DateFormatter(context, 2.toByte())
        val dateLabel = if (publishedAt != null) {
            val millis = publishedAt.epochMillis
            // The short text comes from the static formatter and the accessible description from
            // this instance.
            DateLabel(DateFormatter.formatShort(millis), formatter.formatAccessible(millis))
        } else {
            null
        }
        val dateInfo = if (dateLabel != null) DateInfo(dateLabel.text, dateLabel.description) else null
        val title = metadata?.title
        val subtitle = metadata?.subtitle
        val playerDeps = deps.playerDeps
        val versionId = item.versionId
        // Ordinal 0 maps to video and 1 to audio; any other ordinal throws.
        val playableKind = when (kind.ordinal) {
            0 -> PlayableKind.Video
            1 -> PlayableKind.Audio
            else -> throw NoWhenBranchMatchedException()
        }
        val imageUrl = if (image != null) {
            val template = image.source.urlTemplate
            // Trace: unit is floor(45.0) = 45, width is 45 × 16 = 720 and height is 45 × 144 / 16
            // = 405, so the placeholder becomes "720x405". A template without "{width}xn" gives a
            // null image URL.
            if (template.contains("{width}xn")) {
                val unit = Math.floor(45.0).toInt()
                val height = unit * 144 / 16
                template.replace("{width}xn", String.format(Locale.ENGLISH, "%dx%d", unit * 16, height))
            } else {
                null
            }
        } else {
            null
        }
        val playable = PlayableItem(item.id, versionId, playableKind, imageUrl, title, subtitle)
        val listeners = PlayerEventHub()
        val statsTracker = playerDeps.statsTracker as StatsTracker
        // Video is passed as 2 and audio as 1.
        val avType = when (playableKind.ordinal) {
            0 -> 2
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        val stats = StatsRequest(avType, 2)
        // Content id is always set; title, programme id and version id are set only when present.
        stats.contentId.set(item.id)
        if (title != null) {
            stats.setTitle(title)
        }
        if (subtitle != null) {
            stats.programmeId = subtitle
        }
        if (versionId != null) {
            stats.versionId.set(versionId)
        }
        val session = StatsSession(statsTracker, stats)
        val settings = playerDeps.playerSettings as PlayerSettings
        val playerConfig = PlayerConfig(listeners, context, settings, session)
        // requireNonNull throws NullPointerException when the player factory is null.
        val launcher = PlayerLauncher(
            Objects.requireNonNull(playerDeps.playerFactory as PlayerFactory?),
            playable,
            playerConfig,
            onPlay
        )
        val launch = LaunchAction(launcher)
        val badge = when (kind.ordinal) {
            0 -> MediaBadge(MediaBadgeKind.Video, context.getString(R.string.media_badge_video))
            1 -> MediaBadge(MediaBadgeKind.Audio, context.getString(R.string.media_badge_audio))
            else -> throw NoWhenBranchMatchedException()
        }
        val caption = metadata?.headerCaption
        val header = MediaHeader(item.id, dateInfo, launch, caption, badge)
        val mediaImage = if (image != null) {
            val source = image.source
            val sizes = source.sizes
            // Widths default to a single 720; FixedSizes replaces them, and OptionalSizes replaces
            // them only when its list is non-null.
            var widths: List<Int> = listOf(720)
            if (sizes is FixedSizes) {
                widths = sizes.widths
            } else if (sizes is OptionalSizes) {
                val optionalWidths = sizes.widths
                if (optionalWidths != null) {
                    widths = optionalWidths
                }
            }
            val aspectRatio = source.aspectRatio
            val altText = image.caption?.text
            val label = when (kind.ordinal) {
                0 -> context.getString(R.string.media_image_label_video)
                1 -> context.getString(R.string.media_image_label_audio)
                else -> throw NoWhenBranchMatchedException()
            }
            // When the image has no caption, the description is the label followed by ", " and
            // nothing else.
            MediaImage(source.urlTemplate, widths, aspectRatio, "$label, ${altText ?: ""}")
        } else {
            null
        }
        val summaryText = metadata?.summaryText
        val richSummary = metadata?.richSummary
        // A rich summary wins and is parsed into parts; a plain summary text gets an empty list of
        // parts.
        val summary = if (richSummary != null) {
            MediaSummary(richSummary.text, SummaryParser(deps).parse(richSummary))
        } else if (summaryText != null) {
            MediaSummary(summaryText, emptyList())
        } else {
            null
        }
        // The three background arguments alternate Theme, None, Theme.
        return listOf(
            MediaPageBlock(
                header,
                mediaImage,
                summary,
                BlockBackground.Theme,
                BlockBackground.None,
                BlockBackground.Theme
            )
        )
    }

    fun createRecord(entry: RouteEntry, restored: Boolean): BackStackRecord {
        val key = entry.key
        val destination = entry.destination
        // Names the destination by the simple class name of its screen.
        val screenName = destination.screen.javaClass.simpleName
        val named = listOf(NamedDestination(destination, screenName))
        val arguments = CommonUtils.toArrayList(destination.arguments)
        val stack = DestinationStack(named, arguments)
        return BackStackRecord(key, stack, restored)
    }


    companion object {

        /**
         * Volatile makes a write visible to other threads; no locking guards a replace.
         */
        @Volatile
        @JvmField
        var sharedInstance: TaggedWrapper? = null

        /**
         * A non-null instance is wrapped with type 22. For null, Checks.fail is called, and if it
         * returns, null is returned.
         */
        @JvmStatic
        fun of(instance: Any?): TaggedWrapper? {
            if (instance != null) {
                return TaggedWrapper(instance, 22.toByte())
            }
            Checks.fail("instance cannot be null")
            return null
        }

        /** Follows the slugs in [path] from [index] down the children of [searchGroup]. */
        @JvmStatic
        fun findGroupByPath(
            path: List<String>,
            index: Int,
            searchGroup: NotificationMenuGroup
        ): NotificationMenuGroup? {
            // Depth-first search that considers only NotificationMenuGroup children and skips any
            // group without children. A slug match on the last path element returns that group; a
            // match earlier in the path recurses one level deeper, and if that branch fails the
            // remaining siblings are still tried. Requires index to be inside path.
            searchGroup.section.children?.forEach { child ->
                (child as? NotificationMenuGroup)?.let {
                    if (it.slug == path[index]) {
                        if (index == path.size - 1) return it
                        findGroupByPath(path, index + 1, it)?.let { found -> return found }
                    }
                }
            }
            return null
        }

    }

    /**
     * The Shorts view model's analytics (type 30, value the app's AnalyticsHub): sends a clip event
     * through the app-wide reporter as a "psfv" action named by the event, with its clip. The
     * psfv analytics' own names for these events are not shown.
     */
    fun sendAnalyticsEvent(event: Any) {
        // The event name is its toString cut at the first "(", so "ClipShown(clipId=5)" becomes
        // "ClipShown"; without a "(" the whole string is used. clip_id is null for events that are
        // not ClipIdHolder, and nothing is sent when the reporter is null.
        val name = event.toString().substringBefore('(')
        (value as AnalyticsHub).reporter?.track("psfv", name, mapOf("clip_id" to (event as? ClipIdHolder)?.clipId))
    }
}
