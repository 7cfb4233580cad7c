package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.UUID
import uk.co.quarator.android.sportdatamodule.dataitems.models.PortraitVideoCarouselItemDataResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.remoteconfig.sport.PsfvConfig
import uk.co.quarator.sport.allsport.networkapi.PremierLeagueResponse

/**
 * Returns a fixed value per index; index 0 yields null and any index not listed, negative
 * included, yields an ObjectPair over lrb.
 */
class ResourceSupplier(
    val index: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index.toInt()) {
            0    -> null

            1    -> mutableStateOf(false)
            2    -> l70(PlaceholderObject, 0)
            3    -> l70(lrb, 0)
            4    -> mutableStateOf(false)
            5    -> VideoPlayerSessionKey("someClipId", 0, null)
            6    -> mutableStateOf(true)
            7    -> mutableStateOf(false)
            8    -> Unit
            // Each call returns a fresh random UUID.
            9    -> UUID.randomUUID()

            // Read on each call, so the value is the time of invocation.
            10   -> System.currentTimeMillis()
            11   -> PortraitVideoCarouselItemDataResponse.childSerializers()
            12   -> PremierLeagueResponse.teamsSerializer()
            13   -> "Failed to parse features"
            14   -> Product.serializer()

            // The seven serial names must stay in the order of ProductResponse.values(), with one
            // null annotation slot per entry.
            15   -> MiscUtils3.createEnumDescriptor(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.ProductResponse",
                ProductResponse.values(),
                arrayOf("bitesize", "food", "iplayer", "news", "sounds", "sport", "weather"),
                arrayOfNulls<Array<Annotation>>(7),
            )

            // The two serial names pair with PromoCardType.values() in order; the annotation array
            // length must match.
            16   -> MiscUtils3.createEnumDescriptor(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.PromoCardStyleResponse",
                PromoCardType.values(),
                arrayOf("largePromoCard", "smallHorizontalPromoCard"),
                arrayOfNulls<Array<Annotation>>(2),
            )


            18   -> PsfvConfig.experimentListSerializer()
            19   -> LoadingStateHolder(LoadingState(0.0f, ComposeAndTypeUtils.bounds1))
            20   -> l70(EmptyObject, 0)


            23   -> {
                // Sorting fixes the order, but every entry maps to the same factory and type pair,
                // so only the count and order matter.
                val sorted = ModuleRegistry.providers.value.sortedWith(EntryComparator(4))
                sorted.map { Pair(ProviderFactory(FactoryLambda(15)), ProvidedService::class) }
            }

            24   -> {
                val sorted = ModuleRegistry.plugins.value.sortedWith(EntryComparator(5))
                sorted.map { PluginInstance() }
            }

            25   -> UUID.randomUUID()

            else -> {
                val serializer = lrb
                ObjectPair(serializer, serializer, 1)
            }
        }
    }
}
