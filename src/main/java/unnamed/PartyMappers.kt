package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us.Party

/**
 * Maps the parties of the US results panel.
 */
object PartyMappers {
    /**
     * The party id gives the code; an id other than DEM or REP, or none, counts as IND.
     */
    @JvmStatic
    fun mapUsParty(party: Party): UsPartyModel {
        val code = when (party.id) {
            "DEM" -> PartyCode.DEM
            "REP" -> PartyCode.REP
            else -> PartyCode.IND
        }
        return UsPartyModel(party.name, code, party.backgroundColor, party.textColour)
    }
}
