package unnamed

import androidx.compose.runtime.Composer

/**
 * ComposeUiHelpers.ThemedContent's two lambdas: kind 0, the themed body, draws the screen content
 * it is given inside the theme; kind 1, its restarter, runs ThemedContent again with the same
 * feature, content and changed flags when the scope restarts.
 */
class ThemedContentLambda(
    @JvmField val feature: String,
    @JvmField val content: ScreenContent,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {

    constructor(feature: String, content: ScreenContent) : this(feature, content, 0, 0)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 1) {
            ComposeUiHelpers.ThemedContent(feature, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
            return
        }
        // The themed body has no navigation scope or back-stack entry to hand the destination
        // content, so it draws it outside the graph.
        content.drawOutsideGraph(composer, flags)
    }
}
