package unnamed

/**
 * The settings ComposeUtilsKt.ProvideSurfaceContent hosts its surface with (built with 503, whose
 * meaning is not shown; kept as given).
 */
class SurfaceConfig(@JvmField val flags: Int)
