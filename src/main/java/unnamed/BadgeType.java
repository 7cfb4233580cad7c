/*
 * Badge kinds that Moshi reads and writes by their camel-case JSON names.
 */
package unnamed;

import com.squareup.moshi.Json;

public enum BadgeType {
    @Json(name = "audioBadge")
    AUDIO_BADGE,
    @Json(name = "liveBadge")
    LIVE_BADGE,
    @Json(name = "videoBadge")
    VIDEO_BADGE
}
