package unnamed

import androidx.compose.runtime.Composer

/** Runs a layout's content, then ends its node or group (ArgUtil.invokeContent), under the name some layouts call. */
object ContentCalls {
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, endNode: Boolean) =
        ArgUtil.invokeContent(changed, content, composer, endNode)

    /** The same, under the name MathUtils2's layouts call (as ContentEmitter). */
    @JvmStatic
    fun emitAndEnd(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, endNode: Boolean) =
        ArgUtil.invokeContent(changed, content, composer, endNode)
}
