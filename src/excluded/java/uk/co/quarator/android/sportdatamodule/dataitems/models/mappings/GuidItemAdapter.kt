/*
 * Turns an already-decoded GuidItemJson into one concrete GuidItem subtype for Moshi, chosen by
 * the record's type string. Missing text fields become empty strings, a missing timestamp becomes
 * 0 and a missing live flag becomes false. The image and the score-fixture fields get no default.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models.mappings

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import guiditems.GuidItem
import guiditems.LinkGuidItem
import guiditems.LiveGuidItem
import guiditems.MediaGuidItem
import guiditems.ScoreFixtureGuidItem
import guiditems.StoryGuidItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.GuidItemJson

class GuidItemAdapter {

    @FromJson
    fun fromJson(guidItemJson: GuidItemJson): GuidItem = with(guidItemJson) {
        // Arguments are positional and their order differs between subtypes: for example, the live
        // flag is third for live items but seventh for link, media and story items. Constructor
        // changes must be mirrored here. A null image makes !! throw and fails the whole item, and
        // any type outside the five listed ends in a RuntimeException.
        when (type) {
            "link" -> LinkGuidItem(
                title ?: "",
                url ?: "",
                lastUpdatedText ?: "",
                lastUpdatedTimestamp ?: 0,
                sectionLabel ?: "",
                sectionUrl ?: "",
                isLive ?: false,
                contentType ?: "",
                image!!
            )
            "live" -> LiveGuidItem(
                title ?: "",
                url ?: "",
                isLive ?: false,
                sectionLabel ?: "",
                sectionUrl ?: "",
                lastUpdatedText ?: "",
                lastUpdatedTimestamp ?: 0,
                image!!
            )
            "media" -> MediaGuidItem(title ?: "",
                url ?: "",
                sectionLabel ?: "",
                sectionUrl ?: "",
                lastUpdatedText ?: "",
                lastUpdatedTimestamp ?: 0,
                isLive ?: false,
                mediaType ?: "",
                contentType ?: "",
                image!!
            )
            "story" -> StoryGuidItem(
                title ?: "",
                url ?: "",
                sectionLabel ?: "",
                sectionUrl ?: "",
                lastUpdatedText ?: "",
                lastUpdatedTimestamp ?: 0,
                isLive ?: false,
                image!!
            )
            "score_fixture" -> ScoreFixtureGuidItem(
                result, fixture, today
            )
            else -> throw RuntimeException("unknown type $typeValue")
        }
    }

    @ToJson
    fun toJson(guidItem: GuidItem): String = TODO("to Json not implementedio")
}
