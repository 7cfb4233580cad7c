package uk.co.quarator.cast;

/**
 * The kind of stream a cast item plays: live, on demand (VOD), or a stream type neither names.
 */
public enum MediaType {
    LIVE,
    VOD,
    UNKNOWN
}
