/*
 * Reads and writes a TwitterApiResponse as a JSON object with url and html fields. fromJson
 * collects each field into a nullable local while scanning names, then builds the object only once
 * both are present. toJson writes the two fields in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwitterApiResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TwitterApiResponse>() {
	/**
	 * The index of each name in this list is what selectName returns, so the order must match the
	 * when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("url", "html")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
			"url")

	override fun fromJson(reader: JsonReader): TwitterApiResponse {
		var url: String? = null
		var html: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Field order in the input does not matter, and a repeated name keeps its last value.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
				1 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html", reader)
			}
		}
		reader.endObject()
		// A missing field is reported here, after the whole object has been consumed.
		return TwitterApiResponse(
				url = url ?: throw Util.missingProperty("url", "url", reader),
				html = html ?: throw Util.missingProperty("html", "html", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: TwitterApiResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.name("html")
		stringAdapter.toJson(writer, value_.html)
		writer.endObject()
	}

	override fun toString(): String {
		val s = StringBuilder(40)
		return s.append("GeneratedJsonAdapter(").append("TwitterApiResponse").append(')').toString()
	}
}
