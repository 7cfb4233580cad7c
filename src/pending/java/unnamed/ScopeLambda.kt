package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeHelpers' renderRichTextList: when the composition scope restarts,
 * the list is rendered again with the same items, ordering, texts and callback and the caller's
 * changed flags. (MiscUtils5 also builds a ScopeLambda(icon, subtitle, action, 9) as a content
 * lambda whose body the code does not show; that constructor is not written.)
 */
class ScopeLambda(
    private val list: ArrayList<RichTextItem>,
    private val ordering: ListOrderingStyle,
    private val first: String,
    private val second: String,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        renderRichTextList(list, ordering, first, second, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
