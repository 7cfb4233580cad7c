package unnamed

import com.google.gson.JsonObject

/**
 * The first commit's primitive-value reader (ComposeUtilsKt.extractPrimitiveValues) in the extension
 * form its Kotlin callers use (GamaConfigDeserializer).
 */
fun JsonObject?.extractPrimitiveValues(): ConfigMap = ComposeUtilsKt.extractPrimitiveValues(this)
