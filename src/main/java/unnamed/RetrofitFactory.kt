package unnamed

import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds and keeps one Retrofit per [RetrofitKey]. A response type that kotlinx.serialization can
 * decode (the remote config, the article models) gets the app's JSON format; the Moshi models get
 * Moshi with their generated adapters.
 */
class RetrofitFactory(val json: Json, val client: HttpClient) {
    val retrofits = Retrofits()

    inner class Retrofits {
        private val cache = ConcurrentHashMap<RetrofitKey, Retrofit>()

        fun get(key: RetrofitKey): Retrofit = cache.getOrPut(key) { builder(converterFor(key), client).build() }
    }

    private fun converterFor(key: RetrofitKey): Converter.Factory = try {
        serializer(key.type)
        json.asConverterFactory(JSON_TYPE)
    } catch (e: SerializationException) {
        MoshiConverterFactory.create(Moshi.Builder().build())
    } catch (e: IllegalArgumentException) {
        MoshiConverterFactory.create(Moshi.Builder().build())
    }

    companion object {
        /** The first commit's Retrofit builder (DispatchTask2's unlisted kind): its base only satisfies Retrofit, as every API call gives its whole URL. */
        fun builder(converter: Converter.Factory, client: HttpClient) =
            DispatchTask2(RetrofitProvider(converter), client.okHttp, 0).invoke() as Retrofit.Builder

        /** The base the widget API resolves its relative config path against; the other APIs give whole URLs. */
        const val BASE_URL = "https://sport-app-api.example/"
        @JvmField val JSON_TYPE = "application/json".toMediaType()
    }
}
