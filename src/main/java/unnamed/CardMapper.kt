/*
 * Turns content model objects into display models, using strings from the mapping context.
 * findMediaInfo labels the first audio or video badge. buildMatchCards wraps a fixture group's
 * cards in a single container. Each card gets team rows, a status style, a broadcast payload and
 * an optional add-to-calendar payload. buildSummaryCards builds the published and updated
 * timestamp block, and pickActiveStatus prefers a live badge over a breaking one. The mapper holds
 * no state besides the context it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Timestamp.MAX / MIN: kotlin.time.Instant's saturation bounds, internal to the stdlib
package unnamed

import uk.co.quarator.android.sport.R
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge as AudioItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge as BreakingTag
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge as LiveTag
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge as VideoItem
import kotlin.time.DurationUnit as TimeUnitKind
import kotlin.time.Instant as Timestamp
import kotlin.time.toDuration
import unnamed.MediaType2 as MediaType
import unnamed.BadgeStyle as BadgeType

class CardMapper(
    val source: MappingContext,
) {

    constructor(source: MappingContext, flag: Boolean) : this(source)

    /**
     * Returns null for a null list or for a list with no audio or video items. Other items are
     * skipped. A duration label is built only when durationMillis is set.
     */
    fun findMediaInfo(list: List<*>?): MediaInfo? =
        list?.firstNotNullOfOrNull { item ->
            when (item) {
                is AudioItem -> MediaInfo(
                    MediaTypeLabel(MediaType.Audio, source.context.getString(R.string.media_type_audio)),
                    item.durationMillis?.let { duration ->
                        val formatter = DurationFormatter(source.context, 2)
                        DurationLabel(DurationFormatter.format(duration), formatter.describe(duration))
                    },
                )
                is VideoItem -> MediaInfo(
                    MediaTypeLabel(MediaType.Video, source.context.getString(R.string.media_type_video)),
                    item.durationMillis?.let { duration ->
                        val formatter = DurationFormatter(source.context, 2)
                        DurationLabel(DurationFormatter.format(duration), formatter.describe(duration))
                    },
                )
                else -> null
            }
        }

    fun buildMatchCards(group: FixtureGroup): List<CardContainer> {
        return group.fixtures.map { fixture ->
            val rows = arrayOf(fixture.home, fixture.away).sortedWith(IndexedComparator(22)).map { team ->
                val outcome = fixture.outcome
                TeamRow(
                    team.name,
                    team.images.firstOrNull()?.url,
                    when {
                        // A draw is tested first, so neither team wins. Otherwise the team whose
                        // id matches winnerId wins, a missing outcome is neutral, and any other
                        // team loses.
                        outcome == MatchOutcome.DRAW -> TeamResult.Neutral
                        team.ref.id == outcome?.winnerId -> TeamResult.Win
                        outcome == null -> TeamResult.Neutral
                        else -> TeamResult.Lose
                    },
                    team.primaryText?.value,
                    team.secondaryText?.value,
                )
            }
            // The broadcast payload is keyed by the simple class name of its target.
            fun mapBroadcast(): PayloadBundle? =
                fixture.broadcast?.let { ref ->
                    PayloadBundle(
                        listOf(Payload(ref, ref.target.javaClass.simpleName)),
                        PayloadLists.from(ref.items),
                    )
                }
            val broadcastBundle = mapBroadcast()
            // Each of the seven status ordinals maps to its own style, and any other ordinal
            // throws.
            val style = when (fixture.status.ordinal) {
                0 -> FirstStatusStyle
                1 -> SecondStatusStyle
                2 -> ThirdStatusStyle
                3 -> FourthStatusStyle
                4 -> FifthStatusStyle
                5 -> SixthStatusStyle
                6 -> SeventhStatusStyle
                else -> throw NoWhenBranchMatchedException()
            }
            // A calendar payload is built only when calendarEnabled is set and the fixture has a
            // start time.
            val calendarBundle = if (source.calendarEnabled) {
                fixture.startTime?.let { start ->
                    val startSeconds = start.epochSeconds()
                    // start plus two hours, clamped to the timestamp range on overflow
                    var end = start
                    val offset = 2.toDuration(TimeUnitKind.HOURS)
                    val offsetSeconds = offset.toLong(TimeUnitKind.SECONDS)
                    val offsetNanos = offset.toComponents { _, nanos: Int -> nanos }
                    // The sum has overflowed when the two inputs share a sign but the result does
                    // not, and then the end saturates. The offset here is 7200 seconds and 0
                    // nanos, so a start at 1000 seconds ends at 8200.
                    if (offsetSeconds != 0L || offsetNanos != 0) {
                        val seconds = start.seconds
                        val sum = seconds + offsetSeconds
                        end = if ((seconds xor sum) < 0L && (seconds xor offsetSeconds) >= 0L) {
                            if (offset.isPositive()) Timestamp.MAX else Timestamp.MIN
                        } else {
                            Timestamps.fromParts(start.nanos + offsetNanos, sum)
                        }
                    }
                    // A time label equal to "TBC" sets the event's third flag. The end is always
                    // the start plus two hours, whatever the fixture says.
                    val event = CalendarEvent(
                        startSeconds,
                        end.epochSeconds(),
                        fixture.details.timeLabel == "TBC",
                        fixture.title,
                        fixture.home.name,
                        fixture.away.name,
                        fixture.broadcast?.label,
                    )
                    PayloadBundle(listOf(Payload(event, "payload_add_to_calendar")), emptyList())
                }
            } else {
                null
            }
            FixtureCard(
                style,
                rows[0],
                rows[1],
                fixture.details.run { FixtureHeader(category.title, timeLabel, subtitle) },
                fixture.title,
                fixture.primaryText?.value,
                fixture.secondaryText?.value,
                broadcastBundle,
                calendarBundle,
            )
        }
            .let { matchCards ->
                // Always returns exactly one card
                val layout = RatioLayout(Ratio(1.0f))
                // All the cards share one container with a 1.0 ratio layout, an empty list and
                // theme colours throughout.
                val content = CardContainer(
                    matchCards,
                    layout,
                    arrayListOf(),
                    ColorSource.Theme,
                    TextColorSource.Theme,
                    ColorSource.Theme,
                    ColorSource.Theme,
                    ColorSource.Theme,
                    StyleMode.System,
                )
                listOf(content)
            }
    }

    fun buildSummaryCards(times: ArticleTimes): List<ArticleTimesBlock?> {
        // Strings come from displayContext. Without publishedAt the list is empty. Otherwise it
        // holds one block, whose updated time falls back to the published time.
        val context = source.displayContext
        val format = context.getString(R.string.article_timestamp_format)
        return listOfNotNull(
            times.publishedAt?.let { published ->
                val publishedText = TimestampText(published.epochSeconds(), format, TimestampStyle.LongTimestamp)
                val updatedText = TimestampText((times.updatedAt ?: published).epochSeconds(), format, TimestampStyle.LongTimestamp)
                val aboutTitle = context.getString(R.string.article_about_title)
                ArticleTimesBlock(
                    publishedText,
                    updatedText,
                    aboutTitle,
                    times.comments?.let {
                        // The comments row is added only when the article has comments, and its
                        // payload is keyed "comments".
                        CommentsRow(
                            PayloadBundle(
                                listOf(Payload(it.ref.label, "comments")),
                                PayloadLists.from(it.ref.items),
                            ),
                            it.title,
                            it.subtitle,
                        )
                    },
                )
            }
        )
    }

    companion object {
        @JvmStatic
        fun pickActiveStatus(statuses: List<*>?): TitleBadge? {
            // Live and breaking badges become TitleBadge and every other item becomes null. The
            // result is the first live badge, else the first breaking one, else null, so
            // [Breaking, Live] yields the Live badge.
            return statuses?.map {
                when (it) {
                    is LiveTag -> TitleBadge(
                        type = BadgeType.Live,
                        label = it.text
                    )
                    is BreakingTag -> TitleBadge(
                        type = BadgeType.Breaking,
                        label = it.text,
                    )
                    else -> null
                }
            }?.let { statuses ->
                statuses.find { it?.type == BadgeType.Live }
                    ?: statuses.find { it?.type == BadgeType.Breaking }
            }
        }
    }
}
