/*
 * Reads and writes TopicsCarousel as a five-key JSON object with Moshi. fromJson reads keys in any
 * order and keeps a bit mask of which of the three list fields were seen. If all three were seen,
 * it calls the constructor directly. Otherwise it calls a reflected constructor, cached in
 * constructorRef, so that missing lists take their defaults. Only enabled and followsLimit are
 * required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopicsCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<TopicsCarousel>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match
     * those positions, 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "visibilityAllowList", "followsLimit",
        "suggestions", "priorityFollows")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "visibilityAllowList")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "followsLimit")

    @Volatile
    private var constructorRef: Constructor<TopicsCarousel>? = null

    override fun fromJson(reader: JsonReader): TopicsCarousel {
        reader.beginObject()
        var enabled: Boolean? = null
        var visibilityAllowList: List<String>? = null
        var followsLimit: Int? = null
        var suggestions: List<String>? = null
        var priorityFollows: List<String>? = null
        // -1 sets every bit. A set bit tells the default-argument constructor to use that
        // parameter's default, and bits 1, 3 and 4 match the list parameters' positions.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, whereas a missing key is caught only after
                // the loop; the required fields clear no mask bit.
                0 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> {
                    visibilityAllowList = stringListAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("visibilityAllowList", "visibilityAllowList", reader)
                    mask = mask and 2.inv()
                }
                2 -> followsLimit = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("followsLimit", "followsLimit", reader)
                3 -> {
                    suggestions = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions",
                        "suggestions", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    priorityFollows = stringListAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priorityFollows", "priorityFollows", reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -27 is -1 with bits 2, 8 and 16 cleared, meaning all three lists were read, so the casts
        // hold. Example: if only suggestions is missing, the mask is -1 & ~2 & ~16 = -19, so the
        // reflective path is taken.
        return if (mask == -27) {
            TopicsCarousel(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                visibilityAllowList = visibilityAllowList as List<String>,
                followsLimit = followsLimit ?: throw Util.missingProperty("followsLimit",
                    "followsLimit", reader),
                suggestions = suggestions as List<String>,
                priorityFollows = priorityFollows as List<String>
            )
        } else {
            // These types must match the constructor exactly: the five fields, then the int mask
            // and the marker class.
            val localConstructor: Constructor<TopicsCarousel> =
                this.constructorRef ?: TopicsCarousel::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, List::class.java,
                    Int::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Missing lists are passed as null, and their set mask bits make the constructor use
            // defaults instead; the final null fills the marker parameter.
            localConstructor.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                visibilityAllowList,
                followsLimit ?: throw Util.missingProperty("followsLimit",
                    "followsLimit", reader),
                suggestions,
                priorityFollows,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicsCarousel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("visibilityAllowList")
        stringListAdapter.toJson(writer, value_.visibilityAllowList)
        writer.name("followsLimit")
        intAdapter.toJson(writer, value_.followsLimit)
        writer.name("suggestions")
        stringListAdapter.toJson(writer, value_.suggestions)
        writer.name("priorityFollows")
        stringListAdapter.toJson(writer, value_.priorityFollows)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of GeneratedJsonAdapter(TopicsCarousel).
     */
    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("TopicsCarousel")
            .append(')').toString()
}
