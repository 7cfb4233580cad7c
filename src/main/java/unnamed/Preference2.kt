package unnamed

/**
 * One row of the `preferences` table as QueryLambda's lookup by id reads it (`_id`, `value`, `lazy`):
 * the key, its stored value (null when the column is NULL) and whether it is loaded lazily.
 * UpdateContinuation holds one as its response.
 */
class Preference2(
    @JvmField val id: String,
    @JvmField val value: String?,
    @JvmField val isLazy: Boolean,
)
