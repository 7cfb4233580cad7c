package unnamed

/**
 * The settings ComposeUtilsKt.ProvideSurfaceContent hosts its surface with (built with 503, whose
 * meaning is not shown; kept as given). Written by part 3.
 */
class SurfaceConfig(@JvmField val flags: Int)
