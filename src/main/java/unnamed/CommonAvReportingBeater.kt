package unnamed

/** Keeps the player's heartbeat going while content plays (DefaultCommonAvReportingBeater). */
interface CommonAvReportingBeater
