package unnamed

import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationMenuItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.NotificationButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigationItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.NoPaddingCarouselPresentation

/**
 * Supplies one of several lazily created values, chosen by [selector].
 */
class LazyConstantSupplier(val selector: Byte) : () -> Any? {
    override fun invoke(): Any? =
        when (selector.toInt()) {
            // Selectors 0, 1 and 24 all return Unit and 28 returns null, so neither result means
            // an unknown selector.
            // Selectors 5-12, 18, 20-22 and 25 (kotlinx.serialization plugin output: the schema classes' lazily
            // built serializers) are set aside in LazyConstantSupplier.library.kt; nothing in the app creates them.
            // So are 13, 14, 16 and 17 (the Airship SDK's own: its notification proxies' log messages, its URL
            // allow list and instance) and 27 (Compose's vector path component's PathMeasure).
            // So is 15 (a Play services ads data registry holder; only the ads graph copy builds one).
            0 -> Unit
            1 -> Unit
            2 -> {
                // A scope that is cancelled right after it is created
                val scope = CoroutineScope(EmptyCoroutineContext)
                scope.cancel(null)
                scope
            }
            // Only 3, 4 and the fallback hand back the same object on every call; constructor
            // branches build a fresh instance each time.
            3 -> SharedValue
            4 -> SharedInstance
            19 -> ValueHolder()
            23 -> FlagState(false, false)
            24 -> Unit
            26 -> StateFactory.createState(false)
            28 -> null
            else -> SharedConstants.defaultValue
        }
}
