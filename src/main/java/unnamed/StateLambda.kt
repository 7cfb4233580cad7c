package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.FunctionBase

/**
 * The text layout callback of ColorUtils2's labels that switch to a stacked layout when their text
 * does not fit (kinds 7, 8 and 17): once a layout overflows, the remembered flag turns true, and
 * stays so until a font scale or window size change replaces the flag.
 * Kind 5 is the restart of ComposeUiHelpers.SearchInputField with the same arguments when its
 * composition scope restarts. Kind 6 is ComposeUiHelpers.SearchBar's input field content: the
 * field for the bar's current state, focused while the bar is expanded (hidden state), with the
 * bar's text as its hint. Kind 1 is the content of the election card's toggle button (ComposeLambda2
 * kind 10): the chevron turned by the rotation it holds, as the collapsible header's button draws it (HeaderToggleContent).
 * PipelineLambda kind 21's `StateLambda(q, 5)` names another class of the first commit under this
 * name, ConfigMapper2 kind 5 (out of the build, with its reason in tools/excluded-unnamed.tsv);
 * nothing makes that kind.
 */
class StateLambda(private val state: Any?, private val kind: Byte) : (Any?) -> Unit, (Composer, Int) -> Unit, FunctionBase<Unit> {
    /** The arity Kotlin's function casts check: 2 for the composable contents (kinds 1 and 6), which their composable lambda casts to (Composer, Int). */
    override val arity: Int get() = if (kind.toInt() == 1 || kind.toInt() == 6) 2 else 1

    private var focused = false
    private var hint: String? = null
    private var changed = 0

    constructor(state: Any?, focused: Boolean, hint: String, changed: Int, kind: Byte) : this(state, kind) {
        this.focused = focused
        this.hint = hint
        this.changed = changed
    }

    constructor(kind: Byte, hint: String, state: Any?, focused: Boolean) : this(state, kind) {
        this.focused = focused
        this.hint = hint
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if ((result as TextLayoutResult).hasVisualOverflow) {
            (state as MutableState<Any?>).value = true
        }
    }

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 1) {
            HeaderToggleContent(state as State<*>, 0).invoke(composer, ignored)
            return
        }
        if (kind.toInt() == 6) {
            if ((ignored and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            ComposeUiHelpers.SearchInputField((state as State<*>).value as SearchUiState, focused, hint!!, composer, 0)
            return
        }
        ComposeUiHelpers.SearchInputField(state as SearchUiState, focused, hint!!, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
