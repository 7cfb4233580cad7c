package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlin.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection

class ContentResponseDecodeTest {

    /**
     * The page has four top-level items with the unknown ScoreTicker third, and its nested
     * SimpleCollection holds a single StoryPromo.
     */
    private val page = """
        {"type": "ContentResponse",
         "items": [
           {"type": "Headline", "text": "Cup final", "firstPublished": "2025-05-17T14:00:00Z"},
           {"type": "SimpleCollection", "items": [
             {"type": "StoryPromo", "style": "LARGE", "languageCode": "en-gb", "text": "Match report",
              "link": {"destinations": [{"sourceFormat": "ABL", "url": "https://example.test/report",
                "id": "report", "presentation": {"type": "SINGLE_RENDERER", "canShare": true}}],
                "trackers": []}}]},
           {"type": "ScoreTicker", "matchId": "m1"},
           {"type": "Copyright", "lastUpdated": "2025-05-17T14:05:00Z"}],
         "metadata": {"name": "Football", "allowAdvertising": true, "lastUpdated": "2025-05-17T14:05:00Z"},
         "trackers": [{"type": "ATI", "payload": {"page": "football"}}]}
    """

    @Test
    fun pageDecodesAndAnUnknownItemBecomesAnException() {
        // As the app's Retrofit converter does: the serializer is looked up by the response type.
        val json = Json
        // The serializer is found from the StandardResponseModel class; the page's "type" names
        // ContentResponse, the subtype the next line casts to.
        val response = json.decodeFromString(json.serializersModule.serializer(StandardResponseModel::class.java), page)

        // This cast throws if another subtype came back, and it lets the lines below use
        // ContentResponse members.
        response as ContentResponse
        assertEquals(4, response.items.size)
        // Index 2 is the ScoreTicker entry, and its error message must name that type.
        val exception = response.items[2] as ContentItemException
        assertTrue(exception.t.message!!.contains("ScoreTicker"))
        assertTrue(response.hasAnyUnrecognisedItems)

        val kept = response.getContentItems()
        assertEquals(listOf(Headline::class, SimpleCollection::class, Copyright::class), kept.map { it::class })
        assertEquals(Instant.parse("2025-05-17T14:00:00Z"), (kept[0] as Headline).firstPublishedInstant)
        val promos = (kept[1] as SimpleCollection).contentItems
        assertEquals("Match report", promos.single().text)
        // 1747490700000 is 2025-05-17T14:05:00Z in epoch milliseconds: 1747440000 seconds at
        // midnight, plus 50700 for 14:05, then times 1000.
        assertEquals(1747490700000L, (kept[2] as Copyright).getLastUpdatedMillis())
        assertEquals(Instant.parse("2025-05-17T14:05:00Z"), response.metadata.lastUpdated)
    }
}
