package unnamed

/**
 * All four fields take part in equality.
 */
public data class MetricContextEntity(
    @JvmField public val referrer: String?,
    @JvmField public val eventCount: Int,
    @JvmField public val segmentCount: Int,
    @JvmField public val id: Long
) {
    /**
     * The user id PipelineLambda kind 8 sends the context's metrics under. This schema's
     * metric_contexts rows store none (referrer is the page URL), so it is empty: sent as no user id.
     */
    public val userId: String get() = ""

    /**
     * Fields are combined in the order id, eventCount, segmentCount, referrer, so equal instances
     * hash equally.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + eventCount
        result = result * 31 + segmentCount
        return result * 31 + referrer.hashCode()
    }

    /**
     * Lists id first, which differs from the constructor order.
     */
    public override fun toString(): String =
        "MetricContextEntity(id=" + id + ", eventCount=" + eventCount + ", segmentCount=" + segmentCount + ", referrer=" + referrer + ")"
}
