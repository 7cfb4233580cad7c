/*
 * Holds one batch of events with a trace string and metadata, and writes them as a JSON object.
 * The constructor folds the identifying fields into a BAGMetadata object, and toJson flattens the
 * schema version, trace and events at the top level with the metadata as a nested object.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public final class V2Message extends EventBatch2 {

    public final String trace;
    public final BAGMetadata bagMetadata;

    public V2Message(
            String id,
            String clientName,
            String clientVersion,
            String deviceId,
            String schemaVersion,
            String trace,
            String eventCategory,
            String requestTImeIsoUtc,
            List events
    ) {
        // Only the schema version and events go to the parent; its two other arguments are null.
        super(schemaVersion, null, null, events);
        this.trace = trace;
        // The device id also serves as the bag correlation id.
        this.bagMetadata = new BAGMetadata(
                id,
                clientName,
                clientVersion,
                deviceId,
                eventCategory,
                requestTImeIsoUtc,
                deviceId
        );
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Events are converted before any key is written, so a conversion failure falls to the
            // catch below with nothing written.
            JSONArray jsonEvents = JsonArrays.toJsonArray(events);

            Pair[] pairs = new Pair[3];
            String schemaVersion = this.schemaVersion;
            pairs[0] = new Pair<>("schema_version", schemaVersion);
            pairs[1] = new Pair<>("trace", trace);
            pairs[2] = new Pair<>("events", jsonEvents);
            JsonUtils.putAll(jsonObject, pairs);

            Pair[] metadata = new Pair[9];
            BAGMetadata bag = this.bagMetadata;
            metadata[0] = new Pair<>("id", bag.getId());
            metadata[1] = new Pair<>("client_name", bag.getClientName());
            metadata[2] = new Pair<>("client_version", bag.getClientVersion());
            metadata[3] = new Pair<>("device_id", bag.getDeviceID());
            // The library name and version are fixed literals, not taken from the constructor.
            metadata[4] = new Pair<>("collection_library_name", "echo_android");
            metadata[5] = new Pair<>("collection_library_version", "23.0.0");
            metadata[6] = new Pair<>("event_category", bag.getEventCategory());
            metadata[7] = new Pair<>("request_time", bag.getRequestTime());
            metadata[8] = new Pair<>("bag_correlation_id", bag.getBagCorrelationId());
            return JsonUtils.putObject(jsonObject, "bag_metadata", JsonUtils.objectOf(metadata));
        } catch (Exception e) {
            Logger4.logError(
                    (Throwable)(new RuntimeException(BitUtil.concat("Unable to write V2Message to JSON: ", e.getMessage())))
            );
            return new JSONObject();
        }
    }
}
