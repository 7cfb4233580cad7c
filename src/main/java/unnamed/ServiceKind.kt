package unnamed

/** The kinds of service the main activity's helper keeps a configuration for (AppServiceHelper kind 10). */
enum class ServiceKind {
    MEDIA_SERVICE,
}
