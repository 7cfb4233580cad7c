package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ComposeUtilsKt.ProvideSurfaceContent's content and restart lambda, under the name the shrunk code
 * builds both by: built with (surface, modifier) it is the hosted content (the surface drawn in the
 * modifier); built with (surface, modifier, changed) it reruns ProvideSurfaceContent. The excluded
 * SurfaceContentLambda.java (a flow-row restarter nothing calls) is another shape(the
 * cluster's shape keeps the name).
 */
class SurfaceContentLambda private constructor(
    private val surface: ProvidedSurface,
    private val modifier: Modifier,
    private val changed: Int,
    private val restart: Boolean,
) : (Composer, Int) -> Unit {
    constructor(surface: ProvidedSurface, modifier: Modifier) : this(surface, modifier, 0, false)

    constructor(surface: ProvidedSurface, modifier: Modifier, changed: Int) : this(surface, modifier, changed, true)

    override fun invoke(composer: Composer, changedNow: Int) {
        if (restart) {
            ComposeUtilsKt.ProvideSurfaceContent(surface, modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
            return
        }
        if (!composer.shouldExecute((changedNow and 3) != 2, changedNow and 1)) {
            composer.skipToGroupEnd()
            return
        }
        surface.content(modifier, composer, 0)
    }
}
