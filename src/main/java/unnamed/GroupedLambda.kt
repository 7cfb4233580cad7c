package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The grouped header pieces of ColorUtils2's lists: kind 3 and 4 recompose MediaTypeLabel and
 * StatusHeader with the arguments of their last run (restart scopes); kind 5 is ExpandableList's
 * header slot (ItemHeader of its badge, topic and title); kind 2 is SectionList's header slot, the
 * media type label of its badge followed by the status header when a status is given.
 */
class GroupedLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flags: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {

    /** A restart scope (kinds 3 and 4). */
    constructor(first: Any?, second: Any?, modifier: Modifier?, flags: Int, kind: Byte) :
        this(first, second, modifier as Any?, flags, kind)

    /** A header slot (kinds 2 and 5). */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(first, second, third, 0, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            3 -> ColorUtils2.MediaTypeLabel(first as MediaInfo?, second as TitleBadge?, third as Modifier?, composer,
                ComposeNodeOps.updateChangedFlags(flags or 1))
            4 -> ColorUtils2.StatusHeader(first as StatusInfo, second as MediaInfo?, third as Modifier?, composer,
                ComposeNodeOps.updateChangedFlags(flags or 1))
            5 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ColorUtils2.ItemHeader(first as TitleBadge?, second as Topic?, third as String, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ColorUtils2.MediaTypeLabel(first as MediaInfo?, third as TitleBadge?, null, composer, 0)
                val status = second as StatusInfo?
                if (status != null) {
                    ColorUtils2.StatusHeader(status, first as MediaInfo?, null, composer, 0)
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
