package unnamed

import uk.co.quarator.android.sportdatamodule.api.EditMySportSearchApi
import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi
import uk.co.quarator.android.sportdatamodule.api.MenuApi
import uk.co.quarator.android.sportdatamodule.api.NotificationDataApi
import uk.co.quarator.android.sportdatamodule.api.SportArticleApi
import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi

/** The Retrofit APIs the content graph uses. */
class SportApis(val menuApi: MenuApi, val followableTopicsApi: FollowableTopicsApi, val notificationDataApi: NotificationDataApi, val topicsCarouselImagesApi: TopicsCarouselImagesApi, val editMySportSearchApi: EditMySportSearchApi, val sportArticleApi: SportArticleApi)
