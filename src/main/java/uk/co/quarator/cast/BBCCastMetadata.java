/*
 * Describes a cast media item as a read-only Parcelable view: title, URI, raw JSON, content id and
 * its id type, media type, image identifier and subtitle. The playback type is derived from the
 * media type.
 */
package uk.co.quarator.cast;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public interface BBCCastMetadata extends Parcelable {
    enum ContentIdType {
        VPID("vpid"), DYNAMITE_PLAYLIST("dynamite_playlist");

        private String value;

        ContentIdType(String s) {
            value = s;
        }

        /**
         * Returns DYNAMITE_PLAYLIST only on an exact, case-sensitive match with its lowercase
         * value; null, empty or any other text falls back to VPID. For example, "vpid", "foo" and
         * "DYNAMITE_PLAYLIST" all give VPID.
         */
        public static ContentIdType fromString(String contentIdType) {
            ContentIdType result;
            if (!TextUtils.isEmpty(contentIdType) && contentIdType.contentEquals(DYNAMITE_PLAYLIST.toString())) {
                result = DYNAMITE_PLAYLIST;
            } else {
                result = VPID;
            }
            return result;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    };

    String getTitle();
    Uri getUri();
    JSONObject getJson();
    String getContentId();
    MediaType getType();

    String getImageIdentifier();

    String getSubtitle();

    ContentIdType getContentIdType();

    /** Live media plays as a live stream; every other type on demand. */
    default PlaybackType getPlaybackType() {
        return getType() == MediaType.LIVE ? PlaybackType.LIVE : PlaybackType.ON_DEMAND;
    }
}
