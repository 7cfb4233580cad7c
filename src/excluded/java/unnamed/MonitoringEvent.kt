/*
 * Immutable monitoring record of a metric, optional extras, an HTTP status and a URL, with
 * hand-written value equality.
 */
package unnamed

class MonitoringEvent(
    val metricName: MetricKind,
    val extras: Map<EventExtra.Type, Any?> = emptyMap(),
    val httpStatusCode: Int? = null,
    val url: String?
) {
    /**
     * metricName is compared by identity (===) and the other fields by ==, so events match only
     * when they share the same metric instance.
     */
    override fun equals(other: Any?) =
        (this === other)
                || (other is MonitoringEvent
                    && this.metricName === other.metricName
                    && this.extras == other.extras
                    && this.httpStatusCode == other.httpStatusCode
                    && this.url == other.url)

    override fun hashCode() = ((metricName.hashCode() * 31 + extras.hashCode()) * 31 + httpStatusCode.hashCode()) * 31 + url.hashCode()

    override fun toString() = "MonitoringEvent(metricName=$metricName, extras=$extras, httpStatusCode=$httpStatusCode, url=$url)"
}
