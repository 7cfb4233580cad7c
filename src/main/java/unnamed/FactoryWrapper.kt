package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** A view-model factory over one initializer (what `viewModelFactory { initializer { ... } }` builds): every request gets the initializer's model. */
class FactoryWrapper(@JvmField val initializer: (CreationExtras) -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = initializer(extras) as T
}
