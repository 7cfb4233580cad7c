package unnamed

import android.content.Context
import com.optimizely.ab.Optimizely
import com.optimizely.ab.notification.NotificationCenter
import org.slf4j.Logger

/**
 * Starts the experiments client: from the saved datafile, else the bundled one, with the app's
 * event batcher and notification center.
 */
class OptimizelyController(
    val sdkKey: String,
    val datafileKey: DatafileKey,
    val logger: Logger,
    val datafileInterval: Long,
    val datafileStore: DatafileStore,
    val eventHandler: AppStateHolder,
    val eventBatcher: EventBatcher,
    val userProfileService: ServiceBinding,
    val notificationCenter: NotificationCenter,
    val audienceManager: AudienceManager,
    val audienceApi: AudienceApi,
) {
    var client: OptimizelyClient? = null

    fun isDatafileCached(context: Context): Boolean = datafileStore.isSaved(context, datafileKey)

    /** The bundled datafile; a missing resource throws Resources.NotFoundException. */
    fun loadRawDatafile(context: Context, resource: Int): String? =
        context.resources.openRawResource(resource).use { it.readBytes().decodeToString() }

    fun initializeClient(context: Context, datafile: String?): OptimizelyClient {
        if (datafile == null) {
            logger.warn("Optimizely is not initialized: no datafile")
            return OptimizelyClient(null, logger)
        }
        val optimizely = Optimizely.builder()
            .withDatafile(datafile)
            .withEventHandler(eventHandler)
            .withEventProcessor(eventBatcher)
            .withNotificationCenter(notificationCenter)
            .build()
        datafileStore.currentConfig = optimizely.projectConfig
        return OptimizelyClient(optimizely, logger)
    }
}
