package uk.co.quarator.android.sportdatamodule.api

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The carousel images call through Retrofit, OkHttp and the kotlinx-serialization converter. */
@RunWith(RobolectricTestRunner::class)
class TopicsCarouselImagesApiTest {
    @get:Rule
    val server = MockWebServer()

    private val api: TopicsCarouselImagesApi by lazy {
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(TopicsCarouselImagesApi::class.java)
    }

    private val url get() = server.url("/carousel/images.json").toString()

    @Test
    fun imagesAreDecodedFromTheGivenUrl() {
        server.enqueue(MockResponse().setBody("""{"football":["https://img/1.jpg","https://img/2.jpg"],"tennis":[]}"""))

        val images = runBlocking { api.getImages(url) }

        assertEquals(mapOf("football" to listOf("https://img/1.jpg", "https://img/2.jpg"), "tennis" to emptyList()), images)
        val request = server.takeRequest()
        assertEquals("/carousel/images.json", request.path)
        assertEquals("sport-app-android", request.getHeader("X-Client-Id"))
    }
}
