package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import com.welredor.android.event.api.model.GeoIspInformation
import com.welredor.android.event.api.model.WatsonInformation

/**
 * A merged holder of small lambdas. Made with a kind (8 in UtilityHelpers' footer row,
 * 10 in UiHelpers2's column), it is the alignment lambda of Compose's spaced arrangement
 * (Arrangement.spacedBy with an alignment): where the leftover space goes. Which alignment the
 * shrunk lambdas held is not shown; like MergedHelpers and ArrangementLambda (the same lambda under
 * other names) they keep the group at the start.
 * The Welredor roles under this name are its statics (DispatchFunction kinds 1 and 4): the identify
 * failure message and the mappers of the geo/ISP and Watson lookups' results.
 */
class SharedLambdas(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    companion object {
        /** Logged when identifying the user's aliases fails (its wording is not shown; as PairCaptureLambda kind 0's). */
        @JvmField
        val identifyFailureMessage: String = "Cannot identify aliases"

        /** The geo/ISP lookup's result as the GeoIspInformation the event's property mappers read (PropertyMappers). */
        @JvmField
        val geoIspMapper: (Any?) -> Any? = { it as GeoIspInformation }

        /** The Watson lookup's result as the WatsonInformation the event's property mappers read (PropertyMappers, ValueMapper). */
        @JvmField
        val watsonMapper: (Any?) -> Any? = { it as WatsonInformation }
    }
}
