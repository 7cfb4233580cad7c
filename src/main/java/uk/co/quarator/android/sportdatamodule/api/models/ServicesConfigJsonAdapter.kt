/*
 * Converts a JSON object with 23 named sections into a ServicesConfig and back, using Moshi. Each
 * key is matched by its position in a fixed name table, and its value is passed to an adapter for
 * that section, which the Moshi instance supplies once at construction. When reading, every
 * section except articles and gama must be present and non-null: a null value fails at once, and a
 * missing one fails after the object closes. An Int mask records whether webview was read. If it
 * was, the result comes from a plain constructor call; if not, a reflective constructor that
 * applies webview's default is looked up once, cached and called. Writing emits all 23 keys in the
 * same table order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonReaderErrors
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes. It needs a Moshi that can supply an adapter for each of the 23 section types, or
 * construction fails.
 */
class ServicesConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServicesConfig>() {
    /**
     * selectName returns a key's index in this list, and fromJson's when branches depend on that
     * index. Inserting or reordering an entry here without renumbering those branches would send
     * values to the wrong adapter. The names are the JSON keys, which differ from the property
     * names, for example "allsports" for allsportConfig.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cast",
            "follows",
            "onboarding",
            "notifications",
            "menu",
            "experiment",
            "account",
            "uas",
            "allsports",
            "mysport",
            "whatsnew",
            "articles",
            "signIn",
            "nativeTopics",
            "appRating",
            "gama",
            "topicsCarousel",
            "images",
            "externalLink",
            "nativeHomepage",
            "monitoring",
            "statistics",
            "webview",
        )
    /**
     * Every section adapter is fetched with no qualifier annotations. The last argument is a label
     * that Moshi can show in its errors. Here it is the ServicesConfig property name, not the JSON
     * key.
     */
    private val castConfigAdapter: JsonAdapter<CastConfig> =
        moshi.adapter(
            CastConfig::class.java,
            emptySet(),
            "castConfig",
        )
    private val followsConfigAdapter: JsonAdapter<FollowsConfig> =
        moshi.adapter(
            FollowsConfig::class.java,
            emptySet(),
            "followsConfig",
        )
    private val onboardingConfigAdapter: JsonAdapter<OnboardingConfig> =
        moshi.adapter(
            OnboardingConfig::class.java,
            emptySet(),
            "onboardingConfig",
        )
    private val notificationsConfigAdapter: JsonAdapter<NotificationsConfig> =
        moshi.adapter(
            NotificationsConfig::class.java,
            emptySet(),
            "notificationsConfig",
        )
    private val menuConfigAdapter: JsonAdapter<MenuConfig> =
        moshi.adapter(
            MenuConfig::class.java,
            emptySet(),
            "menuConfig",
        )
    private val experimentConfigAdapter: JsonAdapter<ExperimentConfig> =
        moshi.adapter(
            ExperimentConfig::class.java,
            emptySet(),
            "experimentConfig",
        )
    private val accountConfigAdapter: JsonAdapter<AccountConfig> =
        moshi.adapter(
            AccountConfig::class.java,
            emptySet(),
            "accountConfig",
        )
    private val uasConfigAdapter: JsonAdapter<UasConfig> =
        moshi.adapter(
            UasConfig::class.java,
            emptySet(),
            "uasConfig",
        )
    /**
     * The label keeps the lower-case spelling of the ServicesConfig property allsportConfig, while
     * the JSON key is "allsports".
     */
    private val allSportConfigAdapter: JsonAdapter<AllSportConfig> =
        moshi.adapter(
            AllSportConfig::class.java,
            emptySet(),
            "allsportConfig",
        )
    private val mySportConfigAdapter: JsonAdapter<MySportConfig> =
        moshi.adapter(
            MySportConfig::class.java,
            emptySet(),
            "mysportConfig",
        )
    private val whatsNewConfigAdapter: JsonAdapter<WhatsNewConfig> =
        moshi.adapter(
            WhatsNewConfig::class.java,
            emptySet(),
            "whatsnewConfig",
        )
    /**
     * This is the adapter for one of the two sections that fromJson lets be absent or null, so a
     * null result from it is stored rather than rejected.
     */
    private val articlesConfigAdapter: JsonAdapter<ArticlesConfig> =
        moshi.adapter(
            ArticlesConfig::class.java,
            emptySet(),
            "articlesConfig",
        )
    private val signInConfigAdapter: JsonAdapter<SignInConfig> =
        moshi.adapter(
            SignInConfig::class.java,
            emptySet(),
            "signInConfig",
        )
    private val nativeTopicsConfigAdapter: JsonAdapter<NativeTopicsConfig> =
        moshi.adapter(
            NativeTopicsConfig::class.java,
            emptySet(),
            "nativeTopicsConfig",
        )
    private val appRatingConfigAdapter: JsonAdapter<AppRatingConfig> =
        moshi.adapter(
            AppRatingConfig::class.java,
            emptySet(),
            "appRatingConfig",
        )
    /**
     * gama, like articles, is read without a null check, and it is passed to ServicesConfig as
     * null when missing.
     */
    private val gamaConfigAdapter: JsonAdapter<GamaConfig> =
        moshi.adapter(
            GamaConfig::class.java,
            emptySet(),
            "gamaConfig",
        )
    private val topicCarouselConfigAdapter: JsonAdapter<TopicCarouselConfig> =
        moshi.adapter(
            TopicCarouselConfig::class.java,
            emptySet(),
            "topicCarouselConfig",
        )
    private val topicImagesConfigAdapter: JsonAdapter<TopicImagesConfig> =
        moshi.adapter(
            TopicImagesConfig::class.java,
            emptySet(),
            "topicImagesConfig",
        )
    private val externalLinksConfigAdapter: JsonAdapter<ExternalLinksConfig> =
        moshi.adapter(
            ExternalLinksConfig::class.java,
            emptySet(),
            "externalLinksConfig",
        )
    private val nativeHomepageConfigAdapter: JsonAdapter<NativeHomepageConfig> =
        moshi.adapter(
            NativeHomepageConfig::class.java,
            emptySet(),
            "nativeHomepageConfig",
        )
    private val monitoringConfigAdapter: JsonAdapter<MonitoringConfig> =
        moshi.adapter(
            MonitoringConfig::class.java,
            emptySet(),
            "monitoringConfig",
        )
    /**
     * The label statsConfig is the ServicesConfig property, which differs from both the adapter
     * field name and the JSON key "statistics".
     */
    private val statisticsConfigAdapter: JsonAdapter<StatisticsConfig> =
        moshi.adapter(
            StatisticsConfig::class.java,
            emptySet(),
            "statsConfig",
        )
    /**
     * webview is the only section tracked in the mask. If it is absent, fromJson falls back to the
     * constructor that fills in its default.
     */
    private val webviewConfigAdapter: JsonAdapter<WebviewConfig> =
        moshi.adapter(
            WebviewConfig::class.java,
            emptySet(),
            "webviewConfig",
        )

    @Volatile
    @Suppress("ktlint:standard:property-naming")
    private var constructorRef: Constructor<ServicesConfig>? = null

    /**
     * Returns a fixed label naming ServicesConfig. The capacity of 36 is only a buffer size hint
     * and does not limit the length.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ServicesConfig").append(')')
        }

    @Suppress(
        "DEPRECATION",
        "UNCHECKED_CAST",
        "RedundantVisibilityModifier",
        "LocalVariableName",
        "RedundantModalityModifier",
    )
    /**
     * Reads one JSON object in a single pass, storing each recognised section in a local variable.
     * Only after endObject does it check that the required sections were seen. It then picks a
     * construction path from the mask. Failures are thrown as Moshi's data exceptions, which carry
     * the reader's path.
     */
    override fun fromJson(reader: JsonReader): ServicesConfig {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var castConfig: CastConfig? = null
        var followsConfig: FollowsConfig? = null
        var onboardingConfig: OnboardingConfig? = null
        var notificationsConfig: NotificationsConfig? = null
        var menuConfig: MenuConfig? = null
        var experimentConfig: ExperimentConfig? = null
        var accountConfig: AccountConfig? = null
        var uasConfig: UasConfig? = null
        var allSportConfig: AllSportConfig? = null
        var mySportConfig: MySportConfig? = null
        var whatsNewConfig: WhatsNewConfig? = null
        // articlesConfig may still be null when the object is built, whether the key was missing
        // or explicitly null.
        var articlesConfig: ArticlesConfig? = null
        var signInConfig: SignInConfig? = null
        var nativeTopicsConfig: NativeTopicsConfig? = null
        var appRatingConfig: AppRatingConfig? = null
        // gamaConfig, like articlesConfig, is passed to the constructor even when null.
        var gamaConfig: GamaConfig? = null
        var topicCarouselConfig: TopicCarouselConfig? = null
        var topicImagesConfig: TopicImagesConfig? = null
        var externalLinksConfig: ExternalLinksConfig? = null
        var nativeHomepageConfig: NativeHomepageConfig? = null
        var monitoringConfig: MonitoringConfig? = null
        var statisticsConfig: StatisticsConfig? = null
        // webviewConfig is null after the loop only if the key was absent, because its branch
        // throws on an explicit null.
        var webviewConfig: WebviewConfig? = null
        // -1 sets all 32 bits. Each set bit means "use the default" for the matching parameter of
        // the defaults constructor. Only bit 22, for webview, is ever cleared.
        var mask = -1
        // Fails if the next token is not an object start, so a JSON null or array at this position
        // is rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options. Any other value is the key's index. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed whole, including any nested object or array, so the
                    // next hasNext sees the following key.
                    reader.skipValue()
                }

                // A present but null value is rejected here with the property name castConfig and
                // the JSON key "cast". Sections that are simply absent are checked only after the
                // loop.
                0 -> {
                    castConfig = castConfigAdapter.fromJson(reader)
                    if (castConfig == null) {
                        throw unexpectedNull(
                            "castConfig",
                            "cast",
                            reader,
                        )
                    }
                }

                // Same pattern for each required section: read through its adapter, then reject a
                // null result, naming both the property and the JSON key.
                1 -> {
                    followsConfig = followsConfigAdapter.fromJson(reader)
                    if (followsConfig == null) {
                        throw unexpectedNull(
                            "followsConfig",
                            "follows",
                            reader,
                        )
                    }
                }

                2 -> {
                    onboardingConfig = onboardingConfigAdapter.fromJson(reader)
                    if (onboardingConfig == null) {
                        throw unexpectedNull(
                            "onboardingConfig",
                            "onboarding",
                            reader,
                        )
                    }
                }

                3 -> {
                    notificationsConfig = notificationsConfigAdapter.fromJson(reader)
                    if (notificationsConfig == null) {
                        throw unexpectedNull(
                            "notificationsConfig",
                            "notifications",
                            reader,
                        )
                    }
                }

                4 -> {
                    menuConfig = menuConfigAdapter.fromJson(reader)
                    if (menuConfig == null) {
                        throw unexpectedNull(
                            "menuConfig",
                            "menu",
                            reader,
                        )
                    }
                }

                5 -> {
                    experimentConfig = experimentConfigAdapter.fromJson(reader)
                    if (experimentConfig == null) {
                        throw unexpectedNull(
                            "experimentConfig",
                            "experiment",
                            reader,
                        )
                    }
                }

                6 -> {
                    accountConfig = accountConfigAdapter.fromJson(reader)
                    if (accountConfig == null) {
                        throw unexpectedNull(
                            "accountConfig",
                            "account",
                            reader,
                        )
                    }
                }

                7 -> {
                    uasConfig = uasConfigAdapter.fromJson(reader)
                    if (uasConfig == null) {
                        throw unexpectedNull(
                            "uasConfig",
                            "uas",
                            reader,
                        )
                    }
                }

                // The error pairs the property allsportConfig with the JSON key "allsports", the
                // same pairing that the missing-property check uses later.
                8 -> {
                    allSportConfig = allSportConfigAdapter.fromJson(reader)
                    if (allSportConfig == null) {
                        throw unexpectedNull(
                            "allsportConfig",
                            "allsports",
                            reader,
                        )
                    }
                }

                9 -> {
                    mySportConfig = mySportConfigAdapter.fromJson(reader)
                    if (mySportConfig == null) {
                        throw unexpectedNull(
                            "mysportConfig",
                            "mysport",
                            reader,
                        )
                    }
                }

                10 -> {
                    whatsNewConfig = whatsNewConfigAdapter.fromJson(reader)
                    if (whatsNewConfig == null) {
                        throw unexpectedNull(
                            "whatsnewConfig",
                            "whatsnew",
                            reader,
                        )
                    }
                }

                // With no null check, an explicit "articles": null is accepted and gives the same
                // result as leaving the key out.
                11 -> {
                    articlesConfig = articlesConfigAdapter.fromJson(reader)
                }

                12 -> {
                    signInConfig = signInConfigAdapter.fromJson(reader)
                    if (signInConfig == null) {
                        throw unexpectedNull(
                            "signInConfig",
                            "signIn",
                            reader,
                        )
                    }
                }

                13 -> {
                    nativeTopicsConfig = nativeTopicsConfigAdapter.fromJson(reader)
                    if (nativeTopicsConfig == null) {
                        throw unexpectedNull(
                            "nativeTopicsConfig",
                            "nativeTopics",
                            reader,
                        )
                    }
                }

                14 -> {
                    appRatingConfig = appRatingConfigAdapter.fromJson(reader)
                    if (appRatingConfig == null) {
                        throw unexpectedNull(
                            "appRatingConfig",
                            "appRating",
                            reader,
                        )
                    }
                }

                // Explicit null and absence are treated alike here, as for articles.
                15 -> {
                    gamaConfig = gamaConfigAdapter.fromJson(reader)
                }

                16 -> {
                    topicCarouselConfig = topicCarouselConfigAdapter.fromJson(reader)
                    if (topicCarouselConfig == null) {
                        throw unexpectedNull(
                            "topicCarouselConfig",
                            "topicsCarousel",
                            reader,
                        )
                    }
                }

                17 -> {
                    topicImagesConfig = topicImagesConfigAdapter.fromJson(reader)
                    if (topicImagesConfig == null) {
                        throw unexpectedNull(
                            "topicImagesConfig",
                            "images",
                            reader,
                        )
                    }
                }

                18 -> {
                    externalLinksConfig = externalLinksConfigAdapter.fromJson(reader)
                    if (externalLinksConfig == null) {
                        throw unexpectedNull(
                            "externalLinksConfig",
                            "externalLink",
                            reader,
                        )
                    }
                }

                19 -> {
                    nativeHomepageConfig = nativeHomepageConfigAdapter.fromJson(reader)
                    if (nativeHomepageConfig == null) {
                        throw unexpectedNull(
                            "nativeHomepageConfig",
                            "nativeHomepage",
                            reader,
                        )
                    }
                }

                20 -> {
                    monitoringConfig = monitoringConfigAdapter.fromJson(reader)
                    if (monitoringConfig == null) {
                        throw unexpectedNull(
                            "monitoringConfig",
                            "monitoring",
                            reader,
                        )
                    }
                }

                // The error reports the property as statsConfig, the name ServicesConfig uses,
                // even though the local variable is statisticsConfig.
                21 -> {
                    statisticsConfig = statisticsConfigAdapter.fromJson(reader)
                    if (statisticsConfig == null) {
                        throw unexpectedNull(
                            "statsConfig",
                            "statistics",
                            reader,
                        )
                    }
                }

                // Although webview is optional as a key, a present null value still throws. Null
                // is allowed only through absence.
                22 -> {
                    webviewConfig = webviewConfigAdapter.fromJson(reader)
                    if (webviewConfig == null) {
                        throw unexpectedNull(
                            "webviewConfig",
                            "webview",
                            reader,
                        )
                    }
                    // 0x400000 is bit 22. Clearing it in -1 (0xFFFFFFFF) gives 0xFFBFFFFF, which
                    // tells the defaults constructor to take the parsed webviewConfig instead of
                    // its default.
                    mask = mask and 0x400000.inv()
                }
            }
        }
        // Consumes the closing brace. Required-section checks come after this, so a
        // missing-property error reports the position after the whole object.
        reader.endObject()
        // The mask equals 0xFFBFFFFF only when the webview branch ran, because that branch is the
        // only place it changes. In that case every tracked default is overridden and the ordinary
        // constructor can be called directly, and the webviewConfig!! below cannot fail. Otherwise
        // the else path looks up the constructor that takes each parameter type plus an Int mask
        // and Moshi's default-constructor marker, stores it in constructorRef, and reuses it on
        // later calls.
        if (mask == 0xFFBFFFFF.toInt()) {
            // All parameters with defaults are present, take the short path.
            if (castConfig == null) {
                // Required sections are checked in declaration order, so when several are missing,
                // only the first one in this order is reported.
                throw missingProperty("castConfig", "cast", reader)
            }
            if (followsConfig == null) {
                throw missingProperty("followsConfig", "follows", reader)
            }
            if (onboardingConfig == null) {
                throw missingProperty(
                    "onboardingConfig",
                    "onboarding",
                    reader,
                )
            }
            if (notificationsConfig == null) {
                throw missingProperty(
                    "notificationsConfig",
                    "notifications",
                    reader,
                )
            }
            if (menuConfig == null) {
                throw missingProperty("menuConfig", "menu", reader)
            }
            if (experimentConfig == null) {
                throw missingProperty("experimentConfig", "experiment", reader)
            }
            if (accountConfig == null) {
                throw missingProperty("accountConfig", "account", reader)
            }
            if (uasConfig == null) {
                throw missingProperty("uasConfig", "uas", reader)
            }
            if (allSportConfig == null) {
                throw missingProperty("allsportConfig", "allsports", reader)
            }
            if (mySportConfig == null) {
                throw missingProperty("mysportConfig", "mysport", reader)
            }
            if (whatsNewConfig == null) {
                throw missingProperty("whatsnewConfig", "whatsnew", reader)
            }
            // articles is skipped between whatsnew and signIn because a null articlesConfig is
            // passed through as is.
            if (signInConfig == null) {
                throw missingProperty("signInConfig", "signIn", reader)
            }
            if (nativeTopicsConfig == null) {
                throw missingProperty("nativeTopicsConfig", "nativeTopics", reader)
            }
            if (appRatingConfig == null) {
                throw missingProperty("appRatingConfig", "appRating", reader)
            }
            if (topicCarouselConfig == null) {
                throw missingProperty(
                    "topicCarouselConfig",
                    "topicsCarousel",
                    reader,
                )
            }
            if (topicImagesConfig == null) {
                throw missingProperty("topicImagesConfig", "images", reader)
            }
            if (externalLinksConfig == null) {
                throw missingProperty(
                    "externalLinksConfig",
                    "externalLink",
                    reader,
                )
            }
            if (nativeHomepageConfig == null) {
                throw missingProperty(
                    "nativeHomepageConfig",
                    "nativeHomepage",
                    reader,
                )
            }
            if (monitoringConfig == null) {
                throw missingProperty(
                    "monitoringConfig",
                    "monitoring",
                    reader,
                )
            }
            // This is the last required check. gama and articles are never checked, and webview
            // needs no check on this path because the mask guarantees it was read.
            if (statisticsConfig == null) {
                throw missingProperty("statsConfig", "statistics", reader)
            }
            // Impossible null checks on null value types eliminated here
            // as they're implied by the path above
            return ServicesConfig(
                castConfig = castConfig,
                followsConfig = followsConfig,
                onboardingConfig = onboardingConfig,
                notificationsConfig = notificationsConfig,
                menuConfig = menuConfig,
                experimentConfig = experimentConfig,
                accountConfig = accountConfig,
                uasConfig = uasConfig,
                allsportConfig = allSportConfig,
                mysportConfig = mySportConfig,
                whatsnewConfig = whatsNewConfig,
                articlesConfig = articlesConfig,
                signInConfig = signInConfig,
                nativeTopicsConfig = nativeTopicsConfig,
                appRatingConfig = appRatingConfig,
                gamaConfig = gamaConfig,
                topicCarouselConfig = topicCarouselConfig,
                topicImagesConfig = topicImagesConfig,
                externalLinksConfig = externalLinksConfig,
                nativeHomepageConfig = nativeHomepageConfig,
                monitoringConfig = monitoringConfig,
                statsConfig = statisticsConfig,
                webviewConfig = webviewConfig!!,
            )
        } else {
            // We have to use the default constructor with optional parameters
            val localConstructor: Constructor<ServicesConfig> =
                this.constructorRef ?: ServicesConfig::class.java.getDeclaredConstructor(
                    CastConfig::class.java,
                    FollowsConfig::class.java,
                    OnboardingConfig::class.java,
                    NotificationsConfig::class.java,
                    MenuConfig::class.java,
                    ExperimentConfig::class.java,
                    AccountConfig::class.java,
                    UasConfig::class.java,
                    AllSportConfig::class.java,
                    MySportConfig::class.java,
                    WhatsNewConfig::class.java,
                    ArticlesConfig::class.java,
                    SignInConfig::class.java,
                    NativeTopicsConfig::class.java,
                    AppRatingConfig::class.java,
                    GamaConfig::class.java,
                    TopicCarouselConfig::class.java,
                    TopicImagesConfig::class.java,
                    ExternalLinksConfig::class.java,
                    NativeHomepageConfig::class.java,
                    MonitoringConfig::class.java,
                    StatisticsConfig::class.java,
                    WebviewConfig::class.java,
                    Int::class.javaPrimitiveType,
                    JsonReaderErrors.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The else path repeats the same required-section checks in the same order. The only
            // difference is that webview is absent, so each required value must still be non-null
            // before the reflective call.
            val localCastConfig =
                castConfig ?: throw missingProperty(
                    "castConfig",
                    "cast",
                    reader,
                )
            val localFollowsConfig =
                followsConfig ?: throw missingProperty(
                    "followsConfig",
                    "follows",
                    reader,
                )
            val localOnboardingConfig =
                onboardingConfig ?: throw missingProperty(
                    "onboardingConfig",
                    "onboarding",
                    reader,
                )
            val localNotificationsConfig =
                notificationsConfig ?: throw missingProperty(
                    "notificationsConfig",
                    "notifications",
                    reader,
                )
            val localMenuConfig =
                menuConfig ?: throw missingProperty(
                    "menuConfig",
                    "menu",
                    reader,
                )
            val localExperimentConfig =
                experimentConfig ?: throw missingProperty(
                    "experimentConfig",
                    "experiment",
                    reader,
                )
            val localAccountConfig =
                accountConfig ?: throw missingProperty(
                    "accountConfig",
                    "account",
                    reader,
                )
            val localUasConfig =
                uasConfig ?: throw missingProperty(
                    "uasConfig",
                    "uas",
                    reader,
                )
            val localAllSportConfig =
                allSportConfig ?: throw missingProperty(
                    "allsportConfig",
                    "allsports",
                    reader,
                )
            val localMySportConfig =
                mySportConfig ?: throw missingProperty(
                    "mysportConfig",
                    "mysport",
                    reader,
                )
            val localWhatsNewConfig =
                whatsNewConfig ?: throw missingProperty(
                    "whatsnewConfig",
                    "whatsnew",
                    reader,
                )
            val localSignInConfig =
                signInConfig ?: throw missingProperty(
                    "signInConfig",
                    "signIn",
                    reader,
                )
            val localNativeTopicsConfig =
                nativeTopicsConfig ?: throw missingProperty(
                    "nativeTopicsConfig",
                    "nativeTopics",
                    reader,
                )
            val localAppRatingConfig =
                appRatingConfig ?: throw missingProperty(
                    "appRatingConfig",
                    "appRating",
                    reader,
                )
            val localTopicCarouselConfig =
                topicCarouselConfig ?: throw missingProperty(
                    "topicCarouselConfig",
                    "topicsCarousel",
                    reader,
                )
            val localTopicImagesConfig =
                topicImagesConfig ?: throw missingProperty(
                    "topicImagesConfig",
                    "images",
                    reader,
                )
            val localExternalLinksConfig =
                externalLinksConfig ?: throw missingProperty(
                    "externalLinksConfig",
                    "externalLink",
                    reader,
                )
            val localNativeHomepageConfig =
                nativeHomepageConfig ?: throw missingProperty(
                    "nativeHomepageConfig",
                    "nativeHomepage",
                    reader,
                )
            val localMonitoringConfig =
                monitoringConfig ?: throw missingProperty(
                    "monitoringConfig",
                    "monitoring",
                    reader,
                )
            val localStatisticsConfig =
                statisticsConfig ?: throw missingProperty(
                    "statsConfig",
                    "statistics",
                    reader,
                )
            // This is always null on this path, because a present webview would have changed the
            // mask and taken the short path. The bit still set in the mask makes the constructor
            // ignore this null and use the default.
            val localWebviewConfig = webviewConfig
            // Arguments follow the declared parameter order, with the 23 section values first,
            // then the mask and then null for the marker slot. If the constructor throws, the
            // reflective call wraps the exception in an InvocationTargetException.
            val result =
                localConstructor.newInstance(
                    localCastConfig,
                    localFollowsConfig,
                    localOnboardingConfig,
                    localNotificationsConfig,
                    localMenuConfig,
                    localExperimentConfig,
                    localAccountConfig,
                    localUasConfig,
                    localAllSportConfig,
                    localMySportConfig,
                    localWhatsNewConfig,
                    articlesConfig,
                    localSignInConfig,
                    localNativeTopicsConfig,
                    localAppRatingConfig,
                    gamaConfig,
                    localTopicCarouselConfig,
                    localTopicImagesConfig,
                    localExternalLinksConfig,
                    localNativeHomepageConfig,
                    localMonitoringConfig,
                    localStatisticsConfig,
                    localWebviewConfig,
                    mask,
                    null,
                )
            // The reflective instance is returned as is, with its webviewConfig filled by
            // ServicesConfig's own default.
            return result
        }
    }

    /**
     * Writes one object whose keys always follow the options order, whatever the source JSON's key
     * order was.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(
        writer: JsonWriter,
        value_: ServicesConfig?,
    ) {
        // Only non-null values can be written. A caller that may hold null must wrap this adapter
        // with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every section is written unconditionally, so a parsed object comes back with all 23
        // keys, even where the input omitted webview.
        writer.beginObject()
        writer.name("cast")
        castConfigAdapter.toJson(writer, value_.castConfig)
        writer.name("follows")
        followsConfigAdapter.toJson(writer, value_.followsConfig)
        writer.name("onboarding")
        onboardingConfigAdapter.toJson(writer, value_.onboardingConfig)
        writer.name("notifications")
        notificationsConfigAdapter.toJson(writer, value_.notificationsConfig)
        writer.name("menu")
        menuConfigAdapter.toJson(writer, value_.menuConfig)
        writer.name("experiment")
        experimentConfigAdapter.toJson(writer, value_.experimentConfig)
        writer.name("account")
        accountConfigAdapter.toJson(writer, value_.accountConfig)
        writer.name("uas")
        uasConfigAdapter.toJson(writer, value_.uasConfig)
        writer.name("allsports")
        allSportConfigAdapter.toJson(writer, value_.allsportConfig)
        writer.name("mysport")
        mySportConfigAdapter.toJson(writer, value_.mysportConfig)
        writer.name("whatsnew")
        whatsNewConfigAdapter.toJson(writer, value_.whatsnewConfig)
        writer.name("articles")
        // articlesConfig may be null here, and it is still handed to its adapter under the
        // "articles" key rather than skipped.
        articlesConfigAdapter.toJson(writer, value_.articlesConfig)
        writer.name("signIn")
        signInConfigAdapter.toJson(writer, value_.signInConfig)
        writer.name("nativeTopics")
        nativeTopicsConfigAdapter.toJson(writer, value_.nativeTopicsConfig)
        writer.name("appRating")
        appRatingConfigAdapter.toJson(writer, value_.appRatingConfig)
        writer.name("gama")
        // gamaConfig, like articlesConfig, can be null and is passed to its adapter without a
        // check.
        gamaConfigAdapter.toJson(writer, value_.gamaConfig)
        writer.name("topicsCarousel")
        topicCarouselConfigAdapter.toJson(writer, value_.topicCarouselConfig)
        writer.name("images")
        topicImagesConfigAdapter.toJson(writer, value_.topicImagesConfig)
        writer.name("externalLink")
        externalLinksConfigAdapter.toJson(writer, value_.externalLinksConfig)
        writer.name("nativeHomepage")
        nativeHomepageConfigAdapter.toJson(writer, value_.nativeHomepageConfig)
        writer.name("monitoring")
        monitoringConfigAdapter.toJson(writer, value_.monitoringConfig)
        writer.name("statistics")
        // This writes the statsConfig property under the JSON key "statistics", the key fromJson
        // maps to index 21.
        statisticsConfigAdapter.toJson(writer, value_.statsConfig)
        writer.name("webview")
        // webviewConfig holds either the parsed value or the constructor's default, so a default
        // set during reading becomes an explicit key when written.
        webviewConfigAdapter.toJson(writer, value_.webviewConfig)
        // Closes the object. The writer fails here if any section adapter left a nested object or
        // array open.
        writer.endObject()
    }
}
