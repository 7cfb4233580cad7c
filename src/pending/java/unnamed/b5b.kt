package unnamed

import androidx.compose.runtime.Composer

/** Recomposes UiHelpers3.ThemedContent with the arguments of its last run (kind 0: the block of its restart scope). */
class b5b(
    private val state: z29,
    private val config: f39,
    private val enabled: Boolean,
    private val options: n9c,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers3.ThemedContent(state, config, enabled, options, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
