/*
 * Builds a ViewModel by finding the first initializer whose source equals the requested class's
 * descriptor and invoking its callback with the extras. If no initializer matches or the callback
 * returns null, the call goes to Preconditions2.fail.
 */
package unnamed

class InitializerFactory(
    vararg val initializers: ActionBinding
) : ViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>, extras: CreationExtras): T {
        val descriptor = ClassReflector.instance.descriptorOf(modelClass)
        val result = initializers.find { initializer ->
            initializer.source == descriptor
        }

        val viewModel = result?.callback?.invoke(extras) as ViewModel?
        if (viewModel != null) {
            return viewModel as T
        }
        Preconditions2.fail("No initializer set for given class ${descriptor.name}")
        return null as T
    }
}
