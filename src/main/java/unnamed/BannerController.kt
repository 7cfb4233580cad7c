package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What drives a dismissible banner (SharedUtils.bannerHost): the banner's state as a flow (its
 * BannerState tells whether it is visible), collected while the banner is composed. How the banner
 * is dismissed is the implementer's: the banner's dismiss action (DismissLambda) calls dismiss().
 */
interface BannerController {
    fun state(): StateFlow<*>

    /** The user closed the banner. */
    fun dismiss()
}
