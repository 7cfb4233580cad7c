package unnamed

import androidx.compose.runtime.Composer

/** Runs a layout's content, then ends its node or group (ArgUtil.invokeContent), under the name some layouts call. */
object ContentCalls {
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, endNode: Boolean) =
        ArgUtil.invokeContent(changed, content, composer, endNode)
}
