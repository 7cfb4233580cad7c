package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * The factory producer a dispatched screen set-up (LambdaAdapter2 kinds 6, 11 and 15) hands to
 * createViewModelLazy, made from the app's [services]; [kind] names the screen it is made for
 * (4: the page screen, 5: AppsFlyer, 7: the content root's navigation). The view models of
 * kinds 4 and 5 take no arguments, so the factory builds the requested class through its empty
 * constructor. How the original wires kind 7's NavigationViewModel from [services] is not shown.
 */
class ValueSupplier3(@JvmField val services: CoreServices, @JvmField val kind: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
