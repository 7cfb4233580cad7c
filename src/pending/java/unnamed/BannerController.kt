package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What drives a dismissible banner (SharedUtils.bannerHost): the banner's state as a flow (its
 * BannerState tells whether it is visible), collected while the banner is composed. How the banner
 * is dismissed (DismissLambda) is not shown; nothing in the tree implements it yet.
 */
interface BannerController {
    fun state(): StateFlow<*>
}
