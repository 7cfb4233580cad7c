package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.SearchConfig
import uk.co.quarator.sport.allsport.networkapi.AllSportItemResponse
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse

/**
 * Maps the all-sport response for its screen: the featured tab shows its sections, the A to Z tab
 * its search list, and the teams tab its leagues, with the remote config's search settings.
 */
class AllSportMapper {
    fun map(response: AllSportResponse, searchConfig: SearchConfig): ContentLoaded = ContentLoaded(
        AllSportSections(response.sections.map { AllSportSection(it.label, it.items) }),
        AllSportSection("A to Z", response.search),
        response.leagues.map { AllSportSection(it.label, it.teams) },
        false,
        searchConfig,
    )
}

/** A titled list of the All Sport page's links (a section, the A to Z list or a league's teams). */
data class AllSportSection(val label: String, val items: List<AllSportItemResponse>) : ContentLoadedItem, ContentCollection

/** The featured tab's sections. */
data class AllSportSections(val sections: List<AllSportSection>) : ContentLoadedItem
