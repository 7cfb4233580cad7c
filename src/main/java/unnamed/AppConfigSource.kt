package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/** The latest remote config the bootstrap produced, and who wants to hear of a new one. */
class AppConfigSource {
    @Volatile var config: RemoteConfig? = null
        private set

    val listeners: MutableList<(RemoteConfig) -> Unit> = CopyOnWriteArrayList()

    fun update(config: RemoteConfig) {
        this.config = config
        for (listener in listeners) listener(config)
    }
}
