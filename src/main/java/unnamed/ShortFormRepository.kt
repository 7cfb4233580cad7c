package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Short-form video content; its parts depend on the feed it serves. Start-up builds one over the
 * short-form settings, and one over the feed's loader (its codecs and the cache over the app's
 * fetcher), the remote config and the fallback logger: that one loads the feed ([pages]).
 */
class ShortFormRepository(vararg val parts: Any?) {

    /**
     * The clips of the feed at the remote config's psfv URL, in order, as the pages the Shorts screen
     * swipes through: the feed's `data.items`, each a clip id, its video (vpid), title and description.
     * The feed is read as a plain JSON tree: the loader's codecs (SerializerFunction 9 and 10) are the
     * FABL envelope of an ABL page, which the stand-in's clip list is not.
     */
    fun pages(): List<PlaybackPageUiState> {
        val loader = parts[0] as DataLoader
        val fetcher = (loader.cache as CacheAdapter).source as HttpFetcher
        val url = (parts[1] as AppClientHolder).currentConfig().psfvConfig.url
        val feed = Json.parseToJsonElement(fetcher.fetch(url))
        val items = feed.jsonObject.getValue("data").jsonObject.getValue("items").jsonArray
        return items.mapIndexed { index, item ->
            val clip = item.jsonObject
            PlaybackPageUiState(
                clip.text("clipId")!!, clip.text("vpid")!!, clip.text("title"), clip.text("description").orEmpty(),
                null, null, WATCH, index, items.size, null, clip.text("shareUrl"), null,
            )
        }
    }

    private fun JsonObject.text(key: String) = get(key)?.jsonPrimitive?.contentOrNull

    /** A feed's clip is watched where it is: its page's action. */
    private object WATCH : PlaybackPageAction
}
