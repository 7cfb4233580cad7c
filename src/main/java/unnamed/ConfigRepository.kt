package unnamed

/**
 * The current remote services config under the name TelemetryHub (current()) and DelegatingAdapter
 * (getConfig()) use: the same provider as ConfigProvider.
 */
typealias ConfigRepository = ConfigProvider
