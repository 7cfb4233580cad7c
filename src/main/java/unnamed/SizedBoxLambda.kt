package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Recomposes SizedBox with the arguments of its last run (the block of its restart scope). */
class SizedBoxLambda(
    private val size: SizeSpec,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SizedBox(size, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
