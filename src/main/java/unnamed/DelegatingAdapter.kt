/*
 * Wraps one untyped delegate and reinterprets it on each call: every method casts it to the type
 * that method needs. These are Gson for toJson, a config repository for refreshIfStale, a request
 * client for fetch, a list mapper for invoke, a promo item mapper inside mapElectionResults, a
 * resource holder for mapMediaItem and a lazy calendar for getYear. An instance therefore supports
 * only the methods that match the delegate it was built with, and any other call throws on the
 * cast. The byte constructor picks the delegate by code, and the other constructors leave it null
 * or take it as given.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.graphics.Color
import com.google.gson.Gson
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Result
// Code 12's lazy calendar is the first commit's ConstantSupplier kind 11 (a UTC calendar) under the name this file gives it.
import unnamed.ConstantSupplier as LazyValueFactory

class DelegatingAdapter :
    ObjectSerializer,
    ListMapper {

    /**
     * Shared by every method and publicly mutable, so a holder can replace it after construction,
     * and each method's cast then depends on what it holds at call time.
     */
    @JvmField
    var delegate: Any? = null

    /** The delegate under the name SportApplicationImpl reads and sets it by (its holders: code 28's JSON format, the follows client). */
    var value: Any?
        get() = delegate
        set(value) { delegate = value }

    /**
     * Codes 4, 12, 16 and 28 select a specific delegate, and any other code builds a composite of
     * the default module and BYTE_MODULE. Code 12 wraps its factory in lazy, so the calendar is
     * built on the first getYear call and reused after that.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            4 -> delegate = MultiListener(13.toByte())
            12 -> delegate = lazy(LazyValueFactory(11.toByte()))
            16 -> delegate = HashSet<Any?>()
            28 -> delegate = Holders.create(StateValueFactory(1.toByte()))
            else -> delegate = CompositeModule(arrayOf<ModuleComponent>(Modules.DEFAULT, BYTE_MODULE))
        }
    }

    override fun toJson(o: Any?): String {
        return (delegate as Gson).toJson(o)
    }

    /** Invokes [refresh] when more minutes than the configured refresh interval have passed since [lastRefreshMillis]. */
    fun refreshIfStale(lastRefreshMillis: Long, refresh: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis.toDuration(DurationUnit.MILLISECONDS)
        // Both timestamps are cut to whole minutes before subtracting. For example,
        // lastRefreshMillis 119_999 (minute 1) and now 120_000 (minute 2) count as 1 elapsed
        // minute, although only 1 ms passed.
        val elapsedMinutes = now.toLong(DurationUnit.MINUTES) -
            lastRefreshMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MINUTES)
        // The comparison is strict, so with a 5-minute interval an elapsed 5 does not refresh and
        // 6 does.
        if (elapsedMinutes > (delegate as ConfigRepository).getConfig().autoRefreshTimeConfig.refreshTimeInMin) {
            refresh.invoke()
        }
    }

    /**
     * The request is built before suspending. Both handlers are built around the same
     * continuation, and the error handler also receives this adapter, so whichever callback the
     * client fires decides the Result returned to the caller.
     */
    suspend fun fetch(url: String): Result<Any?> {
        val request = RequestSpecs.from(url).build()
        return suspendCancellableCoroutine { continuation ->
            val errorHandler = ContinuationErrorHandler(this, continuation)
            val resultHandler = ContinuationResumer(continuation, 0.toByte())
            (delegate as RequestClient).execute(request, resultHandler, errorHandler)
        }
    }

    /**
     * Forwards the list to the delegate mapper and wraps its output in MappedItems, so a non-list
     * input or output throws on the cast.
     */
    override fun invoke(o: Any?): Any? {
        val list = o as List<*>
        return MappedItems((delegate as ListMapper).invoke(list) as List<*>)
    }

    /**
     * Returns a one-element list holding the whole election model: a header from title, subtitle
     * and optional media, one contest model per contest, up to two links, an optional promo and
     * always the EXPANDED state.
     */
    fun mapElectionResults(data: ElectionResultsData): List<ElectionResultsUiModel> {
        val media = data.media
        val imageSource = if (media != null) media.image.source else null
        val metadata = media?.metadata
        val altText = metadata?.altText
        val header = ElectionHeader(data.title, data.subtitle, imageSource, altText, emptyList(), R.drawable.ic_election_results_header)
        val contests = data.contests.map { contest ->
            val totalSeats = contest.totalSeats
            val tally = contest.tally
            val results = tally.results
            // Only the first two chamber ordinals are mapped, and any later one throws.
            val chamberType = when (contest.chamber.ordinal) {
                0 -> ChamberType.SENATE
                1 -> ChamberType.HOUSE
                else -> throw NoWhenBranchMatchedException()
            }
            val name = contest.name
            // A missing status gives a null counting state rather than an error.
            val countingState = when (tally.status?.ordinal) {
                null -> null
                0 -> CountingState.COUNTING_UNDERWAY
                1 -> CountingState.COUNTING_COMPLETE
                else -> throw NoWhenBranchMatchedException()
            }
            val statusText = tally.statusText
            // Each contest must have a DEM and a REP result, or requireNotNull throws
            // IllegalArgumentException, while IND is optional. If a party code repeats, only its
            // first result is used.
            val democrat = requireNotNull(
                results.firstOrNull { it.party.code == PartyCode.DEM }?.let { mapCandidate(it) }
            )
            val independent = results.firstOrNull { it.party.code == PartyCode.IND }?.let { mapCandidate(it) }
            val republican = requireNotNull(
                results.firstOrNull { it.party.code == PartyCode.REP }?.let { mapCandidate(it) }
            )
            val tallyModel = TallyUiModel(countingState, statusText, democrat, independent, republican)
            // Half of the seats, rounded up
            val seatsForControl = if (totalSeats % 2 == 0) totalSeats / 2 else (totalSeats + 1) / 2
            val suffix = contest.suffix?.let { " $it" } ?: ""
            // For example, 35 seats with suffix "to win" gives "18 to win", and with no suffix the
            // label is just "18".
            val label = "$seatsForControl$suffix"
            val leader = contest.leader
            val leaderModel = if (leader != null) {
                val leaderName = leader.name
                val party = leader.party
                // Each leader colour is kept only if Color.parseColor accepts it, and an
                // unparsable one becomes null. Note that LeaderUiModel takes the secondary colour
                // before the primary.
                var secondaryColor = party.secondaryColor
                if (secondaryColor != null) {
                    try {
                        Color.parseColor(secondaryColor)
                    } catch (e: IllegalArgumentException) {
                        secondaryColor = null
                    }
                }
                var primaryColor = party.primaryColor
                if (primaryColor != null) {
                    try {
                        Color.parseColor(primaryColor)
                    } catch (e: IllegalArgumentException) {
                        primaryColor = null
                    }
                }
                LeaderUiModel(leaderName, secondaryColor, primaryColor)
            } else {
                null
            }
            val seatTotal = contest.totalSeats
            // Null gains count as zero, and hasGains needs the summed gains across all results to
            // be positive.
            var gainedSeats = 0
            for (result in results) {
                gainedSeats += result.gainedSeats ?: 0
            }
            val hasGains = gainedSeats > 0
            var assignedSeats = 0
            for (result in results) {
                assignedSeats += result.seats
            }
            // Seats not yet held by any result: the total minus every result's seats.
            val remainingSeats = totalSeats - assignedSeats
            val independentResult = results.firstOrNull { it.party.code == PartyCode.IND }
            // The IND net is added to the remaining seats for the last argument. For example, 100
            // seats held 48+47+2 leaves 3, and IND with 2 seats and 1 gained adds 1, giving 4.
            val independentNet = if (independentResult != null) {
                independentResult.seats - (independentResult.gainedSeats ?: 0)
            } else {
                0
            }
            ContestUiModel(chamberType, name, tallyModel, label, leaderModel, seatTotal, hasGains, remainingSeats + independentNet)
        }
        // The primary link is added first and flagged true, the secondary second and flagged
        // false, so the list holds zero to two entries. Each playlist item is named by the simple
        // class name of the video's source at runtime.
        val links = buildList {
            val primaryLink = data.primaryLink
            if (primaryLink != null) {
                val title = primaryLink.title
                val video = primaryLink.video
                val typeName = video.source.javaClass.simpleName
                val items = listOf(NamedVideo(video, typeName))
                val segments = SegmentMapper.map(video.segments)
                add(LinkUiModel(title, VideoPlaylist(items, segments), true))
            }
            val secondaryLink = data.secondaryLink
            if (secondaryLink != null) {
                val title = secondaryLink.title
                val video = secondaryLink.video
                val typeName = video.source.javaClass.simpleName
                val items = listOf(NamedVideo(video, typeName))
                val segments = SegmentMapper.map(video.segments)
                add(LinkUiModel(title, VideoPlaylist(items, segments), false))
            }
        }
        val promo = data.promo
        val promoModel = if (promo != null) {
            val title = promo.title
            val subtitle = promo.subtitle
            val url = promo.url
            // Promo items the delegate maps to null are dropped, and only this step needs the
            // delegate to be a PromoItemMapper.
            val items = promo.items.map { (delegate as PromoItemMapper).map(it) }.filterNotNull()
            PromoUiModel(title, subtitle, url, items)
        } else {
            null
        }
        return listOf(ElectionResultsUiModel(header, contests, links, promoModel, DisplayState.EXPANDED))
    }

    /**
     * Builds a single media card: a playlist from the video, or a placeholder entry for the image
     * when there is none, plus a header with a localized title, an image model and an optional
     * caption.
     */
    fun mapMediaItem(item: MediaItemData, theme: ThemeMode): List<MediaCardUiModel> {
        val holder = delegate as ResourceHolder
        val media = item.media
        val image = media.image
        val metadata = media.metadata
        val video = media.video
        val imageUrl = media.image.url
        val playlist = if (video != null) {
            val typeName = video.source.javaClass.simpleName
            val items = listOf(NamedVideo(video, typeName))
            val segments = SegmentMapper.map(video.segments)
            VideoPlaylist(items, segments)
        } else {
            // Without a video, the image is shown through a placeholder entry
            val typeName = ImagePlaceholder::class.java.simpleName
            // A null image url becomes an empty id and an empty placeholder url instead of
            // failing.
            val id = imageUrl ?: ""
            val placeholderUrl = if (imageUrl == null) "" else imageUrl
            val placeholder = ImagePlaceholder(placeholderUrl)
            val fallback = VideoData(id, "", placeholder, null, null, 120)
            val items = listOf(NamedVideo(fallback, typeName))
            VideoPlaylist(items, emptyList())
        }
        var caption: CaptionUiModel? = null
        val label = metadata?.label
        val title = holder.context.getString(R.string.media_card_title)
        val header = MediaHeaderUiModel(playlist, label, title)
        val url = image.url
        val format = image.format
        // Widths default to [720]. A responsive format always replaces them, a cropped format only
        // when it has widths, and any other format keeps the default.
        var widths: List<*> = listOf(720)
        if (format is ResponsiveImageFormat) {
            widths = format.widths
        } else if (format is CroppedImageFormat) {
            val formatWidths = format.widths
            if (formatWidths != null) {
                widths = formatWidths
            }
        }
        val aspectRatio = image.aspectRatio
        val altText = metadata?.altText
        val imageModel = ImageUiModel(url, widths, aspectRatio, altText)
        val captionText = if (metadata != null) metadata.caption else null
        val richCaption = if (metadata != null) metadata.richCaption else null
        // A rich caption takes priority and gets spans formatted through the resource holder, a
        // plain caption gets no spans, and with neither the caption stays null.
        if (richCaption != null) {
            val text = richCaption.text
            val spans = RichTextFormatter(holder).format(richCaption)
            caption = CaptionUiModel(text, spans)
        } else if (captionText != null) {
            caption = CaptionUiModel(captionText, emptyList())
        }
        // The theme argument fills only the middle slot, and the other two are always
        // ThemeMode.Theme.
        return listOf(MediaCardUiModel(header, imageModel, caption, ThemeMode.Theme, theme, ThemeMode.Theme))
    }

    /**
     * Sets the one shared calendar to the given time and then reads its year, so the calendar's
     * time zone decides the year for instants near a year boundary.
     */
    fun getYear(timeMillis: Long): Int {
        val calendar = delegate as Lazy<*>
        (calendar.value as Calendar).timeInMillis = timeMillis
        return (calendar.value as Calendar).get(Calendar.YEAR)
    }

    /**
     * Both flags are ignored and the delegate stays null, which is what EMPTY is built with.
     */
    constructor(unused: Boolean, unused2: Boolean) {
        delegate = null
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Leaves the delegate at its null default, for callers that set it later through value.
     */
    constructor()

    companion object {
        // Built through the constructor that never reads BYTE_MODULE, which matters because
        // BYTE_MODULE is initialized after EMPTY. With a null delegate, every delegate-casting
        // method throws on EMPTY.
        @JvmField
        val EMPTY = DelegatingAdapter(false, false)

        @JvmField
        val BYTE_MODULE = ByteModule(23.toByte())

        @JvmStatic
        fun mapCandidate(result: CandidateResult): CandidateUiModel {
            val party = result.party
            val name = party.name
            var primaryColor = party.primaryColor
            var secondaryColor: String? = null
            if (primaryColor != null) {
                try {
                    Color.parseColor(primaryColor)
                } catch (e: IllegalArgumentException) {
                    primaryColor = null
                }
            }
            val rawSecondaryColor = party.secondaryColor
            if (rawSecondaryColor != null) {
                try {
                    Color.parseColor(rawSecondaryColor)
                    secondaryColor = rawSecondaryColor
                } catch (e: IllegalArgumentException) {
                    // An unparsable colour leaves the secondary colour unset
                }
            }
            val code = party.code.name
            val partyModel = PartyUiModel(name, primaryColor, secondaryColor, code)
            val seats = result.seats
            val gained = result.gainedSeats
            val netSeats = seats - (gained ?: 0)
            return CandidateUiModel(
                partyModel,
                seats,
                netSeats,
                result.candidateName,
                result.voteCount,
                result.voteShare,
                result.gainedSeats,
                result.imageUrl,
                result.percentage,
            )
        }
    }
}
