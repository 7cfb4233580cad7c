package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/** Who wants to hear of the latest remote config the bootstrap produced. */
class AppConfigSource {
    val listeners: MutableList<(RemoteConfig) -> Unit> = CopyOnWriteArrayList()

    fun update(config: RemoteConfig) {
        for (listener in listeners) listener(config)
    }
}
