package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of the consent tool's integration details (BackgroundWorkCoroutine kind 10 loads
 * them in its scope through IntegrationDetailsLoader). The consent SDK it comes from is not served:
 * this stand-in answers from the app's stored consent ([consentSource], none when absent) and keeps
 * the answer in [details].
 */
class UsercentricsIntegrationDetailsEvent(@JvmField val consentSource: ConsentSource?) : ViewModel() {
    @JvmField
    val details = MutableLiveData<ConsentState?>()
}
