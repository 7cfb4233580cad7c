package unnamed

/**
 * How the analytics label of a key is cleansed (ComponentHub.label, by ordinal): STRICT lowercases
 * to [a-z0-9_], EVENT_MASTER_BRAND to [a-z0-9-], COUNTERNAME to a ".page" counter name, CUSTOM
 * trims and turns '|' into '!', NO_CLEANSING keeps the value as it is.
 */
enum class ParamMode {
    STRICT,
    EVENT_MASTER_BRAND,
    COUNTERNAME,
    CUSTOM,
    NO_CLEANSING
}
