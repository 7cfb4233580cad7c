// Stand-in for the Urban Airship internals that switch a disabled SDK back on (the SDK is not
// served): the coroutine launcher, the enable task and its callback, under the names the app
// imports them by.
package com.urbanairship

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AirshipCoroutines {
    @JvmStatic fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch { block(this) }
}

class AirshipEnableCallback(val airship: Airship, val variant: Byte) : () -> Unit {
    override fun invoke() = airship.refresh()
}

class AirshipEnableTask(val airship: Airship, val callback: AirshipEnableCallback, val previous: Any?, val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        airship.preferences.put(Airship.ENABLED_KEY, true)
        callback()
    }
}
