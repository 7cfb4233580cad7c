package unnamed

/**
 * The type token of the stored "userIdToMetricChance" value, a pair of the user id and the metric
 * chance. ConfigHolder6's version-27 migration hands it to JsonPreference beside the same type
 * built with Moshi's Types; nothing reads a member of it.
 */
class MetricChanceTypeToken
