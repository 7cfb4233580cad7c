/*
 * Holds the app's services configuration as one serializable object, with each top-level key of
 * the incoming document decoded into its own nested config type through @SerialName. Keys without
 * a default, such as "mediaSelector", must be present or kotlinx.serialization fails decoding;
 * "webview" may be omitted and then falls back to WebviewConfig(). The "articles", "gama" and
 * "statistics" sections may decode as null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ServicesConfig (
        @SerialName("account")
    val accountConfig : AccountConfig,
    @SerialName("allSport")
    val allsportConfig : AllSportConfig,
    @SerialName("autoRefreshTime")
    val autoRefreshTimeConfig: AutoRefreshTimeConfig,
    @SerialName("appRating")
    val appRatingConfig  : AppRatingConfig,
    @SerialName("articles")
    val articlesConfig  : ArticlesConfig?,
    @SerialName("cast")
    val castConfig : CastConfig,
    @SerialName("experiments")
    val experimentConfig : ExperimentConfig,
    @SerialName("externalLinks")
    val externalLinksConfig : ExternalLinksConfig,
    @SerialName("follows")
    val followsConfig : FollowsConfig,
    @SerialName("gama")
    val gamaConfig : GamaConfig?,
    @SerialName("images")
    val imagesConfig : ImagesConfig,
    @SerialName("menu")
    val menuConfig : MenuConfig,
    @SerialName("monitoring")
    val monitoringConfig : MonitoringConfig,
    @SerialName("mySport")
    val mysportConfig : MySportConfig,
    @SerialName("notifications")
    val notificationsConfig : NotificationsConfig,
    @SerialName("onboarding")
    val onboardingConfig  : OnboardingConfig,
    @SerialName("personalisedHomepage")
    val personalisedHomepageConfig  : PersonalisedHomepageConfig,
    @SerialName("scoresTab")
    val scoresTab : ScoresTab,
    @SerialName("search")
    val searchConfig  : SearchConfig,
    @SerialName("signIn")
    val signInConfig  : SignInConfig,
    @SerialName("statistics")
    val statsConfig  : StatisticsConfig?,
    @SerialName("topics")
    val nativeTopicsConfig  : NativeTopicsConfig,
    @SerialName("topicsCarousel")
    val topicsCarouselConfig  : TopicCarouselConfig,
    @SerialName("uas")
    val uasConfig  : UasConfig,
    @SerialName("webview")
    val webviewConfig  : WebviewConfig = WebviewConfig(),
    @SerialName("whatsNew")
    val whatsnewConfig  : WhatsNewConfig,
    @SerialName("mediaSelector")
    val mediaSelector : MediaSelectorConfig
)
