package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig

/** Where the tab URLs come from: the current remote config's tab section (AppClientHolder). */
interface UrlSource {
    fun sectionUrls(): TabUrlsConfig
}
