package uk.co.quarator.sport.allsport.networkapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllSportItemResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AllSportItemResponse>() {
    /**
     * Option indices match the when branches in fromJson: 0 is label, 1 is url, 2 is
     * disambiguationHint, 3 is images.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url",
            "disambiguationHint", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "disambiguationHint")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    /**
     * Caches the reflective constructor. It is volatile so other threads see the lookup. A race at
     * worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AllSportItemResponse>? = null

    /**
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name, 1
     * for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AllSportItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AllSportItemResponse {
        var label: String? = null
        var url: String? = null
        var images: List<String>? = null
        var disambiguationHint: String? = null
        // This is a mask of defaulted parameters not yet read. -1 starts with every bit set, and
        // bit 2 (value 4) stands for images, bit 3 (value 8) for disambiguationHint.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for label or url fails here. An absent key fails only
                // after the loop. A repeated key keeps its last value.
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)

                1 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)

                2 -> {
                    disambiguationHint = nullableStringAdapter.fromJson(reader)
                    // Clear the bit of the defaulted disambiguationHint parameter
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                3 -> {
                    images = nullableListOfStringAdapter.fromJson(reader)
                    // Clear the bit of the defaulted images parameter
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared. It means images and disambiguationHint
        // appeared, even if their values were null.
        if (mask0 == 0xfffffff3.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly
            return AllSportItemResponse(
                    label = label ?: throw Util.missingProperty("label", "label", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    images = images,
                    disambiguationHint = disambiguationHint
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing parameters
            val localConstructor: Constructor<AllSportItemResponse> = this.constructorRef
                    ?: AllSportItemResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters take their declared
            // default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    label ?: throw Util.missingProperty("label", "label", reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    images,
                    disambiguationHint,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AllSportItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("disambiguationHint")
        nullableStringAdapter.toJson(writer, value.disambiguationHint)
        writer.endObject()
    }
}
