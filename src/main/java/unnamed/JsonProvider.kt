package unnamed

import kotlinx.serialization.json.Json

/** The JSON format request bodies are written with. */
class JsonProvider(@JvmField val json: Json)
