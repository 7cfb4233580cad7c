/*
 * Holds cast media metadata that is built from a Cast SDK MediaInfo or restored from a Parcel.
 * fromMediaInfo takes the title, content id and stream type from the MediaInfo and its metadata.
 * It takes the image identifier, a fallback subtitle and the content id type from the custom data
 * JSON. The stream type is mapped to a MediaType at construction. writeToParcel and the private
 * Parcel constructor must handle the same eight strings in the same order. Equality and hashing
 * use only the content id and the title.
 */
package uk.co.quarator.cast;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONException;
import org.json.JSONObject;

class InternalCastMetadata implements BBCCastMetadata {
    public static final String TAG = InternalCastMetadata.class.getSimpleName();
    /**
     * Android's Parcelable machinery uses this CREATOR, which rebuilds instances through the
     * private Parcel constructor.
     */
    public static final Creator<InternalCastMetadata> CREATOR = new Creator<InternalCastMetadata>() {
        @Override
        public InternalCastMetadata createFromParcel(Parcel source) {
            return new InternalCastMetadata(source);
        }

        @Override
        public InternalCastMetadata[] newArray(int size) {
            return new InternalCastMetadata[size];
        }
    };

    private final MediaType type;
    private final JSONObject json;
    private final Uri uri;
    private final String title;
    private final String contentId;
    private final String imageIdentifier;
    private final String subtitle;
    private final ContentIdType contentIdType;

    private InternalCastMetadata(Parcel source) {
        // Reads must follow the exact order that writeToParcel writes: type, json, uri, title,
        // contentId, imageIdentifier, subtitle, contentIdType. Changing one side without the other
        // misaligns every later field.
        type = MediaType.valueOf(source.readString());
        // parseJson turns any text that is not a JSON object into null instead of throwing.
        json = parseJson(source.readString());
        String uriString = source.readString();
        // writeToParcel writes the uri with String.valueOf, so a null Uri arrives as the text
        // "null", which is mapped back to null here.
        uri = "null".equals(uriString) ? null : Uri.parse(uriString);
        title = source.readString();
        contentId = source.readString();
        imageIdentifier = source.readString();
        subtitle = source.readString();
        // contentIdType is written by enum name, for example DYNAMITE_PLAYLIST, so valueOf is used
        // here rather than fromString, which matches the lowercase value.
        contentIdType = BBCCastMetadata.ContentIdType.valueOf(source.readString());
    }

    public InternalCastMetadata(String contentId, String title, String subtitle, Uri uri, JSONObject json, int streamType, String imageIdentifier, ContentIdType contentIdType) {
        this.contentId = contentId;
        this.title = title;
        this.uri = uri;
        this.json = json;
        // The raw stream code is not kept; only the MediaType that typeFromCode derives from it is
        // stored.
        type = typeFromCode(streamType);
        this.imageIdentifier = imageIdentifier;
        this.subtitle = subtitle;
        this.contentIdType = contentIdType;
    }

    private static Uri getImageUri(MediaMetadata metadata) {
        // Returns the first image's URL, or null when the metadata has no images.
        return metadata.getImages().size() > 0 ? metadata.getImages().get(0).getUrl() : null;
    }

    private static String resolveSubtitle(MediaMetadata metadata, JSONObject customData) {
        String customDataSubtitle = optString(customData, "secondary_title");
        String nativeSubtitle = metadata.getString(MediaMetadata.KEY_SUBTITLE);

        // The native subtitle wins, and the custom data "secondary_title" is used only when the
        // native one is null. For example, a null native subtitle with a custom value of "Episode
        // 2" gives "Episode 2".
        return nativeSubtitle == null ? customDataSubtitle : nativeSubtitle;
    }

    /**
     * Returns null when json is null, when the key is absent, or when getString throws, so no
     * JSONException escapes to callers.
     */
    private static String optString(JSONObject json, String key) {
        String result = null;
        if (json != null && json.has(key)) {
            try {
                result = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private JSONObject parseJson(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    /**
     * Returns null for a null MediaInfo. When the custom data is null, optString gives null for
     * the image identifier, the secondary title and the content id type.
     */
    public static InternalCastMetadata fromMediaInfo(MediaInfo mediaInfo) {
        InternalCastMetadata metadata = null;
        if (mediaInfo != null) {
            MediaMetadata castMediaMetadata = mediaInfo.getMetadata();
            JSONObject customData = mediaInfo.getCustomData();

            String imageIdentifier = optString(customData, "image_identifier");
            String subtitle = resolveSubtitle(castMediaMetadata, customData);

            Uri picUri = getImageUri(castMediaMetadata);

            String contentIdTypeString = optString(customData, "content_id_type");
            // VPID is the default whenever the custom data has no content_id_type.
            ContentIdType contentIdType = ContentIdType.VPID;
            if (contentIdTypeString != null) {
                try {
                    contentIdType = ContentIdType.fromString(contentIdTypeString);
                } catch (IllegalArgumentException ignored) {
                }
            }

            metadata = new InternalCastMetadata(mediaInfo.getContentId(),
                    castMediaMetadata.getString(MediaMetadata.KEY_TITLE),
                    subtitle,
                    picUri,
                    customData,
                    mediaInfo.getStreamType(),
                    imageIdentifier,
                    contentIdType);
        }

        return metadata;
    }

    /**
     * A buffered stream maps to VOD and a live stream to LIVE; any other code maps to UNKNOWN.
     */
    private MediaType typeFromCode(int streamType) {
        MediaType result = MediaType.UNKNOWN;
        if (streamType == MediaInfo.STREAM_TYPE_BUFFERED) {
            result = MediaType.VOD;
        } else if (streamType == MediaInfo.STREAM_TYPE_LIVE) {
            result = MediaType.LIVE;
        }

        return result;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        // Two objects are equal only when both are InternalCastMetadata with the same content id
        // and the same title, and two null titles count as equal. The uri, json, type and other
        // fields are ignored. Any other type logs a debug line and gives false.
        boolean result = false;
        if (other instanceof InternalCastMetadata) {
            InternalCastMetadata castMetadata = (InternalCastMetadata) other;
            result = castMetadata.contentId.equals(contentId)
                    && (title == null ? castMetadata.title == null : title.equals(castMetadata.title));
        } else {
            Log.d(TAG, "Not ICM");
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash equally. For
        // example, contentId "a" (hash 97) with a null title gives 31 * 97 + 0 = 3007.
        int result = contentId != null ? contentId.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public MediaType getType() {
        return type;
    }

    @Override
    public String getImageIdentifier() {
        return imageIdentifier;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public ContentIdType getContentIdType() {
        return contentIdType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String.valueOf writes a null type, json or uri as the text "null". The type is written
        // by enum name so that MediaType.valueOf can read it back.
        dest.writeString(String.valueOf(type));
        dest.writeString(String.valueOf(json));
        dest.writeString(String.valueOf(uri));
        dest.writeString(title);
        dest.writeString(contentId);
        dest.writeString(imageIdentifier);
        dest.writeString(subtitle);
        // fromMediaInfo always supplies a non-null contentIdType, which name() needs here.
        dest.writeString(contentIdType.name());
    }
}
