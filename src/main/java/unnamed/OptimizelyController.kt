package unnamed

import android.content.Context
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.AtomicProjectConfigManager
import com.optimizely.ab.config.DatafileProjectConfig
import com.optimizely.ab.config.parser.ConfigParseException
import com.optimizely.ab.notification.UpdateConfigNotification
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import com.optimizely.ab.notification.NotificationCenter
import org.slf4j.Logger

/**
 * Starts the experiments client: from the saved datafile, else the bundled one, with the app's
 * event batcher and notification center; then downloads the datafile (its locator's URL, sent to
 * the host override as the app's other URLs are) to the cache, and a new one updates the running
 * client and sends its UpdateConfigNotification.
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

    private val configManager = AtomicProjectConfigManager()

    fun initializeClient(context: Context, datafile: String?): OptimizelyClient {
        if (datafile == null) logger.warn("Optimizely is not initialized: no datafile")
        else setDatafile(datafile)
        val optimizely = Optimizely.builder()
            .withConfigManager(configManager)
            .withEventHandler(eventHandler)
            .withEventProcessor(eventBatcher)
            .withNotificationCenter(notificationCenter)
            .build()
        datafileStore.currentConfig = optimizely.projectConfig
        Thread { downloadDatafile(context.applicationContext, datafile) }.start()
        return OptimizelyClient(optimizely, logger)
    }

    private fun setDatafile(datafile: String) =
        try { configManager.setConfig(DatafileProjectConfig.Builder().withDatafile(datafile).build()); true }
        catch (e: ConfigParseException) { logger.error("Unable to parse the datafile", e); false }

    private fun downloadDatafile(context: Context, current: String?) {
        val datafile = try {
            val connection = URL(UrlSettings.resolve(datafileKey.url)).openConnection() as HttpURLConnection
            try { if (connection.responseCode == 200) connection.inputStream.use { it.readBytes().decodeToString() } else null }
            finally { connection.disconnect() }
        } catch (e: IOException) {
            logger.error("Unable to download the datafile", e)
            null
        }
        if (datafile == null || datafile == current || !setDatafile(datafile)) return
        datafileStore.save(context, datafileKey, datafile)
        notificationCenter.send(UpdateConfigNotification())
    }
}
