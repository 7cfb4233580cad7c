/*
 * Converts between a JSON object and ABLLink, with list keys "destinations" and "trackers".
 * fromJson rejects a JSON null for either key and records which keys appeared by clearing bits in
 * mask0. If both keys were present, it calls the two-argument constructor directly. Otherwise it
 * reflectively calls a constructor that takes the two lists, an int mask and a marker, so
 * ABLLink's default values fill the keys that were absent. toJson always writes both lists.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ABLLink JSON adapter. */
class ABLLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ABLLink>() {

    private val options: JsonReader.Options = JsonReader.Options.of("destinations", "trackers")

    private val listOfABLDestinationAdapter: JsonAdapter<List<ABLDestination>> =
            moshi.adapter<List<ABLDestination>>(
                    Types.newParameterizedType(List::class.java, ABLDestination::class.java),
                    emptySet(),
                    "destinations")

    private val listOfTrackerAdapter: JsonAdapter<List<Tracker>> =
            moshi.adapter<List<Tracker>>(
                    Types.newParameterizedType(List::class.java, Tracker::class.java),
                    emptySet(),
                    "trackers")

    @Volatile private var constructorRef: Constructor<ABLLink>? = null

    override fun fromJson(reader: JsonReader): ABLLink {
        var destinations: List<ABLDestination>? = null
        var trackers: List<Tracker>? = null
        // Starts with every bit set; bit 0 is cleared when destinations is read and bit 1 when
        // trackers is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    destinations = listOfABLDestinationAdapter.fromJson(reader)
                    if (destinations == null) {
                        throw Util.unexpectedNull("destinations", "destinations", reader)
                    }
                    // Clears bit 0, so -1 (0xffffffff) becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trackers = listOfTrackerAdapter.fromJson(reader)
                    if (trackers == null) {
                        throw Util.unexpectedNull("trackers", "trackers", reader)
                    }
                    // Clears bit 1; once both keys have been read, mask0 is 0xfffffffc, which is
                    // the value tested after the loop.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, else the synthetic defaults one.
        return if (mask0 == 0xfffffffc.toInt()) {
            ABLLink(destinations as List<ABLDestination>, trackers as List<Tracker>)
        } else {
            // The parameter types must match that constructor exactly: two Lists, a primitive int
            // mask and the marker type.
            val localConstructor = this.constructorRef ?: ABLLink::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit tells the constructor to use the default for that parameter. For example,
            // if only trackers was present, mask0 is 0xfffffffe, so the null destinations local is
            // ignored and replaced by its default. The final null fills the marker parameter.
            localConstructor.newInstance(destinations, trackers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ABLLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinations")
        listOfABLDestinationAdapter.toJson(writer, value_.destinations)
        writer.name("trackers")
        listOfTrackerAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ABLLink)"


}
