package unnamed

import androidx.lifecycle.ViewModel

/**
 * The launch screen's view model (LambdaAdapter2 case 6 resolves it for AppEnabledFragment and
 * hands it to the launch controller as its source). It keeps the router the controller gives it:
 * the call that decides again which screen the launch screen shows; and it reads the What's New
 * store ([whatsNew]) for whether the overlay is due.
 */
class PageViewModel(@JvmField val whatsNew: ResponseHolder? = null) : ViewModel() {
    @JvmField
    var router: Function0<*>? = null

    fun shouldShowWhatsNew(): Boolean = whatsNew?.isWhatsNewPending() == true
}
