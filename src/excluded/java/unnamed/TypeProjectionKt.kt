package unnamed

import kotlin.reflect.KTypeProjection

/**
 * Wraps the type with neither in nor out variance.
 */
fun invariant(type: QueryKey): KTypeProjection = KTypeProjection(type, Variance.INVARIANT)
