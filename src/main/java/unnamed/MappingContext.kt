/*
 * Bundles the Android and localized contexts with the media, notification and feature
 * collaborators, a content URL and a calendar flag that mappers read. Equality is by value for the
 * contexts, the session listener, the URL and the flag, but by identity for the three
 * collaborators. The hash also folds in fixed constants, and the mutable index is left out of
 * equality, hash and text.
 */
package unnamed

import android.content.Context

class MappingContext(
    @JvmField val androidContext: Context,
    private val localizedContext: Context,
    private val mediaPlayerFactory: ServiceHelper,
    private val notificationButtonMapper: SpanMatcher,
    private val gamaFeature: MultiHolder2,
    private val contentUrl: String?,
    private val showAddToCalendarButton: Boolean
) {
    /**
     * Each instance creates its own listener, and equals compares it with ==, so two contexts are
     * equal only if that type's equals treats separate instances as equal.
     */
    private val currentTime = DefaultSessionListener()

    /** The context the mappers read their labels from, and the localized one for display text. */
    val context: Context get() = androidContext
    val displayContext: Context get() = localizedContext

    /** Whether fixtures get an add-to-calendar payload. */
    val calendarEnabled: Boolean get() = showAddToCalendarButton

    /**
     * Mutable counter left out of equals, hashCode and toString, so changing it never alters a
     * context's equality or hash.
     */
    var index = 0

    // failOnUnrecognisedItems (true), replaceNotSupportedWithTextData (false) and
    // rendererClient (SPORT) are fixed and take part in equality only through their constant values.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingContext) return false
        return androidContext == other.androidContext &&
            localizedContext == other.localizedContext &&
            currentTime == other.currentTime &&
            mediaPlayerFactory === other.mediaPlayerFactory &&
            notificationButtonMapper === other.notificationButtonMapper &&
            gamaFeature === other.gamaFeature &&
            contentUrl == other.contentUrl &&
            showAddToCalendarButton == other.showAddToCalendarButton
    }

    override fun hashCode(): Int {
        var result = androidContext.hashCode()
        result = result * 31 + localizedContext.hashCode()
        // The constants add the same amount to every instance's hash, so they never separate two
        // contexts.
        result = result * 31 + true.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + currentTime.hashCode()
        result = result * 31 + mediaPlayerFactory.hashCode()
        result = result * 31 + notificationButtonMapper.hashCode()
        result = result * 31 + gamaFeature.hashCode()
        // A null URL contributes 0, matching the null-safe == in equals.
        result = result * 31 + (contentUrl?.hashCode() ?: 0)
        result = result * 31 + RendererClient.SPORT.hashCode()
        result = result * 31 + showAddToCalendarButton.hashCode()
        return result
    }

    override fun toString(): String {
        // The fixed settings appear as literals and as RendererClient.SPORT, because they are not
        // stored as fields.
        return "MappingContext(androidContext=$androidContext, localizedContext=$localizedContext" +
            ", failOnUnrecognisedItems=true, replaceNotSupportedWithTextData=false, currentTime=$currentTime" +
            ", mediaPlayerFactory=$mediaPlayerFactory, notificationButtonMapper=$notificationButtonMapper" +
            ", gamaFeature=$gamaFeature, contentUrl=$contentUrl, rendererClient=${RendererClient.SPORT}" +
            ", showAddToCalendarButton=$showAddToCalendarButton)"
    }
}
