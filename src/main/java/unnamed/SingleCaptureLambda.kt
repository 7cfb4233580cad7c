package unnamed

/** The geo/ISP lookup of an enricher, made when called (kind 7). */
class SingleCaptureLambda(
    @JvmField val enricher: PropertyEnricher,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = enricher.geoIspLookup()
}
