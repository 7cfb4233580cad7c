/*
 * Story promo data class whose toString replaces the generated one. The string is labelled
 * StoryPromo and lists every field, including the optional update time as a kotlin.time Instant.
 */
package unnamed

import kotlin.time.Instant as LastUpdatedTime

data class StoryPromo2(
    val languageCode: String,
    val text: String,
    val subText: String?,
    val updated: LastUpdatedTime?,
    val image: StoryImage?,
    val link: SportLink,
    val topic: StoryTopic?,
    val badges: List<NoformatImAwareImpl>?
) {
    override fun toString(): String {
        return "StoryPromo(languageCode=$languageCode, text=$text, subText=$subText, updated=$updated" +
                ", image=$image, link=$link, topic=$topic, badges=$badges)"
    }
}
