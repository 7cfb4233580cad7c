package unnamed

/**
 * The Welredor event-property mappers that TrackerLambda (kind 1) reads by name: ModelSelector's
 * constants over WatsonInformation and GeoIspInformation.
 * The Watson ones follow the fields each constant reads (concepts .c, entities .a raw, taxonomy
 * labels the strings of .d, entity names the strings of .a). Which GeoIspInformation field is the
 * ISP, the geo data and the IP hash is not shown: the order is taken from ModelSelector's kinds
 * (23..29 run labels, names, GEO_B, GEO_A, GEO_C, concepts, entities: TrackerLambda's order
 * rotated), so ispInfo = GEO_B (.b), geoInfo = GEO_A (.a), ipAddressHash = GEO_C (.c).
 */
object PropertyMappers {
    @JvmField val ispInfo: ModelSelector = ModelSelector.GEO_B
    @JvmField val geoInfo: ModelSelector = ModelSelector.GEO_A
    @JvmField val ipAddressHash: ModelSelector = ModelSelector.GEO_C
    @JvmField val alchemyConcepts: ModelSelector = ModelSelector.WATSON_C
    @JvmField val alchemyEntities: ModelSelector = ModelSelector.WATSON_A
    @JvmField val taxonomyLabels: ModelSelector = ModelSelector.WATSON_LC_STRINGS
    @JvmField val entityNames: ModelSelector = ModelSelector.WATSON_TR_STRINGS
}
