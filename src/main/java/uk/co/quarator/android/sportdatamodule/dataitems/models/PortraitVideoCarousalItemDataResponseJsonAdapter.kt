/*
 * Converts PortraitVideoCarousalItemDataResponse to and from JSON, mapping the JSON key "promos"
 * onto the property data; the other keys match their property names. Only "promos" is enforced: if
 * it is null or absent, fromJson throws. Title, link and subtitle are left null when they are
 * absent or null. A single nullable string adapter serves both title and subtitle.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortraitVideoCarousalItemDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortraitVideoCarousalItemDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "subtitle", "promos")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse?> = moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

    /**
     * The last argument is the property name "data", not the JSON key; the errors below likewise
     * pair "data_" with "promos".
     */
    private val listOfStoryPromoItemDataResponseAdapter: JsonAdapter<List<StoryPromoItemDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, StoryPromoItemDataResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PortraitVideoCarousalItemDataResponse {
        var title: String? = null
        var link: SportLinkResponse? = null
        var subtitle: String? = null
        var promos: List<StoryPromoItemDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Assigned without any null check, so an explicit null and a missing key both
                // leave title null.
                0 ->  title = nullableStringAdapter.fromJson(reader)
                1 ->  link = nullableSportLinkResponseAdapter.fromJson(reader)

                2 ->  subtitle = nullableStringAdapter.fromJson(reader)
                // An explicit "promos": null fails here, while the check after endObject catches a
                // key that is absent altogether.
                3 ->  promos = listOfStoryPromoItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "promos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortraitVideoCarousalItemDataResponse(
            title = title,
            link = link,
            subtitle = subtitle,
            data = promos ?: throw Util.missingProperty("data_", "promos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: PortraitVideoCarousalItemDataResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("link")
        nullableSportLinkResponseAdapter.toJson(writer, value.link)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        // The output uses "promos" again, the same key that fromJson reads into data.
        writer.name("promos")
        listOfStoryPromoItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 59 is 21 for the prefix, plus 37 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PortraitVideoCarousalItemDataResponse").append(')') }
}
