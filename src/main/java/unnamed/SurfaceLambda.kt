package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Recomposes ThemedPreviewSurface with the arguments of its last run (the block of its restart scope). */
class SurfaceLambda(
    private val kind: Int,
    private val changed: Int,
    private val padding: androidx.compose.foundation.layout.PaddingValues,
    private val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ThemedPreviewSurface(padding, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
