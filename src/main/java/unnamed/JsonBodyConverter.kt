package unnamed

import kotlinx.serialization.json.Json

/** Converts request and response bodies with a JSON format. */
class JsonBodyConverter(val json: Json, val variant: Byte)
