/*
 * Groups six sport data API instances into one immutable data class with generated equals,
 * hashCode and copy. They are the menu, followable topics, notification data, topics carousel
 * images, search and article APIs.
 */
package unnamed

import uk.co.quarator.android.sportdatamodule.api.EditMySportSearchApi
import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi
import uk.co.quarator.android.sportdatamodule.api.MenuApi
import uk.co.quarator.android.sportdatamodule.api.NotificationDataApi
import uk.co.quarator.android.sportdatamodule.api.SportArticleApi
import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi

data class SportApiContainer(
    val menuApi: MenuApi,
    val followableTopicsApi: FollowableTopicsApi,
    val notificationDataApi: NotificationDataApi,
    val topicsCarouselImagesApi: TopicsCarouselImagesApi,
    val searchApi: EditMySportSearchApi,
    val sportArticleApi: SportArticleApi
)
