/*
 * Converts ServicesConfig objects to and from a structured format with 29 named elements, one per
 * sub-configuration. A single descriptor, built once in the static block, lists the element names
 * in a fixed order, and that index order is shared by childSerializers, by the element switch in
 * deserialize and by the presence mask, where element i sets bit 1 << i. serialize opens a
 * structure and lets ServicesConfig write its own fields. deserialize reads elements in whatever
 * order the decoder yields them until it gets -1, then builds the object from the collected values
 * and the mask.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.AccountConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.AllSportConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.AppRatingConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.AppsFlyerConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ArticlesConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.AutoRefreshTimeConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ExperimentConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ExternalLinksConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.FollowsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.GamaConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ImagesConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.MediaSelectorConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.MenuConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.MonitoringConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.MySportConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.NativeTopicsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.NotificationsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.OnboardingConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.PersonalisedHomepageConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.PsfvConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ReactionButtonConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ScoresTab;
import uk.co.quarator.nswapps.remoteconfig.sport.SearchConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.SignInConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.StatisticsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.TopicCarouselConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.UasConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.WebviewConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewConfig;

public final class ServicesConfigSerializer implements Serializer {
    /**
     * Set in the field initializer, which runs before the static block below, so INSTANCE is
     * already non-null when it is handed to the descriptor.
     */
    public static final ServicesConfigSerializer INSTANCE = new ServicesConfigSerializer();
    /**
     * Shared by serialize and deserialize; both methods read it through a local of the same name.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 29 must equal the number of addElement calls below and the length
        // of the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig", INSTANCE, 29);
        // Each call's position is its element index, so account is 0 and reactionButton is 28; the
        // switch in deserialize and the childSerializers array follow the same order.
        serialDescriptor.addElement("account", false);
        serialDescriptor.addElement("allSport", false);
        serialDescriptor.addElement("autoRefreshTime", false);
        serialDescriptor.addElement("appRating", false);
        serialDescriptor.addElement("appsFlyer", false);
        serialDescriptor.addElement("articles", false);
        serialDescriptor.addElement("experiments", false);
        serialDescriptor.addElement("externalLinks", false);
        serialDescriptor.addElement("follows", false);
        serialDescriptor.addElement("gama", false);
        serialDescriptor.addElement("images", false);
        serialDescriptor.addElement("menu", false);
        serialDescriptor.addElement("monitoring", false);
        serialDescriptor.addElement("mySport", false);
        serialDescriptor.addElement("notifications", false);
        serialDescriptor.addElement("onboarding", false);
        serialDescriptor.addElement("personalisedHomepage", false);
        serialDescriptor.addElement("psfv", false);
        serialDescriptor.addElement("scoresTab", false);
        serialDescriptor.addElement("search", false);
        serialDescriptor.addElement("signIn", false);
        serialDescriptor.addElement("statistics", false);
        serialDescriptor.addElement("topics", false);
        serialDescriptor.addElement("topicsCarousel", false);
        serialDescriptor.addElement("uas", false);
        // Webview, index 25, is the only element added with true as its second argument; all
        // others pass false.
        serialDescriptor.addElement("webview", true);
        serialDescriptor.addElement("whatsNew", false);
        serialDescriptor.addElement("mediaSelector", false);
        serialDescriptor.addElement("reactionButton", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Articles, gama and statistics, at indexes 5, 9 and 21, are the only serializers passed
        // through toSharedIfNeeded; the same three are read through q in deserialize.
        SerializableType articles = ComposeNotificationUtils.toSharedIfNeeded(ArticlesConfigSerializer.INSTANCE);
        SerializableType gama = ComposeNotificationUtils.toSharedIfNeeded(GamaConfigSerializer.INSTANCE);
        SerializableType statistics = ComposeNotificationUtils.toSharedIfNeeded(StatisticsConfigSerializer.INSTANCE);
        // Array position must match element index, so articles sits at 5, gama at 9 and statistics
        // at 21; moving or inserting an entry without changing the descriptor would pair elements
        // with the wrong serializer.
        return new SerializableType[]{AccountConfigSerializer.INSTANCE, AllSportConfigSerializer.INSTANCE, AutoRefreshTimeConfigSerializer.INSTANCE,
                AppRatingConfigSerializer.INSTANCE, AppsFlyerConfigSerializer.INSTANCE, articles,
                ExperimentConfigSerializer.INSTANCE, ExternalLinksConfigSerializer.INSTANCE, FollowsConfigSerializer.INSTANCE,
                gama, ImagesConfigSerializer.INSTANCE, MenuConfigSerializer.INSTANCE, MonitoringConfigSerializer.INSTANCE,
                MySportConfigSerializer.INSTANCE, NotificationsConfigSerializer.INSTANCE, OnboardingConfigSerializer.INSTANCE,
                PersonalisedHomepageConfigSerializer.INSTANCE, PsfvConfigSerializer.INSTANCE, ScoresTabSerializer.INSTANCE,
                SearchConfigSerializer.INSTANCE, SignInConfigSerializer.INSTANCE, statistics, NativeTopicsConfigSerializer.INSTANCE,
                TopicCarouselConfigSerializer.INSTANCE, UasConfigSerializer.INSTANCE, WebviewConfigSerializer.INSTANCE,
                WhatsNewConfigSerializer.INSTANCE, MediaSelectorConfigSerializer.INSTANCE, ReactionButtonConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // The cast throws ClassCastException for anything that is not a ServicesConfig.
        ServicesConfig config = (ServicesConfig) value;
        SerialDescriptor descriptor = ServicesConfigSerializer.descriptor;
        // Every field write happens between beginStructure and endStructure on this same composite
        // encoder.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Field-by-field writing is left to ServicesConfig itself, which uses the descriptor for
        // element names and indexes.
        ServicesConfig.write$Self$sport(config, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The local copy shadows the static field for the rest of the method.
        SerialDescriptor descriptor = ServicesConfigSerializer.descriptor;
        // Element reads go through this composite decoder and are closed by endStructure before
        // the object is built.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each element starts as null and stays null if its index never appears in the input; the
        // mask records which ones were read.
        AccountConfig account = null;
        AllSportConfig allSport = null;
        AutoRefreshTimeConfig autoRefreshTime = null;
        AppRatingConfig appRating = null;
        AppsFlyerConfig appsFlyer = null;
        ArticlesConfig articles = null;
        ExperimentConfig experiments = null;
        ExternalLinksConfig externalLinks = null;
        FollowsConfig follows = null;
        GamaConfig gama = null;
        ImagesConfig images = null;
        MenuConfig menu = null;
        MonitoringConfig monitoring = null;
        MySportConfig mySport = null;
        NotificationsConfig notifications = null;
        OnboardingConfig onboarding = null;
        PersonalisedHomepageConfig personalisedHomepage = null;
        PsfvConfig psfv = null;
        ScoresTab scoresTab = null;
        SearchConfig search = null;
        SignInConfig signIn = null;
        StatisticsConfig statistics = null;
        NativeTopicsConfig topics = null;
        TopicCarouselConfig topicsCarousel = null;
        UasConfig uas = null;
        WebviewConfig webview = null;
        WhatsNewConfig whatsNew = null;
        MediaSelectorConfig mediaSelector = null;
        ReactionButtonConfig reactionButton = null;
        // The loop runs until decodeElementIndex returns -1; an unknown index leaves through the
        // return in the default case instead.
        boolean takeValues = true;
        // Presence mask where bit i is set once element i is read; input holding only account,
        // menu and webview gives 1 | 0x800 | 0x2000000 = 0x2000801, and all 29 elements give
        // 0x1FFFFFFF.
        int mask = 0;
        while (takeValues) {
            // The switch accepts indexes in whatever order the decoder yields them, so each case
            // may run at any point in the loop.
            int index = composite.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                case -1:
                    takeValues = false;
                    continue;
                case 0:
                    // The current value is passed back in, so if index 0 appears twice the second
                    // read receives the first result and its return replaces it, while the mask
                    // bit stays set.
                    account = (AccountConfig) composite.decodeSerializableElement(descriptor, 0, AccountConfigSerializer.INSTANCE, account);
                    // Cases 0 to 15 set their bit here and continue straight to the next index;
                    // cases 16 to 28 store their bit in bit and fall through to the shared OR
                    // after the switch.
                    mask |= 1;
                    continue;
                case 1:
                    allSport = (AllSportConfig) composite.decodeSerializableElement(descriptor, 1, AllSportConfigSerializer.INSTANCE, allSport);
                    mask |= 2;
                    continue;
                case 2:
                    autoRefreshTime = (AutoRefreshTimeConfig) composite.decodeSerializableElement(descriptor, 2, AutoRefreshTimeConfigSerializer.INSTANCE, autoRefreshTime);
                    mask |= 4;
                    continue;
                case 3:
                    appRating = (AppRatingConfig) composite.decodeSerializableElement(descriptor, 3, AppRatingConfigSerializer.INSTANCE, appRating);
                    mask |= 8;
                    continue;
                case 4:
                    appsFlyer = (AppsFlyerConfig) composite.decodeSerializableElement(descriptor, 4, AppsFlyerConfigSerializer.INSTANCE, appsFlyer);
                    mask |= 0x10;
                    continue;
                case 5:
                    // Articles is read through q with no previous value passed, unlike most
                    // elements; gama and statistics below are read the same way.
                    articles = (ArticlesConfig) composite.q(descriptor, 5, ArticlesConfigSerializer.INSTANCE);
                    mask |= 0x20;
                    continue;
                case 6:
                    experiments = (ExperimentConfig) composite.decodeSerializableElement(descriptor, 6, ExperimentConfigSerializer.INSTANCE, experiments);
                    mask |= 0x40;
                    continue;
                case 7:
                    externalLinks = (ExternalLinksConfig) composite.decodeSerializableElement(descriptor, 7, ExternalLinksConfigSerializer.INSTANCE, externalLinks);
                    mask |= 0x80;
                    continue;
                case 8:
                    follows = (FollowsConfig) composite.decodeSerializableElement(descriptor, 8, FollowsConfigSerializer.INSTANCE, follows);
                    mask |= 0x100;
                    continue;
                case 9:
                    gama = (GamaConfig) composite.q(descriptor, 9, GamaConfigSerializer.INSTANCE);
                    mask |= 0x200;
                    continue;
                case 10:
                    images = (ImagesConfig) composite.decodeSerializableElement(descriptor, 10, ImagesConfigSerializer.INSTANCE, images);
                    mask |= 0x400;
                    continue;
                case 11:
                    menu = (MenuConfig) composite.decodeSerializableElement(descriptor, 11, MenuConfigSerializer.INSTANCE, menu);
                    mask |= 0x800;
                    continue;
                case 12:
                    monitoring = (MonitoringConfig) composite.decodeSerializableElement(descriptor, 12, MonitoringConfigSerializer.INSTANCE, monitoring);
                    mask |= 0x1000;
                    continue;
                case 13:
                    mySport = (MySportConfig) composite.decodeSerializableElement(descriptor, 13, MySportConfigSerializer.INSTANCE, mySport);
                    mask |= 0x2000;
                    continue;
                case 14:
                    notifications = (NotificationsConfig) composite.decodeSerializableElement(descriptor, 14, NotificationsConfigSerializer.INSTANCE, notifications);
                    mask |= 0x4000;
                    continue;
                case 15:
                    onboarding = (OnboardingConfig) composite.decodeSerializableElement(descriptor, 15, OnboardingConfigSerializer.INSTANCE, onboarding);
                    mask |= 0x8000;
                    continue;
                case 16:
                    personalisedHomepage = (PersonalisedHomepageConfig) composite.decodeSerializableElement(descriptor, 16, PersonalisedHomepageConfigSerializer.INSTANCE, personalisedHomepage);
                    // 65536 is 1 << 16, matching index 16; each later case doubles it, up to
                    // 268435456, which is 1 << 28 for reactionButton.
                    bit = 65536;
                    break;
                case 17:
                    psfv = (PsfvConfig) composite.decodeSerializableElement(descriptor, 17, PsfvConfigSerializer.INSTANCE, psfv);
                    bit = 131072;
                    break;
                case 18:
                    scoresTab = (ScoresTab) composite.decodeSerializableElement(descriptor, 18, ScoresTabSerializer.INSTANCE, scoresTab);
                    bit = 262144;
                    break;
                case 19:
                    search = (SearchConfig) composite.decodeSerializableElement(descriptor, 19, SearchConfigSerializer.INSTANCE, search);
                    bit = 524288;
                    break;
                case 20:
                    signIn = (SignInConfig) composite.decodeSerializableElement(descriptor, 20, SignInConfigSerializer.INSTANCE, signIn);
                    bit = 1048576;
                    break;
                case 21:
                    statistics = (StatisticsConfig) composite.q(descriptor, 21, StatisticsConfigSerializer.INSTANCE);
                    bit = 2097152;
                    break;
                case 22:
                    topics = (NativeTopicsConfig) composite.decodeSerializableElement(descriptor, 22, NativeTopicsConfigSerializer.INSTANCE, topics);
                    bit = 4194304;
                    break;
                case 23:
                    topicsCarousel = (TopicCarouselConfig) composite.decodeSerializableElement(descriptor, 23, TopicCarouselConfigSerializer.INSTANCE, topicsCarousel);
                    bit = 8388608;
                    break;
                case 24:
                    uas = (UasConfig) composite.decodeSerializableElement(descriptor, 24, UasConfigSerializer.INSTANCE, uas);
                    bit = 16777216;
                    break;
                case 25:
                    // When webview is absent, mask bit 0x2000000 stays clear and webview is passed
                    // to the constructor as null.
                    webview = (WebviewConfig) composite.decodeSerializableElement(descriptor, 25, WebviewConfigSerializer.INSTANCE, webview);
                    bit = 33554432;
                    break;
                case 26:
                    whatsNew = (WhatsNewConfig) composite.decodeSerializableElement(descriptor, 26, WhatsNewConfigSerializer.INSTANCE, whatsNew);
                    bit = 67108864;
                    break;
                case 27:
                    mediaSelector = (MediaSelectorConfig) composite.decodeSerializableElement(descriptor, 27, MediaSelectorConfigSerializer.INSTANCE, mediaSelector);
                    bit = 134217728;
                    break;
                case 28:
                    reactionButton = (ReactionButtonConfig) composite.decodeSerializableElement(descriptor, 28, ReactionButtonConfigSerializer.INSTANCE, reactionButton);
                    bit = 268435456;
                    break;
                default:
                    // An index outside 0 to 28 is reported to SerializationErrors.unknownField
                    // together with that index.
                    SerializationErrors.unknownField(index);
                    // If unknownField returns normally, deserialize returns null and no
                    // ServicesConfig is built.
                    return null;
            }
            // Reached only from cases 16 to 28; every earlier case continues past this line.
            mask |= bit;
        }

        // Called once, after the loop has seen -1, so the structure is closed only when every
        // element has been read.
        composite.endStructure(descriptor);
        // The mask comes first so the constructor can tell which of the 29 values were present;
        // the values follow in element order and the trailing argument is always null here.
        return new ServicesConfig(mask, account, allSport, autoRefreshTime, appRating, appsFlyer, articles, experiments, externalLinks,
                follows, gama, images, menu, monitoring, mySport, notifications, onboarding, personalisedHomepage, psfv, scoresTab,
                search, signIn, statistics, topics, topicsCarousel, uas, webview, whatsNew, mediaSelector, reactionButton, null);
    }

}
