package unnamed

/**
 * A merged holder; [kind] names the role. Kind 12 is BagAnalyticsTracker's page section:
 * made with the page or screen name, it keeps the three levels of the "section" parameter. A section
 * reads "news::uk::politics" (AtiMediaTracker splits the same parameter into its chapters 1 to 3 the same
 * way); parts after the third are ignored.
 * TelemetrySender's telemetry holder (secondary.featureFlags, isRelease()) is another role under this
 * name and is not written here.
 */
class AdListener(@JvmField val name: Any?, @JvmField val kind: Int) {

    @JvmField
    var firstPart: String? = null

    @JvmField
    var secondPart: String? = null

    @JvmField
    var thirdPart: String? = null

    fun parseVersionParts(section: Any) {
        val parts = section.toString().split("::")
        firstPart = parts.getOrNull(0)
        secondPart = parts.getOrNull(1)
        thirdPart = parts.getOrNull(2)
    }

    // Kind 12 as SharedUtils.buildAnalyticsEvent reads it: the three section levels (page_section,
    // page_subsection, page_subsubsection) and the page name after them (page_name joins all four
    // with "::").
    val uniqueId: String? get() = firstPart
    val sessionId: String? get() = secondPart
    val correlationId: String? get() = thirdPart
    val extraId: Any? get() = name
}
