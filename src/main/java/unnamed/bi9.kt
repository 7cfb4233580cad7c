package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine job making under the short name the shrunk code calls (bi9.d): a supervisor job, so one
 * failed child does not cancel the scope; and the Compose spacer the shrunk composables call as
 * bi9.b(composer, modifier).
 */
object bi9 {
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()

    /** Spacer(modifier): the outlined call passes no changed bits (0: the modifier is compared). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        MixedFactories.fixedSpacer(modifier, composer, 0)
    }
}
