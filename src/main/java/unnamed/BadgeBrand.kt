package unnamed

/** The brand a content badge is shown in (JsonUtils.mapBadges: CHRYSALIS and DEFAULT are UNKNOWN). */
enum class BadgeBrand {
    NEWS,
    SPORT,
    UNKNOWN
}
