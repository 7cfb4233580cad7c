package unnamed

/**
 * A side menu row's item as its click reads it (DispatchingFunction0 case 15): the [link] it opens
 * and the [trackingName] its click is reported under; either may be missing.
 */
open class SideMenuItem(
    @JvmField val link: String?,
    @JvmField val trackingName: String?,
)
