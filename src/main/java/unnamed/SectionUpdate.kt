package unnamed

import androidx.compose.runtime.Composer

/**
 * Recomposes AppHelpers' rows with the arguments of their last run (restart scopes): kind 8 the
 * action row of a section, kind 7 the loading row of a header.
 */
class SectionUpdate(
    private val subject: Any?,
    private val flag: Boolean,
    private val function: Function0<*>,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 8) {
            AppHelpers.ActionRow(subject as ElectionUSMidterms20262, flag, function, composer,
                ComposeNodeOps.updateChangedFlags(changed or 1))
        } else {
            AppHelpers.LoadingRow(subject as HeaderData?, flag, function, composer,
                ComposeNodeOps.updateChangedFlags(changed or 1))
        }
    }
}
