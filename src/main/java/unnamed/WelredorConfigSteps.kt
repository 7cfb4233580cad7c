package unnamed

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The Welredor start-up's configuration steps, by kind (WelredorStartupHandler builds them as
 * `Preconditions2(4..7)`, reached through an import alias: the in-build Preconditions2 is the
 * app's checks holder and cannot see the SDK's configuration). The SDK's own bodies
 * are not shown; each kind reads the configuration value its next step consumes:
 * - 6 maps a configuration update to its app-state flag (E), 7 keeps the flag only when it is set;
 *   the app-state side step then records it (a Boolean);
 * - 4 maps a configuration update to its state value (F), 5 keeps the (app state, value) pairs
 *   whose value is present, which the tracker listener is told (Rx carries no null: an absent
 *   value goes on as Unit).
 */
class WelredorConfigSteps(@JvmField val kind: Int) : Function<Any, Any>, Predicate<Any> {
    override fun apply(value: Any): Any {
        val configuration = value as SdkConfiguration
        return when (kind) {
            6 -> configuration.E == true
            else -> configuration.F ?: Unit
        }
    }

    override fun test(value: Any): Boolean = when (kind) {
        7 -> value == true
        else -> (value as Pair<*, *>).second != Unit
    }
}
