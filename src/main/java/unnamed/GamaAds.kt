package unnamed

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.quarator.gnl.gama.flagpoles.RetrofitFlagpoleServiceInterface
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A page's advert request: the DFP ad unit, the slot's size, the page's URL and the custom targeting.
 */
data class AdPlacementRequest(val adUnit: String, val size: AdSize, val contentUrl: String?, val customTargeting: Map<String, String>)

/**
 * The GAMA ads feature as the app runs it (its library's own core is not in the tree): the content
 * root starts it (GamaLauncher, ScreenSetupAction kind 0) when the remote config's gama settings are
 * enabled, and reads them with ActionDispatcher5 kind 15 (GamaConfigDeserializer, then
 * buildConfig). A page's advert block (AdBlock) then asks it for a placement: only while the settings'
 * flagpole is on (its document read at its href, again after its ttl) is an ad requested, for the
 * device's DFP ad unit (tablet or phone) under the root ad unit, with the test mode's targeting when
 * that is on and, when Grapeshot is set and its own flagpole on, the page's Grapeshot answer
 * (FlowFilter kind 10) under the config's targeting key. The ad network's ad fills the block's place.
 */
class GamaAds(private val configSource: ConfigSource) : GamaLauncher {
    @Volatile
    private var settings: GamaRuntimeConfig? = null

    /** Each flagpole's last reading: when it was read and whether it was on. */
    private val readings = HashMap<Flagpole, Pair<Long, Boolean>>()

    override fun start(activity: Activity) {
        val json = configSource.remoteConfig().gamaConfig?.config ?: return
        settings = try {
            // The first commit's reading (ActionDispatcher5 kind 15): GamaConfigDeserializer, then buildConfig; not JSON gives null.
            ActionDispatcher5(15.toByte()).invoke(json.toString()) as GamaRuntimeConfig?
        } catch (e: Exception) {
            // Settings the deserializer refuses (JsonParseException, a malformed URL) or buildConfig cannot take: no ads.
            null
        }
    }

    /** Fills [slot] with the ad for [block] on the page at [contentUrl], when ads are on. */
    fun place(slot: ViewGroup, block: AdBlock, contentUrl: String?) {
        val config = settings ?: return
        val main = Handler(Looper.getMainLooper())
        thread {
            val request = request(config, block, contentUrl, slot.resources) ?: return@thread
            main.post { slot.addView(AdNetwork.load(slot.context, request)) }
        }
    }

    private fun request(config: GamaRuntimeConfig, block: AdBlock, contentUrl: String?, resources: Resources): AdPlacementRequest? {
        if (!isOn(config.flagpole)) return null
        val dfp = config.dfp
        val units = dfp.topLevelAdUnit
        val unit = if (resources.configuration.smallestScreenWidthDp >= 600) units.tablet.unitId else units.phone.unitId
        val targeting = LinkedHashMap<String, String>()
        if (dfp.testMode.enabled) targeting.putAll(values(dfp.testMode.customTargeting))
        val grapeshot = config.grapeshot
        if (grapeshot != null && contentUrl != null && isOn(grapeshot.flagpole)) {
            val service = GrapeshotTargeting(GrapeshotService(grapeshot.requestUrl.toString()))
            val answer = try {
                FlowFilter(service, contentUrl, null, 10.toByte()).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {}) as String
            } catch (e: Exception) {
                ""
            }
            if (answer.isNotBlank()) targeting[grapeshot.dfpCustomTargetingKey] = answer.trim()
        }
        return AdPlacementRequest("/" + dfp.rootAdUnit + "/" + unit, block.size, contentUrl, targeting)
    }

    private fun values(map: ConfigMap): Map<String, String> =
        map.singleValues + map.listValues.mapValues { it.value.joinToString(",") }

    /** A flagpole is on when its document holds "ON" (or true) under its key; one that cannot be read is off. */
    @Synchronized
    private fun isOn(flagpole: Flagpole): Boolean {
        val now = System.currentTimeMillis()
        readings[flagpole]?.let { (at, on) -> if (now - at < flagpole.ttl * 1000L) return on }
        val href = flagpole.href
        val on = try {
            val values = Retrofit.Builder().baseUrl(href.protocol + "://" + href.authority + "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(RetrofitFlagpoleServiceInterface::class.java).getFlagpole(href.path.removePrefix("/")).execute().body()
            values?.get(flagpole.key)?.toString()?.lowercase() in setOf("on", "true")
        } catch (e: Exception) {
            false
        }
        readings[flagpole] = now to on
        return on
    }
}
