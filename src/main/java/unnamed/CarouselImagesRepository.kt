/*
 * Holds three settable references for the topics carousel's images; each stays null until
 * assigned.
 */
package unnamed

import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi

/** Images of the topics carousel. */
class CarouselImagesRepository {
    var api: TopicsCarouselImagesApi? = null
    var remoteConfig: AppClientHolder? = null
    var mapper: DefaultProvider? = null
}
