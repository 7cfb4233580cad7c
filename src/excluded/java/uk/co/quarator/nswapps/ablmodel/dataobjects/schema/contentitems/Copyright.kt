package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import unnamed.CacheHolder2
import unnamed.LastUpdatedTime
import unnamed.SerialName
import unnamed.Serializable2

@Serializable2
@SerialName("Copyright")
data class Copyright(
    val lastUpdated: String
) : ContentItem {
    fun getLastUpdatedMillis(): Long {
        // A lastUpdated string that fails with IllegalArgumentException yields 0L; other
        // exceptions still propagate.
        return try {
            LastUpdatedTime.i
            CacheHolder2.J(lastUpdated).d()
        } catch (ex: IllegalArgumentException) {
            0L
        }
    }
}
