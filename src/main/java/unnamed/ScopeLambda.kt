package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Two content lambdas under one name (both (Composer, Int) -> Unit):
 * - the restart lambda of ComposeHelpers' renderRichTextList: when the composition scope restarts,
 *   the list is rendered again with the same items, ordering, texts and callback and the caller's
 *   changed flags;
 * - kind 9, the action item of MiscUtils5.actionRow's pager row, built with the row's text
 *   composable (NamedIconComposable: text, component type for its test tag), the subtitle and the
 *   action text. Its original body is not shown: it draws the subtitle and the action text through
 *   the text composable, skipping like the row's other items (TitleLambda) when nothing changed;
 *   the component types it tags them with are not shown (SectionHeader here).
 */
class ScopeLambda private constructor(
    private val kind: Int,
    private val list: ArrayList<RichTextItem>?,
    private val ordering: ListOrderingStyle?,
    private val first: String?,
    private val second: String?,
    private val onClick: ((String) -> Unit)?,
    private val text: ComposableLambda?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(
        list: ArrayList<RichTextItem>,
        ordering: ListOrderingStyle,
        first: String,
        second: String,
        onClick: (String) -> Unit,
        changed: Int,
    ) : this(RESTART, list, ordering, first, second, onClick, null, changed)

    constructor(text: ComposableLambda, subtitle: String, action: String, kind: Byte) :
        this(kind.toInt(), null, null, subtitle, action, null, text, 0)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == RESTART) {
            renderRichTextList(list!!, ordering!!, first!!, second!!, onClick!!, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
            return
        }
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            // 48: the component type is a constant (slot 1 static).
            text!!.invoke(first, ComponentType.SectionHeader, composer, 48)
            text.invoke(second, ComponentType.SectionHeader, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        const val RESTART = -1
    }
}
