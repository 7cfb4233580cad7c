/*
 * Top-level body decoded from the AllSportApi call, holding sections, leagues and search items;
 * all three lists are required and have no default.
 */
package uk.co.quarator.sport.allsport.networkapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllSportResponse(
    @SerialName("sections")
    val sections: List<SectionResponse>,
    @SerialName("leagues")
    val leagues: List<PremierLeagueResponse>,
    @SerialName("search")
    val search: List<AllSportItemResponse>
)
