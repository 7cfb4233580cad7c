package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.UUID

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
            13   -> "Failed to parse features"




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
