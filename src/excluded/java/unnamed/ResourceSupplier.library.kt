// Library-copy roles of unnamed.ResourceSupplier, set aside from it; not built.
// Library: Airship SDK.

package unnamed

import com.urbanairship.Airship

// index 17: copy of com.urbanairship.Airship permissionsManager lateinit getter lambda
            17   -> {
                // A null field throws the same exception type as reading an unset lateinit
                // property.
                Airship.j().j
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property permissionsManager has not been initialized",
                    )
            }

// index 21 and 22: copies of Airship lambdas (app-store intent from Airship.getApplicationContext/platform/config; Airship.getApplicationContext)
            21   -> {
                ViewUtils.buildStoreIntent(Airship.a(), Airship.d(), Airship.j().g())
            }
            22   -> {
                Airship.a()
            }

// index 26 to 28: copies of com.urbanairship.remotedata RemoteData log-message lambdas
            26   -> "Received a 304 without a previous refresh state"
            27   -> "Attempting to refresh remote data."
            28   -> "Refresh skipped since privacy features are disabled."

// Library: code the kotlinx.serialization compiler plugin generates for the app's @Serializable classes (child serializers, enum descriptors, lazy serializers); the build's plugin generates it again, and nothing creates these indices.
import uk.co.quarator.android.sportdatamodule.dataitems.models.PortraitVideoCarouselItemDataResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.remoteconfig.sport.PsfvConfig
import uk.co.quarator.sport.allsport.networkapi.PremierLeagueResponse

// index 11: copy of the plugin-generated childSerializers lazy of PortraitVideoCarouselItemDataResponse
            11   -> PortraitVideoCarouselItemDataResponse.childSerializers()

// index 12: copy of a plugin-generated lazy serializer of PremierLeagueResponse
            12   -> PremierLeagueResponse.teamsSerializer()

// index 14: copy of the plugin-generated lazy serializer of Product
            14   -> Product.serializer()

// index 15: copy of the plugin-generated enum descriptor of ProductResponse
            // The seven serial names must stay in the order of ProductResponse.values(), with one
            // null annotation slot per entry.
            15   -> MiscUtils3.createEnumDescriptor(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.ProductResponse",
                ProductResponse.values(),
                arrayOf("bitesize", "food", "iplayer", "news", "sounds", "sport", "weather"),
                arrayOfNulls<Array<Annotation>>(7),
            )

// index 16: copy of the plugin-generated enum descriptor of PromoCardStyleResponse
            // The two serial names pair with PromoCardType.values() in order; the annotation array
            // length must match.
            16   -> MiscUtils3.createEnumDescriptor(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.PromoCardStyleResponse",
                PromoCardType.values(),
                arrayOf("largePromoCard", "smallHorizontalPromoCard"),
                arrayOfNulls<Array<Annotation>>(2),
            )

// index 18: copy of a plugin-generated lazy serializer of PsfvConfig
            18   -> PsfvConfig.experimentListSerializer()

// indexes 2, 3, 20 and the fallback: kotlinx.serialization object serializers (obfuscated l70/lrb/ObjectPair); indexes 23-24: Firebase components ComponentDiscovery (registrars and plugins sorted, each mapped to its provider); nothing in the app creates these indexes (only index 25 is created, by ComposeLambda4)

            2    -> l70(PlaceholderObject, 0)
            3    -> l70(lrb, 0)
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
            else -> {
                val serializer = lrb
                ObjectPair(serializer, serializer, 1)
            }
