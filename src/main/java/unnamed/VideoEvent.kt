package unnamed

/**
 * An analytics event of the portrait short-form video page: TaggedWrapper.trackVideoEvent turns
 * each into a user action or a page view for the analytics dispatcher.
 */
interface VideoEvent

/** The portrait video page was shown (sent as a page view once consent is granted). */
object PortraitPageView : VideoEvent

/** The exit screen was shown at [index] of [section]. */
data class ExitScreenImpression(val section: String, val index: Int) : VideoEvent

/** The exit screen's call to action, labelled [text], was tapped. */
data class ExitScreenCtaClick(val text: String) : VideoEvent

/** An experiment's variation was activated (sent as an "activate" action of the mv_test category). */
data class ExperimentActivated(
    val experimentKey: String,
    val variationKey: String,
    val sequenceId: String?,
) : VideoEvent

/** An event of the page's reactions: their display, or a tap on one. */
interface ReactionEvent : VideoEvent

/** The like reaction of [content] in [groupName] was tapped; [isSelected] tells whether it was already selected. */
data class LikeClick(
    val isSelected: Boolean,
    val groupName: String,
    val content: ContentData,
) : ReactionEvent

/**
 * The portrait player was shown at [index] of [section], linking to [link] (in [groupResourceId]'s
 * group when given). TaggedWrapper.trackVideoEvent named it PlayerImpression, the name the in-build
 * clip impression (clipId, position, totalVideos, recAlg) keeps.
 */
data class PortraitPlayerImpression(
    val section: String,
    val index: Int,
    val link: String?,
    val groupResourceId: String?,
) : VideoEvent
