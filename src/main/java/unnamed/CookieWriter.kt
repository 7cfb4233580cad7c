package unnamed

/**
 * The web cookie store role of TaggedWrapper2 (kind 8, over the platform CookieManager): its
 * storeCookie writes a sign-in cookie for the web views and flushes the store. The tree shows no
 * caller through this contract, so it declares nothing of its own.
 */
interface CookieWriter
