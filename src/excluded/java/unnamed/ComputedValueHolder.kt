/*
 * Wraps a function that derives a value from a CompositionLocalMap, applied anew on each a() call.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap as ki8
import kotlin.jvm.functions.Function1

public data class ComputedValueHolder(
    public val compute: Function1<ki8, Any?>,
) : q4d {
    override fun a(locals: ki8): Any? = compute.invoke(locals)
}
