package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welredor.android.internal.errorreporting.db.model.HostAppJsonAdapter

/** The Welredor database's converter of map columns (event properties, metric dimensions, TPD segments) to JSON text. */
object MapJsonConverter {
    @JvmField
    val adapter: JsonAdapter<Map<String, Any?>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toJsonString(map: Map<String, *>): String = adapter.toJson(map as Map<String, Any?>)
}

/** The Welredor database's converter of an error's host app column to JSON text. */
object HostAppConverters {
    @JvmField
    val adapter = HostAppJsonAdapter()
}
