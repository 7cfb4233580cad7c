/*
 * Turns an `AllSportResponse` into `AllSportTabs` with three lists. First, the popular items are
 * split into nation and other carousels. Next, each normal section becomes its own section. Last,
 * the teams of the first league are added. Each item carries a single tracker tagged with its tab.
 */
package unnamed


import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker
import uk.co.quarator.sport.allsport.networkapi.AllSportItemResponse
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse
import uk.co.quarator.sport.allsport.networkapi.PremierLeagueResponse

class AllSportTabsMapper : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val allsports = p1 as AllSportResponse

        val popularSection = allsports.sections.filter { it.type == "popular" }
            .flatMap { it.items }

        // The URL match ignores case, so "/sport/Scotland/rugby" goes into `nations`. Every
        // unmatched item goes into `all`.
        val (nations, all) = popularSection
            .partition { item ->
                nationPaths.any { path -> item.url.contains(path, true) }
            }

        // Each carousel is added only when it has items, so this list can hold zero, one or two
        // sections.
        val popularItem: List<SectionResponseItem> = buildList {
            if (nations.isNotEmpty()) {
                val atAU = toCarouselItems("select featured tab item", nations)
                add(SectionResponseItem("Around the UK", "popular", atAU))
            }
            if (all.isNotEmpty()) {
                val tpSp = toCarouselItems("select featured tab item", all)
                add(SectionResponseItem("Top Sport", "popular", tpSp))
            }
        }

        // Keeps each normal section's own label and type, and the order it had in the response.
        val normalSection = allsports.sections
            .filter { it.type == "normal" }
            .map {
                val items = toCarouselItems("select atoz tab item", it.items)
                SectionResponseItem(it.label, it.type, items)
            }

        // `first()` throws when `leagues` is empty, and the cast throws when the first league is
        // not a `PremierLeagueResponse`.
        val premierLeague = allsports.leagues.first() as PremierLeagueResponse
        val teamsSection: List<AllSportItem> =
            toCarouselItems("select teams tab item", premierLeague.teams)
        return AllSportTabs(popularItem, normalSection, teamsSection)
    }

    companion object {
        @JvmField
        val nationPaths =
            setOf(
                "/england",
                "/northern-ireland",
                "/scotland",
                "/wales",
            )

        /**
         * Each item gets one `Tracker` that pairs `labelTracker` with a map whose "result" key
         * holds the item's URL.
         */
        @JvmStatic
        fun toCarouselItems(
            labelTracker: String,
            items: List<AllSportItemResponse>,
        ): ArrayList<AllSportItem> = items.mapTo(arrayListOf()) { item ->
            AllSportItem(
                label = item.label,
                url = item.url,
                disambiguationHint = item.disambiguationHint,
                images = item.images,
                trackers = listOf(Tracker(labelTracker, mapOf("result" to item.url))),
            )
        }
    }
}
