/*
 * Pairs an original source with a swappable substitute and cached player.
 */
package unnamed

internal data class TextSubstitutionValue(
    val original: VideoSource,
    var substitution: VideoSource,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: VideoPlayer? = null,
)
