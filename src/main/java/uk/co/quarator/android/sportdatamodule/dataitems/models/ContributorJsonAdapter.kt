/*
 * Converts Contributor to and from a JSON object in which only "name" is required. The other five
 * members may be absent or null. fromJson collects each value into a local by the index that
 * selectName returns, skips unknown names, and builds the Contributor once the object is closed.
 * The adapters for String, ABLImage, List of Expertise and ABLText are looked up from Moshi once,
 * at construction, and reused on every call. toJson always writes all six names, whether or not
 * their values are null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContributorJsonAdapter(moshi: Moshi) : JsonAdapter<Contributor>() {
    /**
     * The index order here (name 0 to location 5) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "role", "image",
            "fieldsOfExpertise", "socialHandle", "location")

    /**
     * The non-null String adapter is used only for "name", so a null there is an error, while role
     * and location go through the nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "role")

    private val nullableABLImageAdapter: JsonAdapter<ABLImage?> = moshi.adapter(ABLImage::class.java,
            emptySet(), "image")

    /**
     * Types.newParameterizedType builds List<Expertise>, so Moshi returns a list adapter that uses
     * the element adapter for Expertise.
     */
    private val nullableListOfExpertiseAdapter: JsonAdapter<List<Expertise>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Expertise::class.java),
            emptySet(), "fieldsOfExpertise")

    private val nullableABLTextAdapter: JsonAdapter<ABLText?> = moshi.adapter(ABLText::class.java,
            emptySet(), "socialHandle")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Contributor").append(')') }

    override fun fromJson(reader: JsonReader): Contributor {
        reader.beginObject()
        var name: String? = null
        var role: String? = null
        var image: ABLImage? = null
        var fieldsOfExpertise: List<Expertise>? = null
        var socialHandle: ABLText? = null
        var location: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                // Nullable members take whatever the adapter returns, null included, and no error
                // is raised; a member left out of the JSON also stays null.
                1 -> role = this.nullableStringAdapter.fromJson(reader)
                2 -> image = this.nullableABLImageAdapter.fromJson(reader)
                3 -> fieldsOfExpertise = this.nullableListOfExpertiseAdapter.fromJson(reader)
                4 -> socialHandle = this.nullableABLTextAdapter.fromJson(reader)
                // Location reuses the adapter declared for role, since both are nullable strings.
                5 -> location = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only name can fail at this point; every other argument passes through as it was read.
        return Contributor(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                role = role,
                image = image,
                fieldsOfExpertise = fieldsOfExpertise,
                socialHandle = socialHandle,
                location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contributor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("role")
        // A null value is still written under its name; whether it appears as JSON null or is
        // dropped depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.role)
        writer.name("image")
        this.nullableABLImageAdapter.toJson(writer, value_.image)
        writer.name("fieldsOfExpertise")
        this.nullableListOfExpertiseAdapter.toJson(writer, value_.fieldsOfExpertise)
        writer.name("socialHandle")
        this.nullableABLTextAdapter.toJson(writer, value_.socialHandle)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
