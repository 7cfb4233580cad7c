/*
 * Converts JSON objects to SportMediaSourceResponse values and back using Moshi's streaming reader
 * and writer, with one adapter per value type fetched once from the Moshi instance. fromJson reads
 * the object key by key into local variables and builds the response once the object closes. id,
 * type, isLive and canAutoPlay are required, while duration, aspectRatio and episodePid may be
 * null or absent.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import responses.MediaSourceTypeResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Duration

internal class SportMediaSourceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportMediaSourceResponse>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * when branches in fromJson; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "isLive",
        "canAutoPlay",
        "duration",
        "aspectRatio",
        "episodePid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Decodes the JSON key "type" into the property mediaSourceType, which is why the error calls
     * below pass both names.
     */
    private val mediaSourceTypeResponseAdapter: JsonAdapter<MediaSourceTypeResponse> =
        moshi.adapter(MediaSourceTypeResponse::class.java, setOf(), "mediaSourceType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "isLive")

    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, setOf(), "duration")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, setOf(), "aspectRatio")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "episodePid")

    /**
     * A key that appears twice keeps its last value, because each branch simply reassigns the
     * local variable.
     */
    override fun fromJson(reader: JsonReader): SportMediaSourceResponse {
        var id: String? = null
        var mediaSourceType: MediaSourceTypeResponse? = null
        var isLive: Boolean? = null
        var canAutoPlay: Boolean? = null
        var duration: Duration? = null
        var aspectRatio: Float? = null
        var episodePid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, before the rest
                // of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> mediaSourceType = mediaSourceTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaSourceType", "type", reader)
                2 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "isLive", reader)
                3 -> canAutoPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAutoPlay", "canAutoPlay", reader)
                // Optional fields accept null or may be left out, and both cases leave the local
                // null and pass it through unchanged.
                4 -> duration = nullableDurationAdapter.fromJson(reader)
                5 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
                6 -> episodePid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed along with their whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field never seen is reported only after the whole object is consumed, checked
        // in argument order, so {"id":"a"} fails on type.
        return SportMediaSourceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            mediaSourceType = mediaSourceType ?: throw Util.missingProperty("mediaSourceType", "type", reader),
            isLive = isLive ?: throw Util.missingProperty("isLive", "isLive", reader),
            canAutoPlay = canAutoPlay ?: throw Util.missingProperty("canAutoPlay", "canAutoPlay", reader),
            duration = duration,
            aspectRatio = aspectRatio,
            episodePid = episodePid
        )
    }

    override fun toJson(writer: JsonWriter, value: SportMediaSourceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        mediaSourceTypeResponseAdapter.toJson(writer, value.mediaSourceType)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("canAutoPlay")
        booleanAdapter.toJson(writer, value.canAutoPlay)
        // Null optional values are passed to the writer, and whether their keys then appear
        // depends on the writer's serializeNulls setting.
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value.duration)
        writer.name("aspectRatio")
        nullableFloatAdapter.toJson(writer, value.aspectRatio)
        writer.name("episodePid")
        nullableStringAdapter.toJson(writer, value.episodePid)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length of the result: 21 prefix characters, 24 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("SportMediaSourceResponse")
        append(')')
    }
}
