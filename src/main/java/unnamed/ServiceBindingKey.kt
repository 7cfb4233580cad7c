package unnamed

/** The services the launcher activity binds while it exists. */
enum class ServiceBindingKey {
    MEDIA_SERVICE,
}
