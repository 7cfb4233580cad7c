/*
 * Converts UasConfig to and from a JSON object with enabled, clientId and url fields. fromJson
 * loops over the object's names, stores each known value in a nullable local and skips unknown
 * ones, then requires all three before constructing the result. toJson writes them back in the
 * order enabled, clientId, url. One string adapter serves both string fields.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UasConfigJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UasConfig>() {
	/**
	 * Positions 0, 1 and 2 here are the selectName results handled in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("enabled", "clientId", "url")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
			"enabled")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
			"clientId")

	override fun fromJson(reader: JsonReader): UasConfig {
		var enabled: Boolean? = null
		var clientId: String? = null
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				// An explicit JSON null throws at once, while an absent key is only reported after
				// endObject.
				0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
				1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
				2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
			}
		}
		reader.endObject()
		return UasConfig(
				enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
				clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
				url = url ?: throw Util.missingProperty("url", "url", reader)
		)
	}

	/**
	 * Rejects null, so callers wanting null output must wrap this adapter with nullSafe.
	 */
	override fun toJson(writer: JsonWriter, value_: UasConfig?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("enabled")
		booleanAdapter.toJson(writer, value_.enabled)
		writer.name("clientId")
		stringAdapter.toJson(writer, value_.clientId)
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.endObject()
	}

	override fun toString(): String {
		val s = StringBuilder(31)
		return s.append("GeneratedJsonAdapter(").append("UasConfig").append(')').toString()
	}
}
