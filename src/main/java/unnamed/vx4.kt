package unnamed

import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/** Gson's builder under the short name the shrunk user-info code makes it by. */
typealias vx4 = GsonBuilder

/** GsonBuilder.registerTypeAdapter under the short name the shrunk code calls (c). */
fun GsonBuilder.c(type: Type, adapter: Any): GsonBuilder = registerTypeAdapter(type, adapter)
