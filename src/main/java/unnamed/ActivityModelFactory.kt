package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity

/**
 * Makes the Alexa linking screen's view model (AppToAppLinkingActivity's lazy view model,
 * DispatchingFunction0 kind 10): its analytics is the linking tracker the dependency provider gives
 * (DependencyProvider kind 10). Continue opens Amazon's account-linking consent for the Alexa skill:
 * in the Alexa app when it is installed, else on the web, each returning its code to the app's
 * linking link; the skill's client id and stage are not shown in the tree, so none is sent.
 */
class ActivityModelFactory(@JvmField val activity: AppToAppLinkingActivity) : (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel =
        AccountLinkingViewModel(DependencyProvider(10.toByte()).invoke() as AlexaLinkingTracker).apply {
            appChecker = AlexaAppChecker(activity)
            appUrl = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&$CONSENT"
            webUrl = "https://www.amazon.com/ap/oa?$CONSENT"
        }

    private companion object {
        const val CONSENT = "scope=alexa::skills:account_linking&response_type=code" +
            "&redirect_uri=https://account.sport.example/alexa/link"
    }
}
