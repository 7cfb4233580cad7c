package unnamed

import androidx.compose.runtime.Composer

/**
 * The themed list's content (ComposeUtils5.themedContent, kind 21): the list's items drawn inside
 * the theme. The item type and how the config and the page's render scope ([helper]) shape the rows
 * are not shown (nothing in the tree calls themedContent, and ListConfig has no members): each item
 * is one line of its text form. ComposeUtils5 names it ListContentLambda (import alias): the
 * first-commit ListContentLambda is the banner list's lambda, another shape.
 */
class ThemedListContent(
    @JvmField val config: ListConfig?,
    @JvmField val items: List<*>,
    @JvmField val helper: NotificationBuilderHelper?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            PlainTextViews.lines(items, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
