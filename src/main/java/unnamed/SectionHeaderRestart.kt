package unnamed

import androidx.compose.runtime.Composer

/** Recomposes UiHelpers3.SectionHeader with the arguments of its last run (the block of its restart scope). */
class SectionHeaderRestart(
    private val title: String,
    private val subtitle: String?,
    private val contentDescription: String?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers3.SectionHeader(ComposeNodeOps.updateChangedFlags(changed or 1), composer, title, subtitle, contentDescription, onClick)
    }
}
