package unnamed

/** The services the launcher activity binds while it exists (AppServiceHelper kind 10 names it ServiceKind). */
enum class ServiceBindingKey {
    MEDIA_SERVICE,
}
