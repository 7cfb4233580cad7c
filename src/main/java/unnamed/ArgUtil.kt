package unnamed

import androidx.compose.runtime.Composer
import java.util.UUID

/**
 * Small helpers that the shrinker pulled out of their callers into one holder: new identifiers,
 * the content call that closes a layout node, a toString builder and the name of a media AV type.
 */
object ArgUtil {
    /**
     * The page-level label key at an index (EchoTracker.setCategory asks index 1 for the section
     * its trackers get): the original table is not shown; 0 is the page name, 1 the section.
     */
    @JvmStatic
    fun keyForIndex(index: Int): String = listOf("name", "section")[index]

    /** A new random identifier (events, sessions, pages, sign-in tracking). */
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun initialId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun createTrackingId(): String = UUID.randomUUID().toString()

    /** Runs a layout node's content with the given changed bits, then closes the node. */
    @JvmStatic
    fun invokeContent(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) {
            composer.endNode()
        }
    }

    @JvmStatic
    fun emitContent(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, endNode: Boolean) =
        invokeContent(changed, content, composer, endNode)

    /** A builder holding the five texts in order (a generated toString's first steps). */
    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** The player's media AV type (1 audio, 2 video) by name; 0 is no type. */
    @JvmStatic
    fun avTypeName(avType: Int): String = when (avType) {
        1 -> "AUDIO"
        2 -> "VIDEO"
        else -> "null"
    }

    /** The five texts joined in order (a generated toString's first steps). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        builderOf(first, second, third, fourth, fifth).toString()

    @JvmStatic
    fun newBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        builderOf(first, second, third, fourth, fifth)

    /** Appends the four texts in order to the builder a generated toString is filling. */
    @JvmStatic
    fun appendParts(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)

    /** Appends the four texts and gives the whole text (a generated toString's last step: FootballEventPeriod). */
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String =
        appendParts(builder, first, second, third, fourth).toString()

    /**
     * The arguments every rdot AV report carries (SMPBuilder sets them as the report settings'
     * defaultArgs): which arguments the original adds is not shown, so none.
     */
    @JvmStatic
    fun getDefaults(): Map<String, Any?> = emptyMap()
}
