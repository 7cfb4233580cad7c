package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The producers a screen's set-up hands to createViewModelLazy (ScreenSetupAction, its four kinds):
 * the owner whose store keeps the view model, read once through a lazy, the store and the creation
 * extras of that owner, and the factory the app's services give.
 */

/**
 * The services the app hands to a dispatched set-up (SportApplicationAware.dispatchAction): the
 * factory of the screens' view models.
 */
typealias ViewModelFactorySource = ViewModelProvider.Factory

/** Gives the view-model factory of the app's services ([kind] names the screen it is made for). */
class FactoryProducer(@JvmField val source: ViewModelFactorySource, @JvmField val kind: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = source
}

/**
 * The view model's store owner: [source] itself (a fragment), or, when it is a producer of the
 * owner, what that producer gives (the lazy's initializer).
 */
class OwnerProducer(@JvmField val source: Any, @JvmField val kind: Byte) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        if (source is ViewModelStoreOwner) source else (source as () -> Any?).invoke() as ViewModelStoreOwner
}

typealias OwnerProducerWrapper = OwnerProducer
typealias FragmentProducer = OwnerProducer
typealias ToggleFragmentProducer = OwnerProducer
typealias LazyOwnerSource = OwnerProducer

/**
 * Reads the lazily found owner: an even [kind] gives its view-model store, an odd one its default
 * creation extras (none when the owner has no default factory).
 */
@Suppress("UNCHECKED_CAST")
class LazyOwnerAccessor<T>(@JvmField val owner: Lazy<ViewModelStoreOwner>, @JvmField val kind: Byte) : () -> T {
    override fun invoke(): T {
        val value = owner.value
        if (kind.toInt() % 2 == 0) {
            return value.viewModelStore as T
        }
        return ((value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty) as T
    }
}

typealias LazyOwnerProducer<T> = LazyOwnerAccessor<T>
