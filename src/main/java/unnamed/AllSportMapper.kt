package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.SearchConfig
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse

/**
 * Maps the all-sport response for its screen as AllSportTabsMapper splits it into the page's three
 * tabs: the featured tab's popular sections (the nations "Around the UK", the rest "Top Sport"; an
 * empty group has no section), the A to Z tab's sections, and the teams tab's league teams (under
 * the league's label), with the remote config's search settings.
 */
class AllSportMapper {
    fun map(response: AllSportResponse, searchConfig: SearchConfig): ContentLoaded {
        val tabs = AllSportTabsMapper().invoke(response) as AllSportTabs
        return ContentLoaded(
            AllSportSections(tabs.featured.map { AllSportSection(it.label, it.items) }),
            AllSportSections(tabs.atoZ.map { AllSportSection(it.label, it.items) }),
            listOf(AllSportSection(response.leagues.first().label, tabs.teams)),
            false,
            searchConfig,
        )
    }
}

/** A titled list of the All Sport page's links (a section of a tab, or a league's teams). */
data class AllSportSection(val label: String, val items: List<AllSportItem>) : ContentLoadedItem, ContentCollection

/** A tab's sections. */
data class AllSportSections(val sections: List<AllSportSection>) : ContentLoadedItem
