/*
 * Bundles an image with its sampled flag, data source and nullable disk cache key.
 */
package unnamed

data class ExecuteResult(
    val image: r85,
    val isSampled: Boolean,
    val dataSource: kk2,
    val diskCacheKey: String?
)
