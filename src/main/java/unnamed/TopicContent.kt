package unnamed

import androidx.compose.runtime.Composer

/** The topic slot of ColorUtils2.TopicBadgeRow: the topic's title in the row's colour. */
class TopicContent(
    private val title: String,
    private val topic: Any?,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        PlainTexts.line(title, null, color, null, composer)
    }
}
