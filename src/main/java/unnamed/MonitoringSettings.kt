package unnamed

/**
 * The monitoring settings and scheduler the telemetry poster (TelemetryHub's MonitoringApi form)
 * is built with; that constructor keeps neither and no member of them is called in the first
 * commit, so they declare none.
 */
interface MonitoringSettings

interface MonitoringScheduler
