package unnamed

/**
 * One region's banner of the UK election panel: the first commit's Banner (Banner2.kt), under the
 * name the page mapper (DelegatingAdapter.2) builds it by.
 */
typealias UkBannerModel = Banner
