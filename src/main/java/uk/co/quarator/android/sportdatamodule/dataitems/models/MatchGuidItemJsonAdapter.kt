/*
 * Converts MatchGuidItem to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * one object, finds each key's index in the options table and decodes the value with a delegate
 * adapter built once in the constructor. Once the object is read, it checks that required fields
 * are present and builds the item. toJson writes all eleven keys in a fixed order through the same
 * delegates.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchGuidItemJsonAdapter(moshi: Moshi) : JsonAdapter<MatchGuidItem>() {

    /**
     * selectName returns a key's position in this list, so "heading" is 0 and "matchLink" is 10;
     * inserting or reordering a name means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading", "formattedDate", "event", "type", "homeTeam", "awayTeam",
        "status", "info", "message", "link", "matchLink"
    )

    /**
     * One String delegate serves heading, formattedDate, type, status and info.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heading")

    private val eventAdapter: JsonAdapter<Event> =
        moshi.adapter(Event::class.java, emptySet(), "event")

    /**
     * Used for both homeTeam and awayTeam.
     */
    private val teamAdapter: JsonAdapter<Team> =
        moshi.adapter(Team::class.java, emptySet(), "homeTeam")

    private val matchMessageAdapter: JsonAdapter<MatchMessage> =
        moshi.adapter(MatchMessage::class.java, emptySet(), "message")

    private val linkAdapter: JsonAdapter<Link> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    /**
     * Decodes matchLink, and its call site keeps a null result instead of throwing, so a JSON null
     * is allowed for this key only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "matchLink")

    /**
     * Each local stays null until its key is read, so a required local still null after the loop
     * means the key never appeared; a repeated key keeps the later value.
     */
    override fun fromJson(reader: JsonReader): MatchGuidItem {
        var heading: String? = null
        var formattedDate: String? = null
        var event: Event? = null
        var type: String? = null
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var status: String? = null
        var info: String? = null
        var message: MatchMessage? = null
        var link: Link? = null
        var matchLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options.
            when (reader.selectName(this.options)) {
                // A key that is present but holds JSON null fails here, e.g. {"heading": null}
                // throws even if every other key is valid.
                0 -> heading = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("heading", "heading", reader)
                1 -> formattedDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formattedDate", "formattedDate", reader)
                2 -> event = eventAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> homeTeam = teamAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("homeTeam", "homeTeam", reader)
                5 -> awayTeam = teamAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("awayTeam", "awayTeam", reader)
                6 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                7 -> info = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("info", "info", reader)
                8 -> message = matchMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                9 -> link = linkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                // A null matchLink and a missing one both end up as null.
                10 -> matchLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as a name and value pair, so the reader lands on
                    // the next key; e.g. a nested {"score": {...}} is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are reported here, only after the whole object has been consumed;
        // matchLink is passed through unchecked.
        return MatchGuidItem(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            formattedDate = formattedDate
                ?: throw Util.missingProperty("formattedDate", "formattedDate", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "homeTeam", reader),
            awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "awayTeam", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            matchLink = matchLink
        )
    }

    /**
     * A null item is rejected rather than written as JSON null; callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchGuidItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("formattedDate")
        stringAdapter.toJson(writer, value_.formattedDate)
        writer.name("event")
        eventAdapter.toJson(writer, value_.event)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("homeTeam")
        teamAdapter.toJson(writer, value_.homeTeam)
        writer.name("awayTeam")
        teamAdapter.toJson(writer, value_.awayTeam)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("message")
        matchMessageAdapter.toJson(writer, value_.message)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("matchLink")
        // A null matchLink goes out as a JSON null value; whether its key appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.matchLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchGuidItem)"
}
