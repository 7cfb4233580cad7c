/*
 * Reads and writes WidgetStoryItem as a flat JSON object of seven keys. fromJson collects each
 * known key into a local, rejects JSON null for the four required strings, and records in a bit
 * mask whether live or mediaType appeared. If both appeared, the class constructor is called
 * directly. Otherwise Kotlin's defaults constructor is looked up once by reflection, cached, and
 * given the mask so that absent fields take their declared defaults. toJson writes all seven keys
 * every time, nulls included.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class WidgetStoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetStoryItem>() {
    /**
     * Indices 0 to 6 follow this order, which must stay in step with the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description", "live", "mediaType", "link", "section",
        "thumbnail")

    /**
     * One String adapter serves all four required text fields, because the name argument only
     * labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "live")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "mediaType")

    private val nullableWidgetImageAdapter: JsonAdapter<WidgetImage?> = moshi.adapter(WidgetImage::class.java,
        emptySet(), "thumbnail")

    @Volatile
    private var constructorRef: Constructor<WidgetStoryItem>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WidgetStoryItem").append(')') }

    public override fun fromJson(reader: JsonReader): WidgetStoryItem {
        var live: Boolean? = null
        var mediaType: String? = null
        var title: String? = null
        var description: String? = null
        var link: String? = null
        var section: String? = null
        var thumbnail: WidgetImage? = null
        // Starts as all ones, and bit 2 (live) and bit 3 (mediaType) match their parameter
        // positions and are cleared once the key is read; any bit still set tells the defaults
        // constructor to use the declared default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> {
                    // An explicit JSON null still clears the bit, so {"live": null} yields live =
                    // null rather than the default false.
                    live = nullableBooleanAdapter.fromJson(reader)
                    // 'live' has a default value, so track that it was set
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    // 'mediaType' has a default value, so track that it was set
                    mask = mask and 0x00000008.inv()
                }
                4 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                    reader)
                5 -> section = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section",
                    reader)
                // Thumbnail has no declared default, so a missing key and a JSON null both leave
                // it null.
                6 -> thumbnail = nullableWidgetImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, meaning both defaulted keys were present in
        // the input.
        if (mask == 0xFFFFFFF3.toInt()) {
            // All parameters with default values were set, so call the constructor directly.
            return WidgetStoryItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                live = live,
                mediaType = mediaType,
                link = link ?: throw Util.missingProperty("link", "link", reader),
                section = section ?: throw Util.missingProperty("section", "section", reader),
                thumbnail = thumbnail
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which will apply the declared
            // default where the map does not provide a value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WidgetStoryItem> = this.constructorRef ?:
                WidgetStoryItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    WidgetImage::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Nine slots hold the seven fields, the mask at index 7 and a null marker at index 8.
            val `args`: Array<Any?> =
                arrayOfNulls<Any>(9)
            // Required fields are checked before the reflective call, so a missing one throws
            // missingProperty rather than a reflection error.
            `args`[0] = title ?: throw Util.missingProperty("title", "title", reader)
            `args`[1] = description ?: throw Util.missingProperty("description", "description", reader)
            `args`[2] = live
            `args`[3] = mediaType
            `args`[4] = link ?: throw Util.missingProperty("link", "link", reader)
            `args`[5] = section ?: throw Util.missingProperty("section", "section", reader)
            `args`[6] = thumbnail
            // For example, if only live is missing, the mask is -1 with bit 3 cleared
            // (0xFFFFFFF7). Bit 2 stays set, so the constructor substitutes false for live while
            // mediaType keeps the value that was read.
            `args`[7] = mask
            `args`[8] = null
            return localConstructor.newInstance(*args)
        }
    }

    public override fun toJson(writer: JsonWriter, value: WidgetStoryItem?) {
        if (value == null) {
            // Null values are rejected, so callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("live")
        // Null live or mediaType values are written through the nullable adapters rather than
        // being omitted.
        nullableBooleanAdapter.toJson(writer, value.live)
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value.mediaType)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("section")
        stringAdapter.toJson(writer, value.section)
        writer.name("thumbnail")
        nullableWidgetImageAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
