package unnamed

import androidx.compose.runtime.Composer

/**
 * ColorUtils2's item subtitle (the title badge) as a composable: with flags, the block of
 * ItemSubtitle's restart scope (it recomposes with the arguments of its last run); with the badge
 * alone, the badge slot of TopicBadgeRow, which shows ItemSubtitle of that badge.
 */
class BadgeContent private constructor(
    private val titleBadge: TitleBadge?,
    private val flags: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {

    constructor(titleBadge: TitleBadge?, flags: Int) : this(titleBadge, flags, true)

    constructor(titleBadge: TitleBadge?) : this(titleBadge, 0, false)

    override fun invoke(composer: Composer, changed: Int) {
        if (restart) {
            ColorUtils2.ItemSubtitle(titleBadge, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
        } else if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ColorUtils2.ItemSubtitle(titleBadge, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
