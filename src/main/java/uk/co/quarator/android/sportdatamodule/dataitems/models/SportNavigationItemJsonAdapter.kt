/*
 * Converts SportNavigationItem to and from a JSON object with Moshi. fromJson fills one nullable
 * local per field, skips unknown names, and builds the item only after the object closes. That
 * lets fields arrive in any order, but every field must be present and non-null. toJson writes all
 * five fields in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationStyleResponse as SportNavigationStyle

class SportNavigationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportNavigationItem>() {
    /**
     * selectName returns an index into this list, so 0 is style through 4 is hidden, and the when
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "title", "url",
        "selected", "hidden")

    private val sportNavigationStyleAdapter: JsonAdapter<SportNavigationStyle> =
        moshi.adapter(SportNavigationStyle::class.java, emptySet(), "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Shared by selected and hidden, just as stringAdapter serves both title and url.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")

    /**
     * The capacity of 41 is the built text's length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SportNavigationItem").append(')')
    }

    /**
     * A repeated name overwrites the earlier value. An explicit JSON null throws unexpectedNull at
     * once, while an absent field throws missingProperty only after the object ends.
     */
    override fun fromJson(reader: JsonReader): SportNavigationItem {
        var style: SportNavigationStyle? = null
        var title: String? = null
        var url: String? = null
        var selected: Boolean? = null
        var hidden: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> style = sportNavigationStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                        "style", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                4 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
                        "hidden", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName runs first, and
                    // then this skips the value, whether a scalar or a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Any local still null after the object closes was never in the JSON, and the checks below
        // report the first such field.
        reader.endObject()
        return SportNavigationItem(
                style = style ?: throw Util.missingProperty("style", "style", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
                hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportNavigationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        sportNavigationStyleAdapter.toJson(writer, value_.style)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }
}
