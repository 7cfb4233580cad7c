package unnamed

/**
 * What the Welredor configuration steps read (SdkConfigDelayFunction): the clock the configured
 * start time is compared with.
 */
class SdkConfigSource(@JvmField val systemClock: SystemClockProvider)
