package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store and extras producers of the fragments' view-model lazies (androidx's `viewModels()`
 * expansion, LambdaAdapter2 kinds 6, 11 and 15), over the lazily resolved owner: kinds 10, 12 and
 * 18 give the owner's ViewModelStore; kinds 11, 13 and 19 give its default creation extras, or
 * the empty extras when it has no default factory.
 */
// Generic in what it gives, so Java's raw `new LazySupplierLambda(..)` is accepted where a store or an
// extras producer is expected.
@Suppress("UNCHECKED_CAST")
class LazySupplierLambda<T>(@JvmField val owner: Lazy<*>, @JvmField val kind: Byte) : () -> T {
    override fun invoke(): T = when (kind.toInt()) {
        10, 12, 18 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    } as T
}
