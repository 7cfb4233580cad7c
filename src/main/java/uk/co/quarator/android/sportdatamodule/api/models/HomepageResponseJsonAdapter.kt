/*
 * Converts HomepageResponse to and from JSON with Moshi by handing the pages array to a list
 * adapter built once at construction. That list adapter decodes each element with the adapter
 * Moshi holds for HomepageData. fromJson reads only the pages key and skips every other key. It
 * fails if pages is null or absent, and toJson writes back just that one key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomepageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomepageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    private val listOfHomepageDataAdapter: JsonAdapter<List<HomepageData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HomepageData::class.java
            ),
            emptySet(),
            "pages"
        )

    public override fun fromJson(reader: JsonReader): HomepageResponse {
        var pages: List<HomepageData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // An explicit null throws here, while an empty array is accepted and yields an
                    // empty list.
                    0 -> pages = listOfHomepageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                            "pages", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // pages is still null at this point only when no pages key appeared, for example with {}.
        return HomepageResponse(
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: HomepageResponse?) {
        // A null value cannot be written directly; the adapter must be wrapped with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        listOfHomepageDataAdapter.toJson(writer, value.pages)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("HomepageResponse").append(')')
        }
}
