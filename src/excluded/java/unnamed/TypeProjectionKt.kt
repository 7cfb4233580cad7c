/*
 * Builds an invariant KTypeProjection for the given type, with no variance modifier.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

fun invariant(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)
