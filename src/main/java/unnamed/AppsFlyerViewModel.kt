package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of the AppsFlyer link screen (LambdaAdapter2 case 11): the screen sets the
 * [callback] it is told the resolved link through, then the loader (SportHomeLoader kind 8, in
 * the view model's scope) resolves the link id the screen was opened with.
 */
class AppsFlyerViewModel : ViewModel() {
    @JvmField
    var callback: Function1<*, *>? = null
}
