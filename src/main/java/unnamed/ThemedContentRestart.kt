package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeUtils5.themedContent again with the same arguments when its composition scope restarts. */
class ThemedContentRestart(
    private val items: List<*>,
    private val helper: NotificationBuilderHelper?,
    private val config: ListConfig?,
    private val mode: ThemeMode,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils5.themedContent(items, helper, config, mode, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
