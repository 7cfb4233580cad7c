package unnamed

import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A fresh Retrofit builder on the shared client and JSON format, for APIs outside the keyed map. */
class RetrofitBuilderFactory(val json: Json, val client: HttpClient) {
    val builder: () -> Retrofit.Builder = { RetrofitFactory.builder(json.asConverterFactory(RetrofitFactory.JSON_TYPE), client) }
}
