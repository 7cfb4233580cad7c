package uk.co.quarator.android.sportcore.services.widget

import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import uk.co.quarator.android.sportdatamodule.api.WidgetApi
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoriesResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoryItem

/** A failed widget stories fetch reaches its caller (the grid widget test covers a fetch that succeeds). */
@RunWith(RobolectricTestRunner::class)
class WidgetApiServiceTest {
    @get:Rule
    val server = MockWebServer()

    // One story a line, "title|link", so the fetch needs no JSON adapters.
    private val stories = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, WidgetStoriesResponse> { body ->
                WidgetStoriesResponse(body.string().lines().map { line ->
                    val (title, link) = line.split('|')
                    WidgetStoryItem(title, "", false, "text", link, "sport", null)
                })
            }
    }

    private fun service() = WidgetApiService(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(stories).build().create(WidgetApi::class.java)
    )

    @Test
    fun failedFetchReachesTheCallerUnchanged() {
        server.enqueue(MockResponse().setResponseCode(503))

        val error = assertThrows(HttpException::class.java) {
            runBlocking { service().getStories(server.url("/widget/stories").toString()) }
        }

        assertEquals(503, error.code())
    }
}
