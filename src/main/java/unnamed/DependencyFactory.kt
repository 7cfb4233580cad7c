package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The profile screens' view-model factory (ProfileWelcomePickerActivity): [kind] 0 builds the
 * CreateProfileViewModel, 1 the ProfileWelcomePickerViewModel, each from [dependencies].
 * (src/excluded/java/unnamed/DependencyFactory.java is another class of the same name, an ads
 * provider with (provider, provider, id) that its own callers use.)
 */
class DependencyFactory(private val dependencies: ProfileDependencies, private val kind: Byte) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        when (kind.toInt()) {
            0 -> CreateProfileViewModel(dependencies)
            else -> ProfileWelcomePickerViewModel(dependencies)
        } as T
}
