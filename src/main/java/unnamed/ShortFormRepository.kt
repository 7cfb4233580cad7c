package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope

/**
 * Short-form video content; its parts depend on the feed it serves. Start-up builds one over the
 * short-form settings, and one over the feed's loader (its codecs and the cache over the app's
 * fetcher), the remote config and the fallback logger: that one loads the feed ([pages]).
 */
class ShortFormRepository(vararg val parts: Any?) {

    /**
     * The clips of the feed at the remote config's psfv URL, in order, as the pages the Shorts screen
     * swipes through. The loader's decoder (SerializerFunction 9) reads the feed, the FABL envelope of
     * an ABL content response; each portrait video story is a clip: its id, its media's video (the
     * source id), its text as the title, its subtext as the description and its url to share.
     */
    fun pages(): List<PlaybackPageUiState> {
        val loader = parts[0] as DataLoader
        val fetcher = (loader.cache as CacheAdapter).source as HttpFetcher
        val url = (parts[1] as AppClientHolder).currentConfig().psfvConfig.url
        val feed = (loader.source as CodecPair).deserialize(fetcher.fetch(url)) as FablEnvelope<*>
        val items = (feed.data as ContentResponse).getContentItems().filterIsInstance<VideoPortraitStory>()
        return items.mapIndexed { index, clip ->
            PlaybackPageUiState(
                clip.id, clip.media.source.id, clip.text, clip.subtext,
                null, null, WATCH, index, items.size, null, clip.url, null,
            )
        }
    }

    /** A feed's clip is watched where it is: its page's action. */
    private object WATCH : PlaybackPageAction
}
