package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * The factory producer a dispatched screen set-up (LambdaAdapter2 kinds 6, 11 and 15) hands to
 * createViewModelLazy: the app's [services], which build the screens' view models; [kind] names
 * the screen it is made for (4: the page screen, 5: AppsFlyer, 7: the content root's navigation).
 */
class ValueSupplier3(@JvmField val services: CoreServices, @JvmField val kind: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = services
}
