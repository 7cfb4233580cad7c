/*
 * Holds the details of one piece of media to cast, built from a bridge JSON object, from another
 * BBCCastMetadata, or from a Parcel. Each constructor fills the same fields. The JSON constructor
 * also maps the mediaType and mediaContentType strings onto MediaType and ContentIdType values.
 * writeToParcel and the Parcel constructor form a pair that must write and read the fields in the
 * same order, with the raw JSON carried along as a string.
 */
package uk.co.quarator.android.sport.feature.cast.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.cast.BBCCastMetadata;
import uk.co.quarator.cast.MediaType;

public class CastMediaItem implements BBCCastMetadata {
    public static final Parcelable.Creator<CastMediaItem> CREATOR = new Parcelable.Creator<CastMediaItem>() {
        @Override
        public CastMediaItem createFromParcel(Parcel parcel) {
            return new CastMediaItem(parcel);
        }

        @Override
        public CastMediaItem[] newArray(int size) {
            return new CastMediaItem[size];
        }
    };

    /**
     * Defaults to LIVE, which remains when the JSON has no mediaType key; the other two
     * constructors overwrite it.
     */
    private MediaType mediaType = MediaType.LIVE;
    private ContentIdType contentType;
    private String title;
    private String secondaryTitle;
    private String mediaId;
    private String statsId;
    private Uri imageUri;
    private String pageUrl;
    private String summary;

    private JSONObject metadata;

    public CastMediaItem(JSONObject metadata) {
        this.metadata = metadata;

        // Passing null as the fallback leaves a field null when its key is absent, so the getters
        // then return null rather than an empty string.
        title = metadata.optString("title", null);
        secondaryTitle = metadata.optString("secondaryTitle", null);
        mediaId = metadata.optString("mediaId", null);
        pageUrl = metadata.optString("pageUrl", null);
        summary = metadata.optString("summary", null);
        statsId = metadata.optString("statsId", null);
        String urlRemote = metadata.optString("imageUrl", null);
        if (urlRemote != null) {
            imageUri = Uri.parse(urlRemote);
        }

        String mediaTypeStr = metadata.optString("mediaType", null);
        if (mediaTypeStr != null) {
            // Any mediaType other than "live" or "vod" becomes UNKNOWN; for example "clip" gives
            // UNKNOWN, so isLive returns false for it.
            if (mediaTypeStr.equals("live")) {
                mediaType = MediaType.LIVE;
            } else if (mediaTypeStr.equals("vod")) {
                mediaType = MediaType.VOD;
            } else {
                mediaType = MediaType.UNKNOWN;
            }
        }

        String mediaContentType = metadata.optString("mediaContentType", null);
        if (mediaContentType != null) {
            if (mediaContentType.equals("playlist")) {
                contentType = ContentIdType.DYNAMITE_PLAYLIST;
            } else if (mediaContentType.equals("vpid")) {
                contentType = ContentIdType.VPID;
            } else {
                // Unlike mediaType, an unrecognised mediaContentType rejects the whole item with
                // an exception.
                throw new IllegalArgumentException("Invalid mediaContentType from bridgeEvent");
            }
        } else {
            // A missing mediaContentType defaults to a playlist content id.
            contentType = ContentIdType.DYNAMITE_PLAYLIST;
        }
    }

    public CastMediaItem(BBCCastMetadata metadata) {
        title = metadata.getTitle();
        secondaryTitle = metadata.getSubtitle();
        mediaId = metadata.getContentId();
        mediaType = metadata.getType();
        imageUri = metadata.getUri();
        statsId = metadata.getImageIdentifier();
        this.metadata = metadata.getJson();
        // pageUrl and summary come from the source's JSON rather than from getters, so the
        // source's getJson must return an object here.
        readPageFields();
        contentType = metadata.getContentIdType();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later read.
     */
    public CastMediaItem(Parcel in) {
        title = in.readString();
        mediaId = in.readString();
        statsId = in.readString();
        secondaryTitle = in.readString();
        pageUrl = in.readString();
        summary = in.readString();

        String uriStr = in.readString();
        // An empty string is the marker writeToParcel uses for no image, and it leaves imageUri
        // null.
        if (!uriStr.equals("")) {
            imageUri = Uri.parse(uriStr);
        }

        // Stored as the enum constant's name, so valueOf restores the same constant.
        mediaType = MediaType.valueOf(in.readString());

        try {
            // If the stored text does not parse, metadata stays null and reading continues with
            // the content type.
            metadata = new JSONObject(in.readString());
        } catch (JSONException ignored) {

        }

        contentType = ContentIdType.fromString(in.readString());
    }

    private void readPageFields() {
        // Uses optString without a fallback, so absent keys give the library's default empty
        // string instead of the null used by the JSON constructor.
        pageUrl = metadata.optString("pageUrl");
        summary = metadata.optString("summary");
    }

    public boolean isLive() {
        return this.mediaType == MediaType.LIVE;
    }

    /** Live items can only be stopped, not paused or sought. */
    public boolean isStopOnly() {
        return isLive();
    }

    public Uri getImageUrl() {
        return imageUri;
    }

    /**
     * Returns the same summary field as getSummary.
     */
    public String getDescription() {
        return summary;
    }

    public String getSummary() {
        return summary;
    }

    public String getPageUrl() {
        return pageUrl;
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
        return imageUri;
    }

    @Override
    public JSONObject getJson() {
        return metadata;
    }

    @Override
    public String getContentId() {
        return mediaId;
    }

    @Override
    public MediaType getType() {
        return mediaType;
    }

    @Override
    public String getImageIdentifier() {
        return statsId;
    }

    @Override
    public String getSubtitle() {
        return secondaryTitle;
    }

    @Override
    public ContentIdType getContentIdType() {
        return contentType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(mediaId);
        dest.writeString(statsId);
        dest.writeString(secondaryTitle);
        dest.writeString(pageUrl);
        dest.writeString(summary);

        // A null image is written as an empty string because the reading side always reads one
        // string at this position.
        if (imageUri != null) {
            dest.writeString(imageUri.toString());
        } else {
            dest.writeString("");
        }

        dest.writeString(mediaType.toString());
        // Both metadata and contentType are written through method calls, so they must be set
        // before parcelling.
        dest.writeString(metadata.toString());
        dest.writeString(contentType.getValue());
    }
}
