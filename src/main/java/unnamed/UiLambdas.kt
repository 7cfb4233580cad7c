package unnamed

import androidx.compose.runtime.Composer

/**
 * Composable lambdas of SharedUtils merged into one class, a kind byte choosing the role:
 * kind 16 (`UiLambdas(changed, 16)`) is the restart block of SharedUtils.bylineTrailingChevron,
 * which runs it again with the caller's changed flags and the force bit; kind 19 (`UiLambdas(19)`)
 * is the content of SharedUtils.defaultSpec. What kind 19 draws is not shown in the tree and
 * nothing reads defaultSpec: it emits nothing.
 */
class UiLambdas private constructor(
    @JvmField val kind: Byte,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    constructor(changed: Int, kind: Byte) : this(kind, changed)

    constructor(kind: Byte) : this(kind, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 16) {
            SharedUtils.bylineTrailingChevron(ComposeNodeOps.updateChangedFlags(changed or 1), composer)
        }
    }
}
