package unnamed

import androidx.compose.runtime.Composer

/** Runs AuthToolkitUtils.notificationButton again with the same arguments when its composition scope restarts. */
class NotificationButtonRestarter(private val label: String, private val modifier: androidx.compose.ui.Modifier, private val style: ButtonStyle, private val onClick: Function0<*>, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthToolkitUtils.notificationButton(label, modifier, style, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
