package unnamed

/**
 * Ads test mode: when enabled, customTargeting is added to each ad request.
 */
data class TestMode(val enabled: Boolean, val customTargeting: ConfigMap)
