package unnamed

/** The lifecycle steps a screen's viewability events report. */
enum class LifecycleType {
    ON_RESUME,
}
