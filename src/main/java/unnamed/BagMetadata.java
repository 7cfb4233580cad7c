package unnamed;

/**
 * The "bag_metadata" part of a BAG v2 event message (V2Message.toJson writes these fields under
 * their JSON names: id, client_name, client_version, device_id, event_category, request_time,
 * bag_correlation_id).
 */
public final class BagMetadata {
    public final String id;
    public final String clientName;
    public final String clientVersion;
    public final String deviceId;
    public final String eventCategory;
    public final String requestTime;
    public final String correlationId;

    public BagMetadata(String id, String clientName, String clientVersion, String deviceId, String eventCategory,
                       String requestTime, String correlationId) {
        this.id = id;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.eventCategory = eventCategory;
        this.requestTime = requestTime;
        this.correlationId = correlationId;
    }
}
