/*
 * Immutable record copied field by field from a NetworkEventBuilder under different names; for
 * example, sequence takes sdkVersion and mediaUrl takes description. All fields are final, so the
 * builder's later changes don't reach it.
 */
package unnamed;

public final class StreamSegmentInfo {
    public final int bitrate;
    public final int channelCount;
    public final String codecName;
    public final String containerName;
    public final String contentType;
    public final byte flags;
    public final boolean isLive;
    public final String licenseUrl;
    public final int qualityLevel;
    public final long startOffsetMs;
    public final int sequence;
    public final String trackLabel;
    public final String manifestUrl;
    public final String mediaUrl;
    public final long durationMs;

    public StreamSegmentInfo(NetworkEventBuilder networkEventBuilder) {
        this.sequence = networkEventBuilder.sdkVersion;
        long elapsedStartMs = networkEventBuilder.elapsedStartMs;
        long startTimeMs = networkEventBuilder.startTimeMs;
        // durationMs is elapsedStartMs minus startTimeMs; for example, 5000 minus 3000 gives 2000.
        // It turns negative when elapsedStartMs is the smaller value.
        this.durationMs = elapsedStartMs - startTimeMs;
        this.isLive = networkEventBuilder.isCached;
        this.flags = networkEventBuilder.networkType;
        this.qualityLevel = networkEventBuilder.orientation;
        this.channelCount = networkEventBuilder.connectionType;
        this.mediaUrl = networkEventBuilder.description;
        this.manifestUrl = networkEventBuilder.title;
        this.licenseUrl = networkEventBuilder.sessionId;
        this.contentType = networkEventBuilder.contentId;
        this.bitrate = networkEventBuilder.status;
        this.codecName = networkEventBuilder.errorTrace;
        this.containerName = networkEventBuilder.errorHash;
        this.trackLabel = networkEventBuilder.customData;
        // startOffsetMs keeps startTimeMs itself, not the difference computed above.
        this.startOffsetMs = startTimeMs;
    }
}
