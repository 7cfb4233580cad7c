package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * A view-model factory producer of the shrunk code, chosen by kind (BindingLambda's producers take
 * an owner too). Kind 6 is SharedUtils' defaultFactory: the default factory, the library's
 * NewInstanceFactory (a view model made by its no-argument constructor). The original body is not
 * shown; nothing in the tree reads the field.
 */
class FactoryLambdas(private val kind: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
