package unnamed

import androidx.compose.runtime.Composer

/**
 * The app's lambdas that capture one text (a merged class; the kind chooses the role):
 * - 22: the restart block of ComposeUiHelpers.TextLabel, recomposing it with its last label;
 * - 23: the search field's placeholder content (ComposeUiHelpers.SearchBar), showing the hint;
 * - 24: the badge content of AppHelpers, showing the badge text;
 * - 9 and 12: the Welredor pipeline's log messages (PipelineLambda kinds 22 and 25), built by
 *   toString only when logged (one class cannot be both a () -> String and a composable lambda).
 *   Their wording is not shown in the code; the plainest text naming the value is used.
 * The placeholder and badge show their text through the app's TextLabel; their own style is not shown.
 */
class TextLambda(
    @JvmField val text: String?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    constructor(text: String?, kind: Byte) : this(text, 0, kind)

    override fun toString(): String =
        when (kind.toInt()) {
            9 -> "Setting segments for user $text"
            12 -> "Triggers request failed for $text"
            else -> text.toString()
        }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            22 -> ComposeUiHelpers.TextLabel(text!!, composer, ComposeNodeOps.updateChangedFlags(this.changed or 1))
            else ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposeUiHelpers.TextLabel(text.toString(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
        }
    }
}
