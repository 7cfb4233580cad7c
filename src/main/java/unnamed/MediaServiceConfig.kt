package unnamed

/** The media service's configuration in the main activity's service map (AppServiceHelper kind 10); the defaults, as nothing sets any. */
class MediaServiceConfig
