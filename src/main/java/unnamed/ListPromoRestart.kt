/*
 * Reruns ComposeUtils5.listPromo with the arguments captured at its first call, so a restarted
 * composition scope draws the same promo; the flags the runtime passes in are ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runs ComposeUtils5.listPromo again with the same arguments when its composition scope restarts. */
class ListPromoRestart(
    private val title: String,
    private val link: PromoLink?,
    private val badge: PromoBadge?,
    private val action: PromoAction?,
    private val avatar: AvatarData?,
    private val modifier: Modifier?,
    private val onClick: Function0<*>,
    private val onActionClick: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the low bit of the saved changed flags before ComposeNodeOps.updateChangedFlags
        // adjusts them for the rerun.
        ComposeUtils5.listPromo(title, link, badge, action, avatar, modifier, onClick, onActionClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
