package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity

/**
 * Makes the Alexa linking screen's view model (AppToAppLinkingActivity's lazy view model,
 * DispatchingFunction0 kind 10): its analytics is the linking tracker the dependency provider gives
 * (DependencyProvider kind 10).
 */
class ActivityModelFactory(@JvmField val activity: AppToAppLinkingActivity) : (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel =
        AccountLinkingViewModel(DependencyProvider(10.toByte()).invoke() as AlexaLinkingTracker)
}
