/*
 * Holds remote data info together with a set of request payloads, compared by value.
 */
package unnamed

public data class Result(
    public val remoteDataInfo: RemoteDataInfo,
    public val payloads: Set<RestRequest>
) {
}
