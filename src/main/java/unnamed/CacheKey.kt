package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's composable lambda under the name ColorUtils2 holds its shared and badge contents as.
 * (src/excluded/java/unnamed/CacheKey.kt, outside the cluster, is another class of this name: a
 * cache key of value, hasher and tag; it takes another name when it joins.)
 */
typealias CacheKey = ComposableLambda

/** A composable lambda made outside composition (Compose's composableLambdaInstance), as ColorUtils2 builds its shared content. */
fun CacheKey(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
