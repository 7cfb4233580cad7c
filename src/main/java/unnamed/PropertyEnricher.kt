package unnamed

import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Adds what the lookups found to an event's properties before it is tracked: the geo/ISP lookup
 * and, for a client with an id, the Watson lookup.
 */
interface PropertyEnricher {
    fun geoIspLookup(): Maybe<*>

    fun watsonLookup(clientInfo: ClientInfo): Maybe<*>

    fun enrich(properties: EventProperties, geoIsp: Maybe<*>, watson: Maybe<*>): Single<*>
}
