package unnamed

import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's session: a new one when the query stops being empty, the same one while it is typed on. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelSessionTest {
    @Test
    fun aSessionStartsWhenTheQueryStopsBeingEmptyAndLastsWhileItIsTyped() {
        val config = EventRepository(RemoteConfigValues(true, "http://127.0.0.1:9/search", "", 0L, 0L))
        val search = SearchViewModel(SearchResultsParser(PreferenceStore3(OkHttpClient(), config), config, ScoreMapper()),
            ScoreSource(), LocalCache(Sink2 { it }), config, EventCache())

        search.onQueryChanged("f")
        val first = search.sessionId
        search.onQueryChanged("fo")
        assertEquals(first, search.sessionId)
        assertEquals(first, search.sessionIdView.value)

        search.clearSearch()
        assertEquals("", search.queryView.value)
        search.onQueryChanged("g")
        assertNotEquals(first, search.sessionId)
        assertEquals(search.sessionId, search.sessionIdView.value)
    }
}
