package unnamed

import org.json.JSONTokener

/**
 * Parses a JSON field's text (the parser ComposeUtils5.jsonField hands its ConfigField): the JSON
 * value the text holds (an object, array, string, number, boolean or JSONObject.NULL).
 */
class JsonValueCompanion private constructor() {

    fun parseString(text: String): Any? = JSONTokener(text).nextValue()

    companion object {
        @JvmField
        val INSTANCE = JsonValueCompanion()
    }
}
