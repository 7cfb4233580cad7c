/*
 * Models the sport app's remote services configuration as one kotlinx.serialization tree, where
 * each property holds a nested section decoded from the JSON key named in its @SerialName, or from
 * the property name itself.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServicesConfig(
    @SerialName("account") val accountConfig: AccountConfig,
    @SerialName("allSport") val allsportConfig: AllSportConfig,
    @SerialName("autoRefreshTime") val autoRefreshTimeConfig: AutoRefreshTimeConfig,
    @SerialName("appRating") val appRatingConfig: AppRatingConfig,
    @SerialName("appsFlyer") val appsFlyerConfig: AppsFlyerConfig,
    @SerialName("articles") val articlesConfig: ArticlesConfig?,
    @SerialName("experiments") val experimentConfig: ExperimentConfig,
    @SerialName("externalLinks") val externalLinksConfig: ExternalLinksConfig,
    @SerialName("follows") val followsConfig: FollowsConfig,
    @SerialName("gama") val gamaConfig: GamaConfig?,
    @SerialName("images") val imagesConfig: ImagesConfig,
    @SerialName("menu") val menuConfig: MenuConfig,
    @SerialName("monitoring") val monitoringConfig: MonitoringConfig,
    @SerialName("mySport") val mysportConfig: MySportConfig,
    @SerialName("notifications") val notificationsConfig: NotificationsConfig,
    @SerialName("onboarding") val onboardingConfig: OnboardingConfig,
    @SerialName("personalisedHomepage") val personalisedHomepageConfig: PersonalisedHomepageConfig,
    @SerialName("psfv") val psfvConfig: PsfvConfig,
    val scoresTab: ScoresTab,
    @SerialName("search") val searchConfig: SearchConfig,
    @SerialName("signIn") val signInConfig: SignInConfig,
    @SerialName("statistics") val statsConfig: StatisticsConfig?,
    @SerialName("topics") val nativeTopicsConfig: NativeTopicsConfig,
    @SerialName("topicsCarousel") val topicsCarouselConfig: TopicCarouselConfig,
    @SerialName("uas") val uasConfig: UasConfig,
    @SerialName("webview") val webviewConfig: WebviewConfig = WebviewConfig(),
    @SerialName("whatsNew") val whatsnewConfig: WhatsNewConfig,
    val mediaSelector: MediaSelectorConfig,
    @SerialName("reactionButton") val reactionButtonConfig: ReactionButtonConfig,
)
