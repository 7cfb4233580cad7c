package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The title item of MiscUtils5.actionRow's pager row: the row's text composable (the
 * NamedIconComposable it is built with: text, component type for its test tag) drawing the
 * [title] as the section header's title text. Skips like the row's other items when nothing
 * changed.
 */
class TitleLambda(
    @JvmField val text: ComposableLambda,
    @JvmField val title: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // 48: the component type is a constant (slot 1 static).
            text.invoke(title, ComponentType.SectionHeaderTitleText, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
