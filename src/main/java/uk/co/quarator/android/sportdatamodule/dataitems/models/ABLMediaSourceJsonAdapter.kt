/*
 * Reads and writes ABLMediaSource as a JSON object in which id, type, isLive and canAutoPlay are
 * required, while duration, aspectRatio and episodePid may be absent or null. fromJson reads keys
 * in whatever order they arrive, storing them in nullable locals. It throws at once on a JSON null
 * for a required key, and throws after endObject for any required key that never appeared. toJson
 * writes all seven keys in the order of the options table, with one Boolean adapter shared by both
 * flags.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource.Type as ABLMediaType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

// ktlint-disable
class ABLMediaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ABLMediaSource>() {

    /**
     * Indexes 0 to 6 here must match the branches in fromJson; the four required keys come first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "isLive", "canAutoPlay",
        "duration", "aspectRatio", "episodePid"
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )
    /**
     * The type value is handed to whatever adapter Moshi supplies for the imported Type class, so
     * the set of accepted JSON values is decided there.
     */
    private val aBLMediaTypeAdapter: JsonAdapter<ABLMediaType> = moshi.adapter(
        ABLMediaType::class.java, emptySet(), "type"
    )
    /**
     * javaPrimitiveType requests the primitive boolean adapter, and the !! cannot fail for
     * Boolean. This single instance serves both isLive and canAutoPlay.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isLive"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "duration"
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "aspectRatio"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "episodePid"
    )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ABLMediaSource {
        reader.beginObject()
        var id: String? = null
        var type: ABLMediaType? = null
        var isLive: Boolean? = null
        var canAutoPlay: Boolean? = null
        var duration: Long? = null
        var aspectRatio: Float? = null
        var episodePid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key fails here, at the reader's current path, instead
                // of being stored and later reported as missing.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "id", "id", reader
                )

                1 -> type = aBLMediaTypeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "type", "type", reader
                )

                2 -> isLive = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "isLive", "isLive", reader
                )

                3 -> canAutoPlay = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "canAutoPlay", "canAutoPlay", reader
                )

                // Optional fields accept null and absence alike. A number with a fractional part,
                // such as 1.5, is rejected by the Long reader rather than truncated.
                4 -> duration = nullableLongAdapter.fromJson(reader)
                5 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
                6 -> episodePid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in declaration order. For example, input that has only a type
        // reports id as missing, even though isLive and canAutoPlay are absent too.
        return ABLMediaSource(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            type = type ?: throw JsonErrors.missingProperty("type", "type", reader),
            isLive = isLive ?: throw JsonErrors.missingProperty("isLive", "isLive", reader),
            canAutoPlay = canAutoPlay ?: throw JsonErrors.missingProperty("canAutoPlay", "canAutoPlay", reader),
            duration = duration,
            aspectRatio = aspectRatio,
            episodePid = episodePid
        )
    }

    override fun toJson(writer: JsonWriter, value: ABLMediaSource?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always has seven keys in a fixed order, whatever order the input used, so a
        // round trip reorders keys and drops unknown ones.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        aBLMediaTypeAdapter.toJson(writer, value.type)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("canAutoPlay")
        booleanAdapter.toJson(writer, value.canAutoPlay)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("aspectRatio")
        nullableFloatAdapter.toJson(writer, value.aspectRatio)
        writer.name("episodePid")
        nullableStringAdapter.toJson(writer, value.episodePid)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is 21 characters for the prefix, 14 for ABLMediaSource and 1 for ')'.
        return StringBuilder(36).append("GeneratedJsonAdapter(")
            .append("ABLMediaSource").append(')').toString()
    }
}
