/*
 * Holds the services configuration as one object decoded by Moshi. Each property holds one
 * feature's settings and is read from the JSON key in its @Json annotation, not from the property
 * name, so "allsports" fills allsportConfig and "images" fills topicImagesConfig.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs every non-null property that has no default, and a missing or null
 * key throws, as the ShareConfig adapter shows. articles and gama may be absent or null, a missing
 * webview becomes WebviewConfig(), and the JvmName getters give Java callers getFollows and
 * getUas.
 */
@JsonClass(generateAdapter = true)
data class ServicesConfig(
    @Json(name = "cast") val castConfig: CastConfig,
    @get:JvmName("getFollows") @Json(name = "follows") val followsConfig: FollowsConfig,
    @Json(name = "onboarding") val onboardingConfig: OnboardingConfig,
    @Json(name = "notifications") val notificationsConfig: NotificationsConfig,
    @Json(name = "menu") val menuConfig: MenuConfig,
    @Json(name = "experiment") val experimentConfig: ExperimentConfig,
    @Json(name = "account") val accountConfig: AccountConfig,
    @get:JvmName("getUas") @Json(name = "uas") val uasConfig: UasConfig,
    @Json(name = "allsports") val allsportConfig: AllSportConfig,
    @Json(name = "mysport") val mysportConfig: MySportConfig,
    @Json(name = "whatsnew") val whatsnewConfig: WhatsNewConfig,
    @Json(name = "articles") val articlesConfig: ArticlesConfig?,
    @Json(name = "signIn") val signInConfig: SignInConfig,
    @Json(name = "nativeTopics") val nativeTopicsConfig: NativeTopicsConfig,
    @Json(name = "appRating") val appRatingConfig: AppRatingConfig,
    @Json(name = "gama") val gamaConfig: GamaConfig?,
    @Json(name = "topicsCarousel") val topicCarouselConfig: TopicCarouselConfig,
    @Json(name = "images") val topicImagesConfig: TopicImagesConfig,
    @Json(name = "externalLink") val externalLinksConfig: ExternalLinksConfig,
    @Json(name = "nativeHomepage") val nativeHomepageConfig: NativeHomepageConfig,
    @Json(name = "monitoring") val monitoringConfig: MonitoringConfig,
    @Json(name = "statistics") val statsConfig: StatisticsConfig,
    @Json(name = "webview") val webviewConfig: WebviewConfig = WebviewConfig()
)
