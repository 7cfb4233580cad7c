package unnamed

/*
 * The kinds of link StatefulLambda kind 5 (ScrollPositionStore's link listener) tells apart, beside
 * the in-build WebContent: a plain URL, a link resolved to an internal or external target, and a
 * link of a feature that is gone. Written from that one use (`link is X` on a LinkState, the fields
 * read, the resolved target handed to the native page openers, which take an ArticleRequest).
 */

/** A link that is a URL: handed to the URL callback as it is. */
data class UrlParcelable(val url: String) : LinkState()

/** A link resolved to a native page ([target]); [kind] says which page opens it. */
data class ResolvedLink(val target: ArticleRequest, val kind: ResolvedLinkKind) : LinkState()

/**
 * The native page a resolved link opens (StatefulLambda kind 5): ordinal 0 a native article
 * (DispatchFunction13 kind 12), ordinal 1 a native topic page (kind 10).
 */
enum class ResolvedLinkKind {
    ARTICLE,
    TOPIC
}

/** Any other link: reported to the failure handler as FEATURE_GONE with its [value]. */
data class GenericLink(val value: String?) : LinkState()

/** Hears a link that cannot be opened, with why (StatefulLambda kind 5: handle(value, FEATURE_GONE)). */
fun interface LinkFailureHandler {
    fun handle(value: Any?, category: LinkCategory)
}

/**
 * What the link listener keeps between links: whether the last link was opened inside the app
 * (cleared on every link, set for an internal resolved link).
 */
class LinkHandlingState {
    @JvmField
    var handledInternally: Boolean = false
}

/**
 * The result StatefulLambda kind 2 builds from its captured values on every call: the owner, the
 * added and removed sets and the two states. Nothing in the tree builds kind 2 or reads the result
 * (its original body is not shown), so it holds them.
 */
data class SetEffectResult(
    val owner: Any?,
    val added: Set<*>,
    val removed: Set<*>,
    val firstState: androidx.compose.runtime.MutableState<*>,
    val secondState: androidx.compose.runtime.MutableState<*>,
)
