package unnamed

import androidx.compose.runtime.Composer

/** Recomposes MiscUtils4.LiveBadge with the arguments of its last run (the block of its restart scope). */
class StringRecompose(
    private val text: String,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MiscUtils4.LiveBadge(text, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
