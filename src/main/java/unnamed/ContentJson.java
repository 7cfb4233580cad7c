/*
 * Serializable content descriptor whose string fields are normalized once in the constructor and
 * then stay fixed. toJson writes them, together with the nested version object, under fixed keys.
 * Any failure is logged and does not propagate.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Pair;

import org.json.JSONObject;

public final class ContentJson implements Serializable {

    public final KeyedSessionPair version;
    public final String text;
    public final String language;
    public final String mediaType;
    public final String contentType;
    public final String title;
    public final String mode;
    public ContentJson(String text, String language, String mediaType, String contentType, String title, String mode, KeyedSessionPair version) {
        this.version = version;
        // Each non-null string passes through StateTwentyTwoLayoutHelper.normalize, and null stays
        // null, so toJson may write null values.
        this.text = text != null ? StateTwentyTwoLayoutHelper.normalize(text) : null;

        this.language = language != null ? StateTwentyTwoLayoutHelper.normalize(language) : null;
        this.mediaType = mediaType != null ? StateTwentyTwoLayoutHelper.normalize(mediaType) : null;
        this.contentType = contentType != null ? StateTwentyTwoLayoutHelper.normalize(contentType) : null;
        this.title = title != null ? StateTwentyTwoLayoutHelper.normalize(title) : null;
        this.mode = mode != null ? StateTwentyTwoLayoutHelper.normalize(mode) : null;
    }

    /**
     * Converts this content into the corresponding [JSONObject]
     * @return a new [JSONObject] representing this content
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // Some JSON keys differ from the field names: text is written as id and contentType as
            // type. The version is nested through its own toJson and is null when it is absent.
            JsonUtils.putAll(json,
                    new Pair<>("id", this.text),
                    new Pair<>("language", this.language),
                    new Pair<>("media_type", this.mediaType),
                    new Pair<>("type", this.contentType),
                    new Pair<>("title", this.title),
                    new Pair<>("mode", this.mode),
                    new Pair<>("version", this.version != null ? this.version.toJson() : null));
            return json;
        } catch (Exception e) {
            // On any exception the message is wrapped in a RuntimeException and logged. The same
            // JSONObject is then returned, holding whatever was put before the failure.
            Logger4.logException(new RuntimeException(BitUtil.concat("Unable to write Content to JSON String: ", e.getMessage())));
            return json;
        }
    }
}
