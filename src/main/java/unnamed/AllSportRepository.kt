package unnamed

import uk.co.quarator.sport.allsport.networkapi.AllSportApi

/** The all-sport page, from its API as the remote config says. */
class AllSportRepository(val api: AllSportApi, val remoteConfig: AppClientHolder, val mapper: AllSportMapper)
