package unnamed

/**
 * Thrown where a value is asked for that this build does not provide (LaunchContextFactory kinds
 * 5 and 6: the defaults that exist only to fail when nothing was provided).
 */
class FeatureUnavailableException : IllegalStateException("Feature not available")
