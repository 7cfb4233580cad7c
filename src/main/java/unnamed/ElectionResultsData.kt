package unnamed

/**
 * An election results panel as the content API sends it: title, subtitle and media; one contest
 * per chamber; two video links; and a promo. DelegatingAdapter.mapElectionResults turns it into an
 * ElectionResultsUiModel.
 */
class ElectionResultsData(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val media: Media?,
    @JvmField val contests: List<Contest>,
    @JvmField val primaryLink: VideoLink?,
    @JvmField val secondaryLink: VideoLink?,
    @JvmField val promo: Promo?,
) {
    /** The panel's image and its metadata. */
    class Media(
        @JvmField val image: Image,
        @JvmField val metadata: Metadata?,
    )

    /** An image by its source URL. */
    class Image(@JvmField val source: String?)

    /** An image's accessible text. */
    class Metadata(@JvmField val altText: String?)

    /** The chambers a contest is for. */
    enum class Chamber {
        SENATE,
        HOUSE,
    }

    /** One chamber's contest: its seats, the tally, who leads, and the label suffix ("to win"). */
    class Contest(
        @JvmField val name: String?,
        @JvmField val chamber: Chamber,
        @JvmField val totalSeats: Int,
        @JvmField val tally: Tally,
        @JvmField val suffix: String?,
        @JvmField val leader: Leader?,
    )

    /** A contest's results so far and whether counting is under way or complete. */
    class Tally(
        @JvmField val results: List<CandidateResult>,
        @JvmField val status: CountingState?,
        @JvmField val statusText: String?,
    )

    /** The party leading a contest. */
    class Leader(
        @JvmField val name: String?,
        @JvmField val party: CandidateResult.Party,
    )

    /** A titled video link. */
    class VideoLink(
        @JvmField val title: String?,
        @JvmField val video: VideoData,
    )

    /** The promo under the results: title, subtitle, URL and items. */
    class Promo(
        @JvmField val title: String?,
        @JvmField val subtitle: String?,
        @JvmField val url: String?,
        @JvmField val items: List<*>,
    )
}
