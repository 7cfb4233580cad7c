/*
 * Converts SportMediaSource to and from JSON objects with Moshi. Each field goes to a per-type
 * adapter that is looked up once, in the constructor, from the given Moshi instance. fromJson
 * matches each key against a fixed option list, keeps the value in a local, and builds the data
 * class only after the object is closed. The four non-null fields fail when null or absent, while
 * the three nullable ones stay null. toJson writes the same seven keys in the option-list order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import uk.co.quarator.android.sportdatamodule.dataitems.models.MediaSourceTypeResponse as MediaSourceType
import java.time.Duration

class SportMediaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<SportMediaSource>() {
    /**
     * Positions here are the branch numbers in fromJson: "id" is 0 and "episodePid" is 6, so
     * inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "isLive", "canAutoPlay", "duration", "aspectRatio", "episodePid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaSourceTypeAdapter: JsonAdapter<MediaSourceType> = moshi.adapter(MediaSourceType::class.java, emptySet(), "mediaSourceType")

    /**
     * This is built from the primitive Boolean class, so it refuses JSON null, and the one adapter
     * reads both isLive and canAutoPlay.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLive")

    /**
     * Moshi has no built-in adapter for java.time.Duration, so the Moshi passed in must have one
     * registered or this lookup fails.
     */
    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, emptySet(), "duration")

    /**
     * javaObjectType asks for the boxed Float, whose adapter can yield null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "episodePid")

    override fun fromJson(reader: JsonReader): SportMediaSource {
        var id: String? = null
        var mediaSourceType: MediaSourceType? = null
        var isLive: Boolean? = null
        var canAutoPlay: Boolean? = null
        var duration: Duration? = null
        var aspectRatio: Float? = null
        var episodePid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails here, naming both the property and the
                    // JSON key. A repeated key simply overwrites the earlier value.
                    if (id == null) {
                        throw JsonReaderErrors.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    mediaSourceType = mediaSourceTypeAdapter.fromJson(reader)
                    if (mediaSourceType == null) {
                        throw JsonReaderErrors.unexpectedNull("mediaSourceType", "type", reader)
                    }
                }
                2 -> {
                    isLive = booleanAdapter.fromJson(reader)
                    if (isLive == null) {
                        throw JsonReaderErrors.unexpectedNull("isLive", "isLive", reader)
                    }
                }
                3 -> {
                    canAutoPlay = booleanAdapter.fromJson(reader)
                    if (canAutoPlay == null) {
                        throw JsonReaderErrors.unexpectedNull("canAutoPlay", "canAutoPlay", reader)
                    }
                }
                // Absent keys and explicit nulls both end as null here, so they cannot be told
                // apart later.
                4 -> duration = nullableDurationAdapter.fromJson(reader)
                5 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
                6 -> episodePid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields never seen fail here, so for an empty object {} the id check throws
        // first.
        return SportMediaSource(
                id = id ?: throw JsonReaderErrors.missingProperty("id", "id", reader),
                mediaSourceType = mediaSourceType ?: throw JsonReaderErrors.missingProperty("mediaSourceType", "type", reader),
                isLive = isLive ?: throw JsonReaderErrors.missingProperty("isLive", "isLive", reader),
                canAutoPlay = canAutoPlay ?: throw JsonReaderErrors.missingProperty("canAutoPlay", "canAutoPlay", reader),
                duration = duration,
                aspectRatio = aspectRatio,
                episodePid = episodePid
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportMediaSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        mediaSourceTypeAdapter.toJson(writer, value_.mediaSourceType)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value_.isLive)
        writer.name("canAutoPlay")
        booleanAdapter.toJson(writer, value_.canAutoPlay)
        // Every key is written even when its value is null, and whether a null entry appears rests
        // on the writer's serializeNulls setting.
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.name("aspectRatio")
        nullableFloatAdapter.toJson(writer, value_.aspectRatio)
        writer.name("episodePid")
        nullableStringAdapter.toJson(writer, value_.episodePid)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact label length: 21 for "GeneratedJsonAdapter(", 16 for "SportMediaSource"
        // and 1 for ')'.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("SportMediaSource").append(')')
        return sb.toString()
    }
}
