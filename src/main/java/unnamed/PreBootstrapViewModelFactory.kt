package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the view models that exist before the bootstrap completed (the start-up screen's). A view
 * model class gets the bootstrap manager, and the remote config and environment when its
 * constructor takes them too.
 */
class PreBootstrapViewModelFactory(
    val bootstrapManager: BootstrapManager,
    val remoteConfig: AppClientHolder,
    val environment: AppEnvironment,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val available = listOf(bootstrapManager, remoteConfig, environment)
        for (constructor in modelClass.constructors.sortedByDescending { it.parameterCount }) {
            val types = constructor.parameterTypes
            if (types.size <= available.size && types.indices.all { types[it].isInstance(available[it]) }) {
                return constructor.newInstance(*available.take(types.size).toTypedArray()) as T
            }
        }
        throw IllegalArgumentException("Cannot create " + modelClass.name + " before the bootstrap")
    }
}
