/*
 * Converts between a JSON object of 25 named configuration sections and a ServicesConfig,
 * delegating each section to its own nested adapter taken from the Moshi instance given to the
 * constructor. fromJson reads keys in any order into local variables, checks which ones are
 * required, and then builds the result in one of two ways. If "webview" was present it calls the
 * constructor directly. Otherwise it calls a cached constructor found by reflection, passing an
 * int mask so that ServicesConfig's own default applies to webviewConfig. toJson writes every
 * section back in the fixed key order of the options list.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All 25 nested adapters are looked up once, when this adapter is built, and then reused by every
 * fromJson and toJson call. A Moshi that cannot supply an adapter for any section type therefore
 * fails here rather than during parsing.
 */
class ServicesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesConfig>() {

  /**
   * The position of each key in this list is the number that selectName returns, and each branch
   * in fromJson depends on it. For example, "webview" is at index 22 and "mediaSelector" at 24.
   * Reordering, inserting or removing a key without renumbering the when branches would send
   * values to the wrong fields. Some JSON keys differ from the property names: "allSport" fills
   * allsportConfig, "statistics" fills statsConfig and "topics" fills nativeTopicsConfig.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "allSport", "appRating", "articles", "cast", "experiments", "externalLinks", "follows", "gama", "images", "menu", "monitoring", "mySport", "notifications", "onboarding", "personalisedHomepage", "search", "signIn", "statistics", "topics", "topicsCarousel", "uas", "webview", "whatsNew", "mediaSelector")

  private val accountConfigAdapter: JsonAdapter<AccountConfig> =
      moshi.adapter(AccountConfig::class.java, emptySet(), "accountConfig")

  private val allSportConfigAdapter: JsonAdapter<AllSportConfig> =
      moshi.adapter(AllSportConfig::class.java, emptySet(), "allsportConfig")

  private val appRatingConfigAdapter: JsonAdapter<AppRatingConfig> =
      moshi.adapter(AppRatingConfig::class.java, emptySet(), "appRatingConfig")

  /**
   * This adapter is typed to allow null, like the gama and statistics adapters. An explicit JSON
   * null, or a missing key, leaves articlesConfig null instead of raising an error.
   */
  private val nullableArticlesConfigAdapter: JsonAdapter<ArticlesConfig?> =
      moshi.adapter(ArticlesConfig::class.java, emptySet(), "articlesConfig")

  private val castConfigAdapter: JsonAdapter<CastConfig> =
      moshi.adapter(CastConfig::class.java, emptySet(), "castConfig")

  private val experimentConfigAdapter: JsonAdapter<ExperimentConfig> =
      moshi.adapter(ExperimentConfig::class.java, emptySet(), "experimentConfig")

  private val externalLinksConfigAdapter: JsonAdapter<ExternalLinksConfig> =
      moshi.adapter(ExternalLinksConfig::class.java, emptySet(), "externalLinksConfig")

  private val followsConfigAdapter: JsonAdapter<FollowsConfig> =
      moshi.adapter(FollowsConfig::class.java, emptySet(), "followsConfig")

  private val nullableGamaConfigAdapter: JsonAdapter<GamaConfig?> =
      moshi.adapter(GamaConfig::class.java, emptySet(), "gamaConfig")

  private val imagesConfigAdapter: JsonAdapter<ImagesConfig> =
      moshi.adapter(ImagesConfig::class.java, emptySet(), "imagesConfig")

  private val menuConfigAdapter: JsonAdapter<MenuConfig> =
      moshi.adapter(MenuConfig::class.java, emptySet(), "menuConfig")

  private val monitoringConfigAdapter: JsonAdapter<MonitoringConfig> =
      moshi.adapter(MonitoringConfig::class.java, emptySet(), "monitoringConfig")

  private val mySportConfigAdapter: JsonAdapter<MySportConfig> =
      moshi.adapter(MySportConfig::class.java, emptySet(), "mysportConfig")

  private val notificationsConfigAdapter: JsonAdapter<NotificationsConfig> =
      moshi.adapter(NotificationsConfig::class.java, emptySet(), "notificationsConfig")

  private val onboardingConfigAdapter: JsonAdapter<OnboardingConfig> =
      moshi.adapter(OnboardingConfig::class.java, emptySet(), "onboardingConfig")

  private val personalisedHomepageConfigAdapter: JsonAdapter<PersonalisedHomepageConfig> =
      moshi.adapter(PersonalisedHomepageConfig::class.java, emptySet(),
      "personalisedHomepageConfig")

  private val searchConfigAdapter: JsonAdapter<SearchConfig> =
      moshi.adapter(SearchConfig::class.java, emptySet(), "searchConfig")

  private val signInConfigAdapter: JsonAdapter<SignInConfig> =
      moshi.adapter(SignInConfig::class.java, emptySet(), "signInConfig")

  private val nullableStatisticsConfigAdapter: JsonAdapter<StatisticsConfig?> =
      moshi.adapter(StatisticsConfig::class.java, emptySet(), "statsConfig")

  /**
   * Used for the JSON key "topics", not "nativeTopics". The result goes into nativeTopicsConfig.
   */
  private val nativeTopicsConfigAdapter: JsonAdapter<NativeTopicsConfig> =
      moshi.adapter(NativeTopicsConfig::class.java, emptySet(), "nativeTopicsConfig")

  private val topicCarouselConfigAdapter: JsonAdapter<TopicCarouselConfig> =
      moshi.adapter(TopicCarouselConfig::class.java, emptySet(), "topicsCarouselConfig")

  private val uasConfigAdapter: JsonAdapter<UasConfig> =
      moshi.adapter(UasConfig::class.java, emptySet(), "uasConfig")

  private val webviewConfigAdapter: JsonAdapter<WebviewConfig> =
      moshi.adapter(WebviewConfig::class.java, emptySet(), "webviewConfig")

  private val whatsNewConfigAdapter: JsonAdapter<WhatsNewConfig> =
      moshi.adapter(WhatsNewConfig::class.java, emptySet(), "whatsnewConfig")

  private val mediaSelectorConfigAdapter: JsonAdapter<MediaSelectorConfig> =
      moshi.adapter(MediaSelectorConfig::class.java, emptySet(), "mediaSelector")

  /**
   * Holds the reflective constructor once the fallback path in fromJson has found it, so later
   * calls skip the lookup. It is volatile so that a value stored by one thread is seen by others.
   * If two threads race, each looks up the same constructor and stores it, which leaves the cache
   * consistent.
   */
  @Volatile
  private var constructorRef: Constructor<ServicesConfig>? = null

  /**
   * Reads one JSON object. The method throws if any non-nullable section is null, and throws after
   * the object ends if any of them never appeared. If a key appears more than once, the last value
   * wins, because each branch simply overwrites its local variable.
   */
  override fun fromJson(reader: JsonReader): ServicesConfig {
    // A null local means the key has not been read yet, or, for the three nullable sections only,
    // that it was read as JSON null.
    var accountConfig: AccountConfig? = null
    var allsportConfig: AllSportConfig? = null
    var appRatingConfig: AppRatingConfig? = null
    var articlesConfig: ArticlesConfig? = null
    var castConfig: CastConfig? = null
    var experimentConfig: ExperimentConfig? = null
    var externalLinksConfig: ExternalLinksConfig? = null
    var followsConfig: FollowsConfig? = null
    var gamaConfig: GamaConfig? = null
    var imagesConfig: ImagesConfig? = null
    var menuConfig: MenuConfig? = null
    var monitoringConfig: MonitoringConfig? = null
    var mysportConfig: MySportConfig? = null
    var notificationsConfig: NotificationsConfig? = null
    var onboardingConfig: OnboardingConfig? = null
    var personalisedHomepageConfig: PersonalisedHomepageConfig? = null
    var searchConfig: SearchConfig? = null
    var signInConfig: SignInConfig? = null
    var statsConfig: StatisticsConfig? = null
    var nativeTopicsConfig: NativeTopicsConfig? = null
    var topicsCarouselConfig: TopicCarouselConfig? = null
    var uasConfig: UasConfig? = null
    var webviewConfig: WebviewConfig? = null
    var whatsnewConfig: WhatsNewConfig? = null
    var mediaSelector: MediaSelectorConfig? = null
    // Starts with every bit set. Only bit 22, the position of webviewConfig among the constructor
    // parameters, is ever cleared. This happens when a non-null "webview" value has been read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list. After that the value can be read by the chosen adapter.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required section fails right away, naming both the
          // property and the JSON key. The other required sections follow the same pattern.
          accountConfig = accountConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountConfig", "account", reader)
        }
        1 -> {
          allsportConfig = allSportConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allsportConfig", "allSport", reader)
        }
        2 -> {
          appRatingConfig = appRatingConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appRatingConfig", "appRating", reader)
        }
        3 -> {
          articlesConfig = nullableArticlesConfigAdapter.fromJson(reader)
        }
        4 -> {
          castConfig = castConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("castConfig", "cast", reader)
        }
        5 -> {
          experimentConfig = experimentConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("experimentConfig", "experiments", reader)
        }
        6 -> {
          externalLinksConfig = externalLinksConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("externalLinksConfig", "externalLinks", reader)
        }
        7 -> {
          followsConfig = followsConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followsConfig", "follows", reader)
        }
        8 -> {
          // Like articles and statistics, gama stores whatever the adapter returns, including
          // null, without checking.
          gamaConfig = nullableGamaConfigAdapter.fromJson(reader)
        }
        9 -> {
          imagesConfig = imagesConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imagesConfig", "images", reader)
        }
        10 -> {
          menuConfig = menuConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("menuConfig", "menu", reader)
        }
        11 -> {
          monitoringConfig = monitoringConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("monitoringConfig", "monitoring", reader)
        }
        12 -> {
          mysportConfig = mySportConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mysportConfig", "mySport", reader)
        }
        13 -> {
          notificationsConfig = notificationsConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationsConfig", "notifications", reader)
        }
        14 -> {
          onboardingConfig = onboardingConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("onboardingConfig", "onboarding", reader)
        }
        15 -> {
          personalisedHomepageConfig =
              personalisedHomepageConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("personalisedHomepageConfig", "personalisedHomepage",
              reader)
        }
        16 -> {
          searchConfig = searchConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searchConfig", "search", reader)
        }
        17 -> {
          signInConfig = signInConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("signInConfig", "signIn", reader)
        }
        18 -> {
          statsConfig = nullableStatisticsConfigAdapter.fromJson(reader)
        }
        19 -> {
          nativeTopicsConfig = nativeTopicsConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nativeTopicsConfig", "topics", reader)
        }
        20 -> {
          topicsCarouselConfig = topicCarouselConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("topicsCarouselConfig", "topicsCarousel", reader)
        }
        21 -> {
          uasConfig = uasConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uasConfig", "uas", reader)
        }
        22 -> {
          webviewConfig = webviewConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("webviewConfig", "webview", reader)
          // 0xffbfffff is -1 with only bit 22 (0x00400000) cleared. This line runs only after a
          // non-null webview value has been assigned, because a null throws one line earlier. As a
          // result, mask equals 0xffbfffff exactly when webviewConfig holds a value.
          mask = mask and 0xffbfffff.toInt()
        }
        23 -> {
          whatsnewConfig = whatsNewConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("whatsnewConfig", "whatsNew", reader)
        }
        24 -> {
          mediaSelector = mediaSelectorConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mediaSelector", "mediaSelector", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are skipped, including any nested object or
          // array, so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the result is built. Missing-property checks run
    // only now, because keys may arrive in any order.
    reader.endObject()
    // Takes the direct path only when webview was read. In that case the cast to WebviewConfig
    // cannot fail, since a non-null value must have been assigned for the mask to change. For
    // example, a document without "webview" leaves mask at -1 and goes to the reflective branch.
    if (mask == 0xffbfffff.toInt()) {
      // All parameters with reflection defaults are present.
      return ServicesConfig(
          accountConfig = accountConfig ?: throw Util.missingProperty("accountConfig", "account",
              reader),
          allsportConfig = allsportConfig ?: throw Util.missingProperty("allsportConfig", "allSport",
              reader),
          appRatingConfig = appRatingConfig ?: throw Util.missingProperty("appRatingConfig",
              "appRating", reader),
          articlesConfig = articlesConfig,
          castConfig = castConfig ?: throw Util.missingProperty("castConfig", "cast", reader),
          experimentConfig = experimentConfig ?: throw
              Util.missingProperty("experimentConfig", "experiments", reader),
          externalLinksConfig = externalLinksConfig ?: throw
              Util.missingProperty("externalLinksConfig", "externalLinks", reader),
          followsConfig = followsConfig ?: throw Util.missingProperty("followsConfig", "follows",
              reader),
          gamaConfig = gamaConfig,
          imagesConfig = imagesConfig ?: throw Util.missingProperty("imagesConfig", "images",
              reader),
          menuConfig = menuConfig ?: throw Util.missingProperty("menuConfig", "menu", reader),
          monitoringConfig = monitoringConfig ?: throw
              Util.missingProperty("monitoringConfig", "monitoring", reader),
          mysportConfig = mysportConfig ?: throw Util.missingProperty("mysportConfig", "mySport",
              reader),
          notificationsConfig = notificationsConfig ?: throw
              Util.missingProperty("notificationsConfig", "notifications", reader),
          onboardingConfig = onboardingConfig ?: throw
              Util.missingProperty("onboardingConfig", "onboarding", reader),
          personalisedHomepageConfig = personalisedHomepageConfig ?: throw
              Util.missingProperty("personalisedHomepageConfig", "personalisedHomepage", reader),
          searchConfig = searchConfig ?: throw Util.missingProperty("searchConfig", "search",
              reader),
          signInConfig = signInConfig ?: throw Util.missingProperty("signInConfig", "signIn",
              reader),
          statsConfig = statsConfig,
          nativeTopicsConfig = nativeTopicsConfig ?: throw
              Util.missingProperty("nativeTopicsConfig", "topics", reader),
          topicsCarouselConfig = topicsCarouselConfig ?: throw
              Util.missingProperty("topicsCarouselConfig", "topicsCarousel", reader),
          uasConfig = uasConfig ?: throw Util.missingProperty("uasConfig", "uas", reader),
          webviewConfig = webviewConfig as WebviewConfig,
          whatsnewConfig = whatsnewConfig ?: throw Util.missingProperty("whatsnewConfig", "whatsNew",
              reader),
          mediaSelector = mediaSelector ?: throw Util.missingProperty("mediaSelector",
              "mediaSelector", reader)
      )
    } else {
      // Reflection with default parameters is required.
      val localConstructor = constructorRef ?:
          ServicesConfig::class.java.getDeclaredConstructor(AccountConfig::class.java,
          AllSportConfig::class.java, AppRatingConfig::class.java, ArticlesConfig::class.java,
          CastConfig::class.java, ExperimentConfig::class.java, ExternalLinksConfig::class.java,
          FollowsConfig::class.java, GamaConfig::class.java, ImagesConfig::class.java,
          MenuConfig::class.java, MonitoringConfig::class.java, MySportConfig::class.java,
          NotificationsConfig::class.java, OnboardingConfig::class.java,
          PersonalisedHomepageConfig::class.java, SearchConfig::class.java, SignInConfig::class.java,
          StatisticsConfig::class.java, NativeTopicsConfig::class.java,
          TopicCarouselConfig::class.java, UasConfig::class.java, WebviewConfig::class.java,
          WhatsNewConfig::class.java, MediaSelectorConfig::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is looked up with the 25 section types plus an int and the marker type.
        // The mask is then passed into that int parameter with bit 22 still set, and webviewConfig
        // is passed as null, so ServicesConfig supplies its default. The final null argument fills
        // the marker parameter. Required sections are still checked one by one before the call, so
        // a missing one throws missingProperty here too.
        constructorRef = it
      }
      // Arguments with a reflection default should be initialized to null and 0 respectively.
      return localConstructor.newInstance(
          accountConfig ?: throw Util.missingProperty("accountConfig", "account", reader),
          allsportConfig ?: throw Util.missingProperty("allsportConfig", "allSport", reader),
          appRatingConfig ?: throw Util.missingProperty("appRatingConfig", "appRating", reader),
          articlesConfig,
          castConfig ?: throw Util.missingProperty("castConfig", "cast", reader),
          experimentConfig ?: throw Util.missingProperty("experimentConfig", "experiments", reader),
          externalLinksConfig ?: throw
              Util.missingProperty("externalLinksConfig", "externalLinks", reader),
          followsConfig ?: throw Util.missingProperty("followsConfig", "follows", reader),
          gamaConfig,
          imagesConfig ?: throw Util.missingProperty("imagesConfig", "images", reader),
          menuConfig ?: throw Util.missingProperty("menuConfig", "menu", reader),
          monitoringConfig ?: throw Util.missingProperty("monitoringConfig", "monitoring", reader),
          mysportConfig ?: throw Util.missingProperty("mysportConfig", "mySport", reader),
          notificationsConfig ?: throw
              Util.missingProperty("notificationsConfig", "notifications", reader),
          onboardingConfig ?: throw Util.missingProperty("onboardingConfig", "onboarding", reader),
          personalisedHomepageConfig ?: throw
              Util.missingProperty("personalisedHomepageConfig", "personalisedHomepage", reader),
          searchConfig ?: throw Util.missingProperty("searchConfig", "search", reader),
          signInConfig ?: throw Util.missingProperty("signInConfig", "signIn", reader),
          statsConfig,
          nativeTopicsConfig ?: throw
              Util.missingProperty("nativeTopicsConfig", "topics", reader),
          topicsCarouselConfig ?: throw
              Util.missingProperty("topicsCarouselConfig", "topicsCarousel", reader),
          uasConfig ?: throw Util.missingProperty("uasConfig", "uas", reader),
          webviewConfig,
          whatsnewConfig ?: throw Util.missingProperty("whatsnewConfig", "whatsNew", reader),
          mediaSelector ?: throw Util.missingProperty("mediaSelector", "mediaSelector", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes all 25 keys on every call, in the same order as options, including the three nullable
   * sections even when their values are null. The value itself must not be null.
   */
  override fun toJson(writer: JsonWriter, value_: ServicesConfig?) {
    if (value_ == null) {
      // A null ServicesConfig is refused instead of being written as JSON null. Callers that need
      // null support must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    accountConfigAdapter.toJson(writer, value_.accountConfig)
    writer.name("allSport")
    allSportConfigAdapter.toJson(writer, value_.allsportConfig)
    writer.name("appRating")
    appRatingConfigAdapter.toJson(writer, value_.appRatingConfig)
    writer.name("articles")
    // articlesConfig may be null here. Whatever the nullable adapter writes for it becomes the
    // value under "articles".
    nullableArticlesConfigAdapter.toJson(writer, value_.articlesConfig)
    writer.name("cast")
    castConfigAdapter.toJson(writer, value_.castConfig)
    writer.name("experiments")
    experimentConfigAdapter.toJson(writer, value_.experimentConfig)
    writer.name("externalLinks")
    externalLinksConfigAdapter.toJson(writer, value_.externalLinksConfig)
    writer.name("follows")
    followsConfigAdapter.toJson(writer, value_.followsConfig)
    writer.name("gama")
    nullableGamaConfigAdapter.toJson(writer, value_.gamaConfig)
    writer.name("images")
    imagesConfigAdapter.toJson(writer, value_.imagesConfig)
    writer.name("menu")
    menuConfigAdapter.toJson(writer, value_.menuConfig)
    writer.name("monitoring")
    monitoringConfigAdapter.toJson(writer, value_.monitoringConfig)
    writer.name("mySport")
    mySportConfigAdapter.toJson(writer, value_.mysportConfig)
    writer.name("notifications")
    notificationsConfigAdapter.toJson(writer, value_.notificationsConfig)
    writer.name("onboarding")
    onboardingConfigAdapter.toJson(writer, value_.onboardingConfig)
    writer.name("personalisedHomepage")
    personalisedHomepageConfigAdapter.toJson(writer, value_.personalisedHomepageConfig)
    writer.name("search")
    searchConfigAdapter.toJson(writer, value_.searchConfig)
    writer.name("signIn")
    signInConfigAdapter.toJson(writer, value_.signInConfig)
    writer.name("statistics")
    // The property statsConfig is written under the key "statistics", matching what fromJson reads
    // at index 18.
    nullableStatisticsConfigAdapter.toJson(writer, value_.statsConfig)
    writer.name("topics")
    // nativeTopicsConfig is written under "topics", so output from toJson can be read back by
    // fromJson.
    nativeTopicsConfigAdapter.toJson(writer, value_.nativeTopicsConfig)
    writer.name("topicsCarousel")
    topicCarouselConfigAdapter.toJson(writer, value_.topicsCarouselConfig)
    writer.name("uas")
    uasConfigAdapter.toJson(writer, value_.uasConfig)
    writer.name("webview")
    // webviewConfig is always written, whether it came from the JSON or from ServicesConfig's
    // default. A round trip therefore turns a missing "webview" key into an explicit one.
    webviewConfigAdapter.toJson(writer, value_.webviewConfig)
    writer.name("whatsNew")
    whatsNewConfigAdapter.toJson(writer, value_.whatsnewConfig)
    writer.name("mediaSelector")
    mediaSelectorConfigAdapter.toJson(writer, value_.mediaSelector)
    // Closes the object opened at the start. Every name written above is followed by exactly one
    // value, which keeps the writer's nesting balanced.
    writer.endObject()
  }

  /**
   * The capacity 36 equals the length of the returned text: 21 characters for the prefix, 14 for
   * ServicesConfig and 1 for the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServicesConfig").append(')')
  }
}
