/*
 * Maps RelatedTopicItemDataResponse to and from a JSON object with the keys "name" and "link".
 * "name" is required and must not be null. "link" is optional: a null or absent link simply leaves
 * the property null. Both values go through adapters taken from Moshi when this adapter is built.
 * fromJson constructs the result only after the closing brace has been read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedTopicItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedTopicItemDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "link"
    )

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

    private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
        moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RelatedTopicItemDataResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): RelatedTopicItemDataResponse {
        var name: kotlin.String? = null
        var link: SportLinkResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Unlike name, link has no null check here, so both "link": null and a missing
                // "link" yield null.
                1 -> link = sportLinkResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedTopicItemDataResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                link = link
            )
    }

    public override fun toJson(writer: JsonWriter, value: RelatedTopicItemDataResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // The link key is written on every call, whatever the link value. How a null link is
        // emitted depends on sportLinkResponseAdapter.
        writer.name("link")
        sportLinkResponseAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
