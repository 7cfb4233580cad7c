/*
 * Holds a tracking state, a raw JSON object and a wrapped JSON payload in final fields, next to
 * one shared KeyFormatSerializer built with the byte 11.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseData2 {

    public static final KeyFormatSerializer DEFAULT = new KeyFormatSerializer(((byte)11));
    public final TrackingState source;
    public final JSONObject json;
    public final JsonPayload wrapped;

    public ResponseData2(TrackingState source, JSONObject json, JsonPayload wrapped) {
        this.source = source;
        this.json = json;
        this.wrapped = wrapped;
    }
}
