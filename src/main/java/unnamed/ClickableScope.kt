package unnamed

import androidx.compose.runtime.Composer

/** Runs renderClickable (ComposeHelpers.kt) again with the same arguments when its scope restarts. */
class ClickableScope(
    private val text: String,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        renderClickable(text, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
