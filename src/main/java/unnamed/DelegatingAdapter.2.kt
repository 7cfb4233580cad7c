/*
 * Wraps a single untyped delegate and lets each method cast it to the one type that method needs,
 * so the object a constructor stores decides which methods work; any other call fails with a cast
 * exception. The roles include SharedPreferences strings, profile storage reads and writes that
 * return Success or Failure outcomes, cookies stored per host, a compare-and-set load state, a
 * lock, a main-thread Handler, event upload over OkHttp, web player messages, and mapping schema
 * content items into display blocks. Content mapping starts at mapContentItem, which sends each
 * item by type to a map method; those methods build links, images and tracked events through
 * ModelMapper, build text through TextMapper, and call mapContentItem again for nested items. An
 * UnrecognisedContentException thrown anywhere below reaches mapContentItem's catch, which
 * rethrows it when config.strict is set and otherwise drops the item as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.TopicFollowState as FollowState
import unnamed.AnnotatedText2 as StyledText
import unnamed.UserSession as ProfileSession
import unnamed.CollectionHeader2 as CollectionHeaderBlock
import unnamed.Media2 as MediaBlock
import unnamed.Explainer2 as ExplainerModel
import unnamed.ElectionUSMidterms2026 as UsElectionBlock
import unnamed.HeroCollection2 as HeroCollectionBlock
import unnamed.Billboard2 as BillboardBlock
import unnamed.TopicContainer2 as TopicContainerBlock
import unnamed.Location2 as LocationModel
import unnamed.UasPayloadData as UasPayload
import unnamed.WeatherPromoSummary2 as WeatherPromoBlock
import unnamed.ChipLink as TopicChipModel
import unnamed.ContentContainer2 as ContentContainerBlock
import unnamed.MediaSource as MediaSourceModel
import unnamed.MediaKind as MediaSourceKind

import okhttp3.Request.Builder as RequestBuilder
import okhttp3.HttpUrl as RequestUrl
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AnyStateFlow as MutableState
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType as ContentMediaType
import okhttp3.OkHttpClient as NetworkClient
import okhttp3.Cookie as StoredCookie
import okhttp3.Cookie as CookieParser
import com.google.gson.JsonObject as JsonObjectNode
import com.google.gson.JsonArray as EventArray
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.gson.Gson
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.time.LocalDate
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUK2026
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUSMidterms2026
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.EventPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ModalButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Timestamp
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicCarousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedAction as UnrecognisedHeroAction
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedPresentation as UnrecognisedHeroPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SmallVerticalCarouselPresentation
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource.Type as MediaSourceType
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedCarouselPresentation
import kotlinx.datetime.Instant as Instants
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.TimeZone as TimeZones
import kotlinx.datetime.toLocalDateTime
import unnamed.TrackedEvent2 as TrackedEventModel
import unnamed.Comments as CommentsModel
import unnamed.ContainerType as TextContainerType
import unnamed.CountingState as UsCountStatus
import unnamed.DayOfWeek as HeadToHeadDay
import unnamed.ImageMetadata2 as ImageCaption
import unnamed.ImageSourceData as ImageModel
import unnamed.ImageSourceValue as ImageSourceModel
import unnamed.Link2 as LinkModel
import unnamed.LinkButton2 as ButtonModel
import unnamed.MapperContext as MapperConfig
import unnamed.Ordering as ContentListOrdering
import unnamed.PartyCode as UsPartyCode
import unnamed.Product2 as ProductBrand
import unnamed.PromoCardType2 as PromoCardType
import unnamed.PromoStyle as StoryPromoStyle
import unnamed.TelemetryEntry as TrackerModel
import unnamed.IllegalStateThrower as KeyErrors

/**
 * Implements four interfaces, but each overridden member casts delegate differently: the cookie
 * methods need CookiePreferences, onBitmap needs HoldingImageView, lock and unlock need
 * ReentrantLock, and saveConfig needs ProfileStorage. One instance therefore satisfies only the
 * interface that matches its delegate.
 */
class DelegatingAdapter2 : ProfileConfigSink,
  CookieJarStore, BitmapTarget, Lockable {

  /**
   * Holds the only state of the class and is set once by a constructor. The no-argument
   * constructor leaves it null, so every method that casts it would throw until something assigns
   * it.
   */
  var delegate: Any? = null

  companion object {
    /**
     * Shared instance built with the byte constructor and variant 1, which is not 13, 20 or 21, so
     * its delegate is an empty HashMap.
     */
    @JvmField
    val DEFAULTS = DefaultsHolder(1.toByte())

  }

  /**
   * Opens the named preferences file in private mode and stores it, so getPreference and
   * putPreference work on this instance.
   */
  constructor(context: Context, instanceData: PreferencesConfig) {
    val prefs = context.getSharedPreferences(
      instanceData.fileName,
      Context.MODE_PRIVATE
    )
    this.delegate = prefs
  }

  /**
   * Picks the delegate from a small code: 13 gives a state flow for getCurrentState and
   * updateState, 20 a main-looper Handler for postDelayed, 21 an empty ArrayList, and any other
   * value an empty HashMap.
   */
  constructor(variant: Byte) {
    when (variant.toInt()) {
      // Starts at InitialState because updateState always replaces that value, so the first update
      // is never refused.
      13 -> this.delegate = MutableStateFlow<Any?>(InitialState.INSTANCE)
      20 -> this.delegate = Handler(Looper.getMainLooper())
      21 -> this.delegate = ArrayList<Any?>()
      else -> this.delegate = HashMap<Any?, Any?>()
    }
  }

  /**
   * Stores any object as the delegate, for roles such as MapperConfig, ProfileStorage or
   * ReentrantLock that the other constructors do not create.
   */
  constructor(delegate: Any?) {
    this.delegate = delegate
  }

  constructor()

  /**
   * Sends one web view message either to the embedded web view or to the player, based on its
   * type. A LoadUrl message goes to the web view. Stop and Play take effect only when their
   * requested flag is true. Stats and Progress messages always reach the player. Any other message
   * type falls through and does nothing.
   */
  fun handleEvent(event: WebViewMessage) {
    val isLoadUrl = event is LoadUrlMessage
    // The delegate must be a WebPlayerBinding. Its host owns the web view and its controller owns
    // the player.
    val binding = this.delegate as WebPlayerBinding
    if (isLoadUrl) {
      val host = binding.host
      val url = (event as LoadUrlMessage).url
      val holder = host.holder
      // A released holder no longer has a usable web view, so the URL is dropped without loading.
      if (!holder.released) {
        (holder.webView as NestedScrollWebView).loadUrl(url)
        return
      }
    } else {
      val controller = binding.controller
      val player = controller.player
      if (event is StopMessage) {
        // A stop message whose requested flag is false is ignored and the player keeps playing.
        if (event.requested) {
          player.stop()
          return
        }
      } else if (event is PlayMessage) {
        if (event.requested) {
          // The origin is set before play is called, so the player starts with the web origin
          // already in place.
          player.setOrigin(PlayerOrigin.WEB)
          player.play(event.media)
          // The playback callback is optional. It runs after play has been called and before the
          // page-playing stats event is sent.
          val onPlaybackStarted = controller.onPlaybackStarted
          onPlaybackStarted?.invoke()
          player.stats.send(PlayerStatsEvent.PAGE_PLAYING_EVENT)
          return
        }
      } else {
        // Stats messages pass their name and value straight to the player's stats recorder without
        // checking either.
        if (event is StatsMessage) {
          player.stats.record(event.name, event.value)
          return
        }
        // Progress updates are keyed by media id, so the player can match a position to the media
        // it refers to.
        if (event is ProgressMessage) {
          player.updateProgress(event.mediaId, event.position)
        }
      }
    }
  }

  /**
   * Reads the stored access token and refresh timestamp. Returns Success with a TokenPair, Success
   * with null when no access token is stored, or Failure when storage throws a StorageException.
   */
  fun getAccessTokenState(): Outcome {
    val storage = this.delegate as ProfileStorage
    try {
      val accessToken = storage.read("PROFILE_ACCESS_TOKEN", AccessToken::class.java) as AccessToken?
      val refreshTimestamp = storage.read("PROFILE_TOKEN_REFRESH_TIMESTAMP", TokenRefreshTimestamp::class.java) as TokenRefreshTimestamp?
      val tokens = if (accessToken == null) null else TokenPair(accessToken, refreshTimestamp ?: TokenRefreshTimestamp(0L))
      return Success(tokens)
    } catch (e: StorageException) {
      return Failure(e)
    }
  }

  /**
   * Returns the stored ActiveProfileId, or null inside Success when none is saved. Storage errors
   * come back as Failure rather than being thrown.
   */
  fun getActiveProfileState(): Outcome {
    try {
      val activeProfileId = (this.delegate as ProfileStorage).read("ACTIVE_PROFILE_ID", ActiveProfileId::class.java) as ActiveProfileId?
      return Success(activeProfileId)
    } catch (e: StorageException) {
      return Failure(e)
    }
  }

  /**
   * Builds a ProfileSession from the token and the other profile keys. A missing token yields
   * Success(null), and any storage error yields Failure wrapping StorageError.
   */
  fun getUserProfileState(): Outcome {
    val storage = this.delegate as ProfileStorage
    try {
      val tokenState = getAccessTokenState()
      // A failed token read is wrapped in StorageError with no message, the same shape the catch
      // below produces, so callers see one error type.
      if (tokenState is Failure) return Failure(StorageError(null, tokenState.error))
      val tokens = tokenState.getOrNull() as TokenPair?
      if (tokens != null) {
        val accessToken = tokens.accessToken
        // These reads happen only when a token exists. User core, hashed user id, id token and
        // timestamp may each be null without failing the whole read.
        val userCore = storage.read("PROFILE_USER_CORE", UserCore::class.java) as UserCore?
        val comscoreHashedUserId = storage.read("PROFILE_COMSCORE_HASHED_USER_ID", ComscoreHashedUserID::class.java) as ComscoreHashedUserID?
        val idToken = storage.read("PROFILE_ID_TOKEN", IDToken::class.java) as IDToken?
        val refreshTimestamp = storage.read("PROFILE_TOKEN_REFRESH_TIMESTAMP", TokenRefreshTimestamp::class.java) as TokenRefreshTimestamp?
        return Success(
          ProfileSession(accessToken, userCore, comscoreHashedUserId, idToken,
            if (refreshTimestamp != null) refreshTimestamp.value else null, SessionSource.PROFILE)
        )
      }
      // No access token means no session. That counts as success with a null value, not as a
      // failure.
      return Success(null)
    } catch (e: StorageException) {
      return Failure(StorageError(null, e))
    }
  }

  /**
   * The delegate must be the state flow made by variant 13. The cast to LoadState assumes nothing
   * else was ever stored in it.
   */
  fun getCurrentState(): LoadState {
    return (this.delegate as MutableState).value as LoadState
  }

  /** isProfileActive under the shrunk name SharedComponentHolder.currentResult calls (kind 16). */
  fun F(): Outcome = isProfileActive()

  /** getUserProfileState under the shrunk name SharedComponentHolder.currentResult calls while a profile is active. */
  fun B(): Outcome = getUserProfileState()

  /**
   * Turns the active profile read into Success(true) when an id is stored, Success(false) when
   * none is, and passes a Failure through unchanged.
   */
  fun isProfileActive(): Outcome {
    val state = getActiveProfileState()
    if (state is Success) {
      return Success(state.value != null)
    }
    if (state is Failure) {
      return state
    }
    // Reached only if getActiveProfileState returns an Outcome that is neither Success nor
    // Failure.
    throw NoWhenBranchMatchedException()
  }

  /**
   * Derives an AES-sized secret from the app key and the device's Secure android_id setting and
   * keeps it in KeyCache.secretKey, which is shared by all instances. The delegate must be a
   * KeyDerivation whose appHolder gives access to the application's content resolver.
   */
  @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
  fun deriveKey(): SecretKey? {
    val appKey = SecureConfig.appKey
    // With no app key there is nothing to derive from. The error goes to KeyErrors.fail, and null
    // is returned if that call comes back.
    if (appKey == null) {
      KeyErrors.fail("App key not set!")
      return null
    }
    // The android_id string, taken as bytes in the platform default charset, is used as the PBKDF2
    // salt, so the derived key differs from one device to another.
    val keyBytes = Settings.Secure.getString(
      (((this.delegate as KeyDerivation).appHolder as AppHolder).application as SportApplicationImpl).contentResolver,
      "android_id"
    ).toByteArray()
    val cachedKeyMissing = KeyCache.secretKey == null
    val sameAppKey = appKey.equals(null)
    val sameSalt = Arrays.equals(null as ByteArray?, keyBytes)

    if (cachedKeyMissing || !sameSalt || !sameAppKey) {
      // PBKDF2 with HMAC-SHA1 turns the app key characters and the salt into a key. It runs 1024
      // iterations and asks for a 256-bit key, and the result replaces the cached key.
      KeyCache.secretKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
        PBEKeySpec(
          appKey.toCharArray(),
          keyBytes,
          1024,
          256
        )
      )
    }

    // Returns whatever is cached, so a caller gets the same SecretKey object until the next
    // derivation replaces it.
    return KeyCache.secretKey
  }

  /**
   * Reads one string preference. A missing key and a stored null both come back as an empty
   * string, so callers cannot tell them apart from a stored empty value.
   */
  fun getPreference(name: String): String {
    val pref = this.delegate as SharedPreferences
    val string = pref.getString(name, null)
    return string ?: ""
  }

  /**
   * Converts one schema content item into its display block by checking its runtime type in turn.
   * The first matching branch wins, so a subtype has to be tested before any supertype that also
   * appears here. In strict mode an unrecognised item, or one somewhere inside it, throws.
   * Otherwise the whole item becomes null and the caller drops it.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapContentItem(contentItem: ContentItem): ContentBlock? {
    // Every branch and helper reads the same MapperConfig from the delegate. Its strict flag
    // decides the outcome in the catch below.
    val config = this.delegate as MapperConfig
    try {
      if (contentItem is Advert) {
        // Matches on the advert type's ordinal, not its constants, so reordering that enum would
        // silently change which ad size each advert gets.
        val size = when (contentItem.advertType.ordinal) {
          0 -> AdSize.BANNER
          1 -> AdSize.LEADERBOARD
          2 -> AdSize.MPU
          else -> throw UnmatchedCaseException(0)
        }
        return AdBlock(size)
      }
      if (contentItem is Billboard) return mapBillboard(contentItem)
      if (contentItem is Byline) return mapByline(contentItem)
      if (contentItem is CallToActionBanner) return mapCallToActionBanner(contentItem)
      if (contentItem is Carousel) return mapCarousel(contentItem)
      if (contentItem is CollectionHeader) {
        val text = contentItem.text
        val subtitle = contentItem.subtitle
        // The byte given to ModelMapper follows one pattern across this file: 0 with mapImage, 1
        // with link and button calls, and 2 with mapTrackedEvents.
        val link = ModelMapper(config, 1.toByte()).mapNullableLink(contentItem.link)
        return CollectionHeaderBlock(text, link, subtitle)
      }
      if (contentItem is ContentList) return mapContentList(contentItem)
      if (contentItem is Copyright) {
        // Only the year survives. The last-update millis are read in the system default time zone,
        // so an instant at 23:30 UTC on 31 December maps to the following year on a device in a
        // zone ahead of UTC.
        val lastUpdated = Instants.fromEpochMilliseconds(contentItem.getLastUpdatedMillis())
        val dateTime = lastUpdated.toLocalDateTime(TimeZones.currentSystemDefault())
        val date: LocalDate = dateTime.value.toLocalDate()
        CalendarDate(date)
        return CopyrightBlock(date.year)
      }
      if (contentItem is EventPromo) return mapEventPromo(contentItem)
      if (contentItem is HeadToHeadCollection) return mapHeadToHeadCollection(contentItem)
      if (contentItem is HeroCollection) return mapHeroCollection(contentItem)
      if (contentItem is Headline) return mapHeadline(contentItem)
      if (contentItem is HierarchicalCollection) return mapHierarchicalCollection(contentItem)
      if (contentItem is ImageContainer) {
        val image = contentItem.image
        // mapImageSource is called on the ModelMapper type itself and needs no config. Only the
        // link and caption steps below need one.
        val source = ModelMapper.mapImageSource(image.source)
        val link = ModelMapper(config, 1.toByte()).mapNullableLink(image.link)
        val metadata = image.metadata
        val caption: ImageCaption?
        if (metadata != null) {
          val textMapper = TextMapper(config)
          val captionWithStyle = metadata.captionWithStyle
          caption = ImageCaption(
            metadata.altText,
            metadata.caption,
            metadata.copyrightText,
            if (captionWithStyle != null) textMapper.mapText(captionWithStyle) else null
          )
        } else {
          caption = null
        }
        return ImageBlock(ImageModel(source, link, caption))
      }
      if (contentItem is Media) return mapMedia(contentItem)
      if (contentItem is ModalButton) return mapModalButton(contentItem)
      if (contentItem is RelatedTopic) {
        val text = contentItem.text
        val link = ModelMapper(config, 1.toByte()).mapNullableLink(contentItem.link)
        return RelatedTopicBlock(text, link)
      }
      if (contentItem is SectionHeader) return mapSectionHeader(contentItem)
      if (contentItem is SectionTitle) {
        // Matches by ordinal, so only the first two section constants map: 0 to STORY and 1 to
        // TOPIC. Any other ordinal throws UnmatchedCaseException.
        val section = when (contentItem.section.ordinal) {
          0 -> SectionKind.STORY
          1 -> SectionKind.TOPIC
          else -> throw UnmatchedCaseException(0)
        }
        return SectionTitleBlock(section)
      }
      if (contentItem is SimpleCollection) return mapSimpleCollection(contentItem)
      if (contentItem is SimplePromoGrid) return mapSimplePromoGrid(contentItem)
      if (contentItem is SocialEmbed) {
        // Ordinals 0 to 3 map to four platforms, the fourth being UNKNOWN. A fifth platform
        // constant would reach the throwing branch.
        val socialPlatform = when (contentItem.platform.ordinal) {
          0 -> SocialPlatform.TWITTER
          1 -> SocialPlatform.INSTAGRAM
          2 -> SocialPlatform.FACEBOOK
          3 -> SocialPlatform.UNKNOWN
          else -> throw UnmatchedCaseException(0)
        }
        return SocialEmbedBlock(socialPlatform, contentItem.url, contentItem.id)
      }
      // Promos reached directly through this dispatch never use content cards. Only
      // mapSimpleCollection passes its own flag through.
      if (contentItem is StoryPromo) return mapStoryPromo(contentItem, false)
      if (contentItem is TextContainer) return mapTextContainer(contentItem)
      if (contentItem is Timestamp) return mapTimestamp(contentItem)
      if (contentItem is TimestampByline) {
        val byline = contentItem.byline
        // A timestamp byline may have no byline. The instant is built from epoch milliseconds, so
        // lastUpdated must be in milliseconds, not seconds.
        val bylineBlock = if (byline != null) mapByline(byline) else null
        val lastUpdated = Instants.fromEpochMilliseconds(contentItem.lastUpdated)
        return TimestampBylineBlock(bylineBlock, lastUpdated, contentItem.languageCode)
      }
      if (contentItem is TopicChipList) return mapTopicChipList(contentItem)
      if (contentItem is TopicContainer) return mapTopicContainer(contentItem)
      if (contentItem is TopicUpsell) {
        val heading = contentItem.heading
        val body = contentItem.body
        val button = ModelMapper(config, 1.toByte()).mapButton(contentItem.button)
        return TopicUpsellBlock(heading, body, button)
      }
      if (contentItem is VideoPortraitStory) {
        val id = contentItem.id
        val url = contentItem.url
        val text = contentItem.text
        val media = mapMedia(contentItem.media)
        val subtext = contentItem.subtext
        val section = contentItem.section
        val image = ModelMapper(config, 0.toByte()).mapImage(contentItem.image)
        return VideoPortraitBlock(id, url, text, media, subtext, section, image)
      }
      if (contentItem is WeatherPromoSummary) return mapWeatherPromoSummary(contentItem)
      if (contentItem is ContentContainer) return mapContentContainer(contentItem)
      if (contentItem is TopicHeader) return mapTopicHeader(contentItem)
      // Each nested item goes back through mapContentItem, which catches its own unrecognised
      // content. In lenient mode one bad item is left out and its siblings remain. For example,
      // three items with one unrecognised give a carousel of two.
      if (contentItem is TopicCarousel) {
        val mapped = ArrayList<ContentBlock>()
        for (item in contentItem.items) {
          val block = mapContentItem(item)
          if (block != null) mapped.add(block)
        }
        return TopicCarouselBlock(mapped)
      }
      if (contentItem is ElectionUK2026) return mapElectionUk(contentItem)
      if (contentItem is ElectionUSMidterms2026) return mapElectionUsMidterms(contentItem)
      // An explicitly unrecognised item is routed through the same exception, so the strict or
      // lenient rule applies to it as well.
      if (contentItem is UnrecognisedContentItem) throw UnrecognisedContentException()
      throw UnmatchedCaseException(0)
    } catch (e: UnrecognisedContentException) {
      // Strict mode rethrows to the caller. Lenient mode returns null, and enclosing loops such as
      // the carousel ones skip null blocks.
      if (config.strict) throw e
      return null
    }
  }

  /**
   * Maps a billboard's story promos, optional kicker, optional call-to-action button and optional
   * tracked events. In strict mode the hasAnyUnrecognisedItems flag on the billboard rejects it
   * before any promo is mapped.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapBillboard(billboard: Billboard): BillboardBlock {
    val dependencies = this.delegate as MapperConfig
    if (billboard.hasAnyUnrecognisedItems && dependencies.strict) throw UnrecognisedContentException()

    // In lenient mode the promos are still mapped, so hasAnyUnrecognisedItems only matters in
    // strict mode.
    val carouselItems = ArrayList<StoryPromoBlock>()
    for (promo in billboard.contentItems) {
      carouselItems.add(mapStoryPromo(promo, false))
    }

    val kicker = billboard.kicker
    val cta = billboard.cta
    // A missing call-to-action and missing tracked events both stay null, not empty.
    val ctaButton = if (cta != null) ModelMapper(dependencies, 1.toByte()).mapButton(cta) else null
    val trackedEvents = billboard.trackedEvents
    val events = if (trackedEvents != null) ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(trackedEvents) else null
    return BillboardBlock(carouselItems, kicker, ctaButton, events)
  }

  /**
   * Builds one ContributorModel per byline contributor, in order, and keeps the contributor list's
   * length.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapByline(byline: Byline): BylineBlock {
    val authors = ArrayList<ContributorModel>()
    for (contributor in byline.contributors) {
      val dependencies = this.delegate as MapperConfig
      val name = contributor.name
      val role = contributor.role
      val link = ModelMapper(dependencies, 1.toByte()).mapNullableLink(contributor.link)
      val image = ModelMapper(dependencies, 0.toByte()).mapImage(contributor.image)
      val socialHandle = contributor.socialHandle
      // Expertise stays null when the contributor has no fields list, but becomes an empty list
      // when the list is present and empty. The two cases remain distinct downstream.
      var expertise: ArrayList<ExpertiseModel>? = null
      val handle = if (socialHandle != null) TextMapper(dependencies).mapText(socialHandle) else null
      val location = contributor.location
      val fieldsOfExpertise = contributor.fieldsOfExpertise
      if (fieldsOfExpertise != null) {
        val fields = ArrayList<ExpertiseModel>()
        for (field in fieldsOfExpertise) {
          fields.add(ExpertiseModel(TextMapper(dependencies).mapText(field.text)))
        }
        expertise = fields
      }
      // The model takes image before link, which is the reverse of the order in which they are
      // mapped above.
      authors.add(ContributorModel(name, role, image, link, handle, location, expertise))
    }
    return BylineBlock(authors)
  }

  /**
   * Maps a carousel's items first, then its presentation. An unrecognised presentation throws
   * after the items are mapped, which in lenient mode drops the whole carousel through
   * mapContentItem's catch.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapCarousel(carousel: Carousel): CarouselBlock {
    val dependencies = this.delegate as MapperConfig
    val items = ArrayList<ContentBlock>()
    // Items go back through mapContentItem, so a single unrecognised child becomes null and is
    // skipped instead of failing the carousel.
    for (item in carousel.items) {
      val block = mapContentItem(item)
      if (block != null) items.add(block)
    }

    val aspectRatio = carousel.aspectRatio
    val cp = carousel.presentation
    val presentation: CarouselLayout
    if (cp is NoPaddingCarouselPresentation) {
      presentation = NoPaddingCarouselLayout.DEFAULT
    } else if (cp is SmallVerticalCarouselPresentation) {
      presentation = SmallVerticalCarouselLayout.DEFAULT
    } else if (cp is UnrecognisedCarouselPresentation) {
      // An unrecognised presentation always throws here. Whether that rejects only the carousel or
      // reaches the caller depends on the strict flag checked in mapContentItem.
      throw UnrecognisedContentException()
    } else {
      throw NoWhenBranchMatchedException()
    }

    return CarouselBlock(
      items,
      aspectRatio,
      presentation,
      carousel.hasPageIndicator,
      ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(carousel.trackedEvents)
    )
  }

  /**
   * Maps the children of a content container, but only seven kinds: byline, headline, image,
   * media, text, timestamp and list. Any other child is silently left out in both strict and
   * lenient mode, because it never reaches mapContentItem.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapContentContainer(container: ContentContainer): ContentContainerBlock {
    val shareUrl = container.shareUrl
    val shareLink: LinkModel?
    if (shareUrl != null) {
      val id = container.id
      // A share link exists only when shareUrl is set. A missing id becomes an empty string so the
      // link can still be built.
      shareLink = LinkModel(shareUrl, id ?: "", ShareDestination)
    } else {
      shareLink = null
    }

    val items = ArrayList<ContentBlock>()
    for (item in container.items) {
      val itemView: ContentBlock?
      if (item is Byline) itemView = mapByline(item)
      else if (item is Headline) itemView = mapHeadline(item)
      else if (item is ImageContainer) {
        // Image children repeat the ImageContainer steps from mapContentItem, so a change to one
        // copy has to be made to the other as well.
        val dependencies = this.delegate as MapperConfig
        val image = item.image
        val source = ModelMapper.mapImageSource(image.source)
        val link = ModelMapper(dependencies, 1.toByte()).mapNullableLink(image.link)
        val metadata = image.metadata
        val caption: ImageCaption?
        if (metadata != null) {
          val textMapper = TextMapper(dependencies)
          val captionWithStyle = metadata.captionWithStyle
          caption = ImageCaption(
            metadata.altText,
            metadata.caption,
            metadata.copyrightText,
            if (captionWithStyle != null) textMapper.mapText(captionWithStyle) else null
          )
        } else {
          caption = null
        }
        itemView = ImageBlock(ImageModel(source, link, caption))
      }
      else if (item is Media) itemView = mapMedia(item)
      else if (item is TextContainer) itemView = mapTextContainer(item)
      else if (item is Timestamp) itemView = mapTimestamp(item)
      else if (item is ContentList) itemView = mapContentList(item)
      else itemView = null

      if (itemView != null) items.add(itemView)
    }
    return ContentContainerBlock(items, shareLink)
  }

  /**
   * Maps every list item's styled text through a fresh TextMapper and keeps the order. The when
   * has one branch per ordering constant and no else.
   */
  fun mapContentList(list: ContentList): ContentListBlock {
    val items = ArrayList<StyledText>()
    for (text in list.listItems) items.add(TextMapper(this.delegate as MapperConfig).mapText(text))
    val ordering = when (list.ordering) {
      ContentListOrdering.Ordered -> ListOrderingStyle.ORDERED
      ContentListOrdering.Unordered -> ListOrderingStyle.UNORDERED
    }
    return ContentListBlock(items, ordering)
  }

  /**
   * Maps every banner button in order, creating a new link-mode ModelMapper for each one.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapCallToActionBanner(banner: CallToActionBanner): CallToActionBlock {
    val title = banner.title
    val subtitle = banner.subtitle
    val buttons = ArrayList<ButtonModel>()
    for (button in banner.buttons) {
      buttons.add(ModelMapper(this.delegate as MapperConfig, 1.toByte()).mapButton(button))
    }
    return CallToActionBlock(title, subtitle, buttons)
  }

  /**
   * Maps a UK election block: the logo image, one model per banner with its scoreboard, flash and
   * explainer, and the preselected index passed through as it is.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapElectionUk(election: ElectionUK2026): UkElectionBlock {
    val dependencies = this.delegate as MapperConfig
    val title = election.title
    val titleAccessibleDescription = election.titleAccessibleDescription

    // The logo is built inline like an ImageContainer image instead of through mapImage, so it
    // keeps its optional styled caption.
    val logo = election.logoImage
    val logoSource = ModelMapper.mapImageSource(logo.source)
    val logoLink = ModelMapper(dependencies, 1.toByte()).mapNullableLink(logo.link)
    val logoMetadata = logo.metadata
    val logoCaption: ImageCaption?
    if (logoMetadata != null) {
      val textMapper = TextMapper(dependencies)
      val captionWithStyle = logoMetadata.captionWithStyle
      logoCaption = ImageCaption(
        logoMetadata.altText,
        logoMetadata.caption,
        logoMetadata.copyrightText,
        if (captionWithStyle != null) textMapper.mapText(captionWithStyle) else null
      )
    } else {
      logoCaption = null
    }
    val logoImage = ImageModel(logoSource, logoLink, logoCaption)

    val banners = ArrayList<UkBannerModel>()
    for (b in election.banners) {
      val region = b.region
      val heading = b.heading
      val subheading = b.subheading
      val resultsChangeLabel = b.resultsChangeLabel
      // Both page buttons use mapNullableButton, so a banner may lack either one.
      val livePageButton = ModelMapper(dependencies, 1.toByte()).mapNullableButton(b.livePageLinkButton)
      val resultsPageButton = ModelMapper(dependencies, 1.toByte()).mapNullableButton(b.resultsPageLinkButton)
      val winnerFlash = b.winnerFlash
      val resultsFlash = if (winnerFlash == null) null else UkWinnerFlashModel(
        winnerFlash.text,
        winnerFlash.textColor,
        winnerFlash.backgroundColor,
        ModelMapper(dependencies, 0.toByte()).mapImage(winnerFlash.image)
      )

      val scoreboardData = b.scoreboard
      // Scoreboard status matches hyphenated strings. Any other value, including the underscore
      // forms used by the US mapper, gives a null status instead of an error.
      val status = when (scoreboardData.status) {
        "COUNTING-UNDERWAY" -> UkCountStatus.CountingUnderway
        "COUNTING-COMPLETE" -> UkCountStatus.CountingComplete
        "PENDING" -> UkCountStatus.Pending
        else -> null
      }
      val statusText = scoreboardData.statusText

      val counts = ArrayList<UkCountModel>()
      // Party fields are copied directly into UkPartyModel. The US mapper instead goes through
      // PartyMappers.
      for (c in scoreboardData.counts) {
        val party = c.party
        counts.add(UkCountModel(
          UkPartyModel(
            party.name,
            party.code,
            party.backgroundColor,
            party.textColour
          ),
          c.count,
          c.countAccessibleDescription,
          c.change,
          c.changeAccessibleDescription
        ))
      }

      val scoreboard = UkScoreboardModel(status, statusText, counts)

      val explainerData = b.explainer
      val explainer: ExplainerModel?
      if (explainerData != null) {
        val label = explainerData.label
        val labelAccessibleDescription = explainerData.labelAccessibleDescription
        val contentTitle = explainerData.contentTitle
        val content = ArrayList<TextBlock>()
        for (container in explainerData.content) {
          // Only Crosshead containers become CROSSHEAD text. Every other container type is treated
          // as body text.
          val type = when (container.containerType) {
            TextContainerType.Crosshead -> TextKind.CROSSHEAD
            else -> TextKind.BODY
          }
          content.add(TextBlock(type, TextMapper(dependencies).mapText(container.text)))
        }
        explainer = ExplainerModel(label, labelAccessibleDescription, contentTitle, content)
      } else {
        explainer = null
      }

      banners.add(UkBannerModel(
        region,
        heading,
        subheading,
        resultsChangeLabel,
        livePageButton,
        resultsPageButton,
        resultsFlash,
        scoreboard,
        explainer
      ))
    }

    // preselectedBannerIndex is copied unchecked, so it may point outside the banners list that
    // was built.
    return UkElectionBlock(
      title,
      titleAccessibleDescription,
      logoImage,
      banners,
      election.preselectedBannerIndex
    )
  }

  /**
   * Maps a US midterms block. Missing banners, counts or seat totals become an empty list or 0
   * instead of null, but explainers and buttons may still be null.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapElectionUsMidterms(midterms: ElectionUSMidterms2026): UsElectionBlock {
    val dependencies = this.delegate as MapperConfig
    val title = midterms.title
    val titleAccessibleDescription = midterms.titleAccessibleDescription
    val logoImage = ModelMapper(dependencies, 0.toByte()).mapImage(midterms.logoImage)

    val bannerData = midterms.banners
    val banners: List<UsBannerModel>
    if (bannerData != null) {
      val mapped = ArrayList<UsBannerModel>()
      for (b in bannerData) {
        // Chamber strings other than SENATE or HOUSE fall back to SENATE below, so a banner never
        // has a null chamber.
        var chamber = when (b.chamber) {
          "SENATE" -> Chamber.SENATE
          "HOUSE" -> Chamber.HOUSE
          else -> null
        }
        if (chamber == null) {
          chamber = Chamber.SENATE
        }
        val bannerTitle = b.title
        val totalSeats = b.totalSeats
        // A missing total seat count becomes 0.
        val seats = if (totalSeats != null) totalSeats.toInt() else 0
        val midpointLabel = b.midpointLabel

        val winnerFlash = b.winnerFlash
        val flash: UsWinnerFlashModel?
        if (winnerFlash != null) {
          val text = winnerFlash.text
          val party = winnerFlash.party
          // A winner flash with no party gets a fixed placeholder party named Unknown with code
          // IND and fixed colours, so the flash always carries a party model.
          val partyModel = if (party != null) PartyMappers.mapUsParty(party)
            else UsPartyModel("Unknown", UsPartyCode.IND, "#FFFFFF", "#000000")
          flash = UsWinnerFlashModel(text, partyModel)
        } else {
          flash = null
        }

        val scoreboard = b.scoreboard
        // Matches underscore status strings only. Any other value, including the UK hyphen forms,
        // gives a null status.
        val status = when (scoreboard.status) {
          "COUNTING_UNDERWAY" -> UsCountStatus.COUNTING_UNDERWAY
          "COUNTING_COMPLETE" -> UsCountStatus.COUNTING_COMPLETE
          else -> null
        }
        val statusText = scoreboard.statusText

        val countData = scoreboard.counts
        val counts: List<UsCountModel>
        if (countData != null) {
          val countModels = ArrayList<UsCountModel>()
          for (c in countData) {
            countModels.add(UsCountModel(
              PartyMappers.mapUsParty(c.party),
              c.count,
              c.countAccessibleDescription,
              c.change,
              c.changeAccessibleDescription,
              c.notContestedCount,
              c.notContestedCountAccessibleDescription,
              c.seatsShare
            ))
          }
          counts = countModels
        } else {
          counts = emptyList()
        }

        mapped.add(UsBannerModel(
          chamber,
          bannerTitle,
          seats,
          midpointLabel,
          flash,
          UsScoreboardModel(status, statusText, counts)
        ))
      }
      banners = mapped
    } else {
      banners = emptyList()
    }

    // Both buttons are optional and stay null when absent.
    val liveUpdatesButton = ModelMapper(dependencies, 1.toByte()).mapNullableButton(midterms.liveUpdatesButton)
    val fullResultsButton = ModelMapper(dependencies, 1.toByte()).mapNullableButton(midterms.fullResultsLinkButton)

    val explainerData = midterms.explainer
    val explainer: ExplainerModel?
    if (explainerData != null) {
      val label = explainerData.label
      val labelAccessibleDescription = explainerData.labelAccessibleDescription
      val contentTitle = explainerData.contentTitle
      val content = ArrayList<TextBlock>()
      for (container in explainerData.content) {
        val type = when (container.containerType) {
          TextContainerType.Crosshead -> TextKind.CROSSHEAD
          else -> TextKind.BODY
        }
        content.add(TextBlock(type, TextMapper(dependencies).mapText(container.text)))
      }
      explainer = ExplainerModel(label, labelAccessibleDescription, contentTitle, content)
    } else {
      explainer = null
    }

    return UsElectionBlock(
      title,
      titleAccessibleDescription,
      logoImage,
      banners,
      liveUpdatesButton,
      fullResultsButton,
      explainer
    )
  }

  /**
   * Maps an event promo. Title, subtitle, schedule, location and additional info are copied
   * unchanged. Buttons and links are mapped only when their lists are present.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapEventPromo(promo: EventPromo): EventPromoBlock {
    val dependencies = this.delegate as MapperConfig
    val title = promo.title
    val subtitle = promo.subtitle
    val schedule = promo.schedule
    val location = promo.location

    val ctaData = promo.ctas
    // A missing button list stays null, while an empty one becomes an empty list. Links follow the
    // same rule below.
    var ctas: ArrayList<ButtonModel>? = null
    if (ctaData != null) {
      val linkMapper = ModelMapper(dependencies, 1.toByte())
      val buttons = ArrayList<ButtonModel>()
      for (b in ctaData) buttons.add(linkMapper.mapButton(b))
      ctas = buttons
    }

    val additionalInfo = promo.additionalInfo

    val linkData = promo.links
    var links: ArrayList<LinkModel>? = null
    if (linkData != null) {
      val linkMapper = ModelMapper(dependencies, 1.toByte())
      val mapped = ArrayList<LinkModel>()
      for (l in linkData) mapped.add(linkMapper.mapLink(l))
      links = mapped
    }

    return EventPromoBlock(
      title,
      subtitle,
      schedule,
      location,
      ctas,
      additionalInfo,
      links
    )
  }

  /**
   * Maps each head-to-head item in order. Day, status and winner go through exhaustive whens, so a
   * new constant in any of those enums is a compile error until it gets a branch here.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapHeadToHeadCollection(collection: HeadToHeadCollection): HeadToHeadBlock {
    val dependencies = this.delegate as MapperConfig
    val items = ArrayList<HeadToHeadModel>()

    for (item in collection.items) {
      val dateInstant = item.dateInstant
      val dateProperties = item.dateProperties
      val day = when (dateProperties.dayOfWeek) {
        HeadToHeadDay.MON -> Weekday.MON
        HeadToHeadDay.TUE -> Weekday.TUE
        HeadToHeadDay.WED -> Weekday.WED
        HeadToHeadDay.THU -> Weekday.THU
        HeadToHeadDay.FRI -> Weekday.FRI
        HeadToHeadDay.SAT -> Weekday.SAT
        HeadToHeadDay.SUN -> Weekday.SUN
      }
      val date = MatchDate(day, dateProperties.time, dateProperties.shortDate)

      val status = when (item.status) {
        HeadToHeadStatus.ABANDONED -> MatchStatus.ABANDONED
        HeadToHeadStatus.CANCELLED -> MatchStatus.CANCELLED
        HeadToHeadStatus.MID_EVENT -> MatchStatus.MID_EVENT
        HeadToHeadStatus.POST_EVENT -> MatchStatus.POST_EVENT
        HeadToHeadStatus.POSTPONED -> MatchStatus.POSTPONED
        HeadToHeadStatus.PRE_EVENT -> MatchStatus.PRE_EVENT
        HeadToHeadStatus.SUSPENDED -> MatchStatus.SUSPENDED
      }

      val competitionLabel = item.competitionLabel
      val participant1 = ParticipantMappers.map(item.participant1)
      val participant2 = ParticipantMappers.map(item.participant2)

      val currentWinner = item.currentWinner
      // An item with no current winner keeps a null winner. DRAW is a value of its own, separate
      // from that null.
      val winner = if (currentWinner != null) {
        when (currentWinner) {
          HeadToHeadWinner.HOME -> Winner.HOME
          HeadToHeadWinner.AWAY -> Winner.AWAY
          HeadToHeadWinner.DRAW -> Winner.DRAW
        }
      } else {
        null
      }

      val primaryHeadingLabel = item.primaryHeadingLabel
      // Each heading keeps only the text of its value and its accessible string, and is null when
      // the label is absent.
      val primaryHeading = if (primaryHeadingLabel == null) null else AccessibleText(
        primaryHeadingLabel.value.text,
        primaryHeadingLabel.accessible
      )
      val secondaryHeadingLabel = item.secondaryHeadingLabel
      val secondaryHeading = if (secondaryHeadingLabel == null) null else AccessibleText(
        secondaryHeadingLabel.value.text,
        secondaryHeadingLabel.accessible
      )

      items.add(HeadToHeadModel(
        dateInstant,
        date,
        status,
        competitionLabel,
        participant1,
        participant2,
        winner,
        primaryHeading,
        secondaryHeading,
        ModelMapper(dependencies, 1.toByte()).mapNullableLink(item.link)
      ))
    }
    return HeadToHeadBlock(items)
  }

  /**
   * Maps a headline together with an optional topic and an optional byline. Publish instants,
   * language and read time are copied unchanged.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapHeadline(headline: Headline): HeadlineBlock {
    val text = headline.text
    val firstPublishedInstant = headline.firstPublishedInstant
    val lastPublishedInstant = headline.lastPublishedInstant
    val dependencies = this.delegate as MapperConfig
    val topicData = headline.topic
    // The topic model carries its link, id, resource id and image. The promo attribution in
    // mapStoryPromo uses the same type with the last three left null.
    val topic = if (topicData != null) TopicModel(
      topicData.name,
      ModelMapper(dependencies, 1.toByte()).mapNullableLink(topicData.link),
      topicData.id,
      topicData.uasResourceId,
      ModelMapper(dependencies, 0.toByte()).mapImage(topicData.image)
    ) else null
    val byline = headline.byline
    return HeadlineBlock(
      text,
      firstPublishedInstant,
      lastPublishedInstant,
      topic,
      if (byline != null) mapByline(byline) else null,
      headline.languageCode,
      headline.readTimeMinutes
    )
  }

  /**
   * Maps each hero promo and its buttons. A button is kept only when both its action and its
   * presentation are recognised, and an unrecognised one is dropped with no error even in strict
   * mode.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapHeroCollection(collection: HeroCollection): HeroCollectionBlock {
    val dependencies = this.delegate as MapperConfig
    val items = ArrayList<HeroPromoModel>()
    for (promo in collection.items) {
      val title = promo.title
      val synopsis = promo.synopsis
      val link = ModelMapper(dependencies, 1.toByte()).mapLink(promo.link)
      val image = ModelMapper(dependencies, 0.toByte()).mapImage(promo.image)
      val primaryColour = promo.primaryColour
      // The non-null assertion means mapBadges must return a value for every hero promo, or
      // mapping throws NullPointerException. Story promos instead accept null badges.
      val badges = JsonUtils.mapBadges(promo.badges)!!
      val buttons = ArrayList<HeroButtonModel>()
      for (b in promo.buttons) {
        val buttonAction = b.action
        val action: HeroAction?
        if (buttonAction is HeroPromo.Action.LinkAction) {
          action = LinkHeroAction(ModelMapper(dependencies, 1.toByte()).mapLink(buttonAction.link))
        } else if (buttonAction is HeroPromo.Action.UasAction) {
          val activity = buttonAction.activity
          // The payload copies resource domain, type and id from the action's payload data. The
          // action also carries its activity and mapped tracked events.
          val payload = UasPayload(
            buttonAction.uasPayloadData.resourceDomain,
            buttonAction.uasPayloadData.resourceType,
            buttonAction.uasPayloadData.resourceId
          )
          val events = ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(buttonAction.trackedEvents)
          action = UasHeroAction(activity, payload, events)
        } else if (buttonAction is UnrecognisedHeroAction) {
          action = null
        } else {
          throw NoWhenBranchMatchedException()
        }

        var button: HeroButtonModel? = null
        // The presentation is read only for buttons whose action was recognised, so a button with
        // an unrecognised action never reaches these checks.
        if (action != null) {
          val buttonPresentation = b.presentation
          val presentation: ButtonPresentation?
          if (buttonPresentation is HeroPromo.Presentation.DefaultPresentation) {
            val buttonTitle = buttonPresentation.title
            val productData = buttonPresentation.product
            // A default presentation with no product keeps a null brand. Each of the six product
            // constants maps to the brand of the same name.
            val product = if (productData != null) {
              when (productData) {
                Product.IPLAYER -> ProductBrand.IPlayer
                Product.NEWS -> ProductBrand.News
                Product.SOUNDS -> ProductBrand.Sounds
                Product.SPORT -> ProductBrand.Sport
                Product.WEATHER -> ProductBrand.Weather
                Product.BITESIZE -> ProductBrand.Bitesize
              }
            } else {
              null
            }
            presentation = DefaultButtonPresentation(buttonTitle, product)
          } else if (buttonPresentation is HeroPromo.Presentation.TrailerPresentation) {
            presentation = TrailerButtonPresentation
          } else if (buttonPresentation is HeroPromo.Presentation.ViewMorePresentation) {
            presentation = ViewMoreButtonPresentation
          } else if (buttonPresentation is HeroPromo.Presentation.WatchLivePresentation) {
            presentation = WatchLiveButtonPresentation
          } else if (buttonPresentation is HeroPromo.Presentation.WatchNowPresentation) {
            presentation = WatchNowButtonPresentation
          } else if (buttonPresentation is HeroPromo.Presentation.WatchlistPresentation) {
            presentation = WatchlistButtonPresentation
          } else if (buttonPresentation is UnrecognisedHeroPresentation) {
            presentation = null
          } else {
            throw NoWhenBranchMatchedException()
          }
          if (presentation != null) {
            button = HeroButtonModel(action, presentation)
          }
        }

        if (button != null) {
          buttons.add(button)
        }
      }

      items.add(HeroPromoModel(
        title,
        synopsis,
        link,
        image,
        primaryColour,
        badges,
        buttons
      ))
    }
    return HeroCollectionBlock(items)
  }

  /**
   * Maps the story promos of a hierarchical collection. In strict mode its hasAnyUnrecognisedItems
   * flag rejects it before any mapping, and content cards are always off.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapHierarchicalCollection(collection: HierarchicalCollection): HierarchicalCollectionBlock {
    if (collection.hasAnyUnrecognisedItems && (this.delegate as MapperConfig).strict) throw UnrecognisedContentException()

    val items = ArrayList<StoryPromoBlock>()
    for (s in collection.contentItems) {
      items.add(mapStoryPromo(s, false))
    }
    return HierarchicalCollectionBlock(items)
  }

  /**
   * Maps the media source, image and optional metadata. The source type when is exhaustive over
   * VIDEO and AUDIO.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapMedia(media: Media): MediaBlock {
    val dependencies = this.delegate as MapperConfig
    val sourceData = media.source
    val id = sourceData.id
    val kind = when (sourceData.type) {
      MediaSourceType.VIDEO -> MediaSourceKind.VIDEO
      MediaSourceType.AUDIO -> MediaSourceKind.AUDIO
    }

    val source = MediaSourceModel(
      id,
      kind,
      sourceData.isLive,
      sourceData.canAutoPlay,
      sourceData.durationMillis,
      sourceData.aspectRatio,
      sourceData.episodePid
    )
    val image = ModelMapper(dependencies, 0.toByte()).mapImage(media.image)

    val metadataData = media.metadata
    // Metadata stays null when absent. When present, every field is copied and only the styled
    // caption is converted.
    var metadata: MediaMetadataModel? = null
    if (metadataData != null) {
      val title = metadataData.title
      val summary = metadataData.summary
      val caption = metadataData.caption
      val timestampInstant = metadataData.timestampInstant
      val guidanceMessage = metadataData.guidanceMessage
      val associatedContentUrl = metadataData.associatedContentUrl
      val allowAdvertising = metadataData.allowAdvertising
      val textMapper = TextMapper(dependencies)
      val captionWithStyle = metadataData.captionWithStyle
      metadata = MediaMetadataModel(
        title,
        summary,
        caption,
        timestampInstant,
        guidanceMessage,
        associatedContentUrl,
        allowAdvertising,
        if (captionWithStyle != null) textMapper.mapText(captionWithStyle) else null,
        metadataData.producer
      )
    }

    return MediaBlock(source, image, metadata)
  }

  /**
   * Unknown modal style strings fall back to ContactForm, so the block always has a style.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapModalButton(button: ModalButton): ModalButtonBlock {
    val parsed = when (button.style) {
      "COMMENTS" -> ModalStyle.Comments
      "CONTACT_FORM" -> ModalStyle.ContactForm
      else -> null
    }
    val style = parsed ?: ModalStyle.ContactForm

    return ModalButtonBlock(
      style,
      button.text,
      ModelMapper(this.delegate as MapperConfig, 1.toByte()).mapLink(button.link),
      button.accessibleDescription
    )
  }

  /**
   * A null schema style stays null in the block. Only SMALL and REGULAR have branches, and no
   * other value reaches here.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapSectionHeader(header: SectionHeader): SectionHeaderBlock {
    val text = header.text
    val link = ModelMapper(this.delegate as MapperConfig, 1.toByte()).mapNullableLink(header.link)
    val style = when (header.style) {
      null -> null
      SectionHeaderStyle.SMALL -> SectionHeaderSize.SMALL
      SectionHeaderStyle.REGULAR -> SectionHeaderSize.REGULAR
    }
    return SectionHeaderBlock(text, link, style)
  }

  /**
   * Maps a simple collection's promos, each with the collection's useContentCards flag. Strict
   * mode rejects the collection up front when it has unrecognised items.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapSimpleCollection(collection: SimpleCollection): SimpleCollectionBlock {
    val dependencies = this.delegate as MapperConfig
    if (collection.hasAnyUnrecognisedItems && dependencies.strict) throw UnrecognisedContentException()

    val items = ArrayList<StoryPromoBlock>()
    for (s in collection.contentItems) {
      items.add(mapStoryPromo(s, collection.useContentCards))
    }
    val useContentCards = collection.useContentCards

    // Tracked events are rebuilt here one by one, copying each tracker's type and payload, instead
    // of going through ModelMapper.mapTrackedEvents. Null events stay null.
    val trackedEvents = collection.trackedEvents
    var events: ArrayList<TrackedEventModel>? = null
    if (trackedEvents != null) {
      val mapped = ArrayList<TrackedEventModel>()
      for (e in trackedEvents) {
        val eventName = e.event
        val trackers = ArrayList<TrackerModel>()
        for (t in e.trackers) {
          trackers.add(TrackerModel(t.type, t.payload))
        }
        mapped.add(TrackedEventModel(eventName, trackers))
      }
      events = mapped
    }

    return SimpleCollectionBlock(items, useContentCards, events)
  }

  /**
   * The image is set before refresh so that the redraw shows the new bitmap. The delegate must be
   * a HoldingImageView.
   */
  override fun onBitmap(bitmap: Bitmap) {
    val view = this.delegate as HoldingImageView
    view.setHoldingImage(bitmap)
    view.refresh()
  }

  /**
   * Maps a promo grid's story promos with content cards off, after the same strict check on
   * unrecognised items used by the other collections.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapSimplePromoGrid(grid: SimplePromoGrid): PromoGridBlock {
    if (grid.hasAnyUnrecognisedItems && (this.delegate as MapperConfig).strict) throw UnrecognisedContentException()
    val items = ArrayList<StoryPromoBlock>()
    for (s in grid.contentItems) {
      items.add(mapStoryPromo(s, false))
    }
    return PromoGridBlock(items)
  }

  /**
   * Maps one story promo. Its style when covers all four styles. The content-card flag comes from
   * the caller, and only mapSimpleCollection ever passes true.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapStoryPromo(promo: StoryPromo, useContentCards: Boolean): StoryPromoBlock {
    val dependencies = this.delegate as MapperConfig
    val style = when (promo.style) {
      StoryPromoStyle.LARGE -> PromoCardType.LARGE_PROMO_CARD
      StoryPromoStyle.SMALL_HORIZONTAL -> PromoCardType.SMALL_HORIZONTAL_PROMO_CARD
      StoryPromoStyle.PORTRAIT -> PromoCardType.PORTRAIT_PROMO_CARD
      StoryPromoStyle.TEXT -> PromoCardType.TEXT_PROMO_CARD
    }

    val languageCode = promo.languageCode
    val text = promo.text
    val link = ModelMapper(dependencies, 1.toByte()).mapLink(promo.link)
    val subtext = promo.subtext
    val uasToken = promo.uasToken
    val updatedInstant = promo.updatedInstant
    val attribution = promo.attribution
    // An attribution becomes a TopicModel with only name and link. Id, resource id and image are
    // left null.
    val source = if (attribution == null) null else TopicModel(
      attribution.name,
      ModelMapper(dependencies, 1.toByte()).mapNullableLink(attribution.link),
      null, null, null
    )
    val image = ModelMapper(dependencies, 0.toByte()).mapImage(promo.image)
    val badges = promo.badges

    return StoryPromoBlock(
      style,
      languageCode,
      text,
      link,
      subtext,
      uasToken,
      updatedInstant,
      source,
      image,
      if (badges == null) null else JsonUtils.mapBadges(badges),
      useContentCards
    )
  }

  /**
   * FixedModifier values are returned as they are. Any other modifier is wrapped with the negated
   * delegate offset, so an offset of 12 gives OffsetModifier(-12, modifier).
   */
  fun applyOffset(modifier: LayoutModifier): LayoutModifier {
    if (modifier is FixedModifier) {
      return modifier
    }
    return OffsetModifier(-(this.delegate as OffsetSource).offset(), modifier)
  }

  /**
   * Maps one text container: Crosshead becomes CROSSHEAD and every other type becomes BODY, with
   * the text converted by TextMapper.
   */
  fun mapTextContainer(container: TextContainer): TextBlock {
    val dependencies = this.delegate as MapperConfig
    val type = when (container.containerType) {
      TextContainerType.Crosshead -> TextKind.CROSSHEAD
      else -> TextKind.BODY
    }
    val text = TextMapper(dependencies).mapText(container.text)
    return TextBlock(type, text)
  }

  @Throws(UnrecognisedContentException::class)
  fun mapTimestamp(timestamp: Timestamp): TimestampBlock {
    val dependencies = this.delegate as MapperConfig
    val firstPublishedInstant = timestamp.firstPublishedInstant
    val lastPublishedInstant = timestamp.lastPublishedInstant
    val commentsData = timestamp.comments
    // The comments model is built only when comments exist, and its link goes through mapLink, so
    // the link itself may not be null.
    val comments = if (commentsData == null) null else CommentsModel(
      commentsData.text,
      ModelMapper(dependencies, 1.toByte()).mapLink(commentsData.link),
      commentsData.accessibleDescription
    )
    return TimestampBlock(
      firstPublishedInstant,
      lastPublishedInstant,
      comments
    )
  }

  /**
   * Maps each chip's topic to a name and a required link, in order. One chip model is built per
   * container.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapTopicChipList(topicChipList: TopicChipList): TopicChipListBlock {
    val topics = ArrayList<TopicChipModel>()
    for (topicContainer in topicChipList.items) {
      val dependencies = this.delegate as MapperConfig
      topics.add(
        TopicChipModel(
          topicContainer.topic.name,
          ModelMapper(dependencies, 1.toByte()).mapLink(topicContainer.topic.link)
        )
      )
    }
    return TopicChipListBlock(topics)
  }

  @Throws(UnrecognisedContentException::class)
  fun mapTopicContainer(topicContainer: TopicContainer): TopicContainerBlock {
    val name = topicContainer.topic.name
    val dependencies = this.delegate as MapperConfig
    val link = ModelMapper(dependencies, 1.toByte()).mapLink(topicContainer.topic.link)
    val sources = topicContainer.imageSources
    // A null list of image sources stays null. A present list is mapped in order through
    // mapImageSource.
    var imageSources: ArrayList<ImageSourceModel>? = null
    if (sources != null) {
      val mapped = ArrayList<ImageSourceModel>()
      for (imageSource in sources) {
        mapped.add(ModelMapper.mapImageSource(imageSource))
      }
      imageSources = mapped
    }
    return TopicContainerBlock(name, link, imageSources)
  }

  /**
   * Maps the title and optional subtitle through TextMapper, the image, and two optional buttons
   * with their tracked events.
   */
  @Throws(UnrecognisedContentException::class)
  fun mapTopicHeader(topicHeader: TopicHeader): TopicHeaderBlock {
    val dependencies = this.delegate as MapperConfig
    val title = TextMapper(dependencies).mapText(topicHeader.title)
    val subtitleData = topicHeader.subtitle
    val subtitle = if (subtitleData == null) null else TextMapper(dependencies).mapText(subtitleData)
    val image = ModelMapper(dependencies, 0.toByte()).mapImage(topicHeader.image)
    val followButtonData = topicHeader.followButton
    val followButton = if (followButtonData == null)
      null
    else FollowButtonModel(
      followButtonData.uasResourceId,
      FollowState.Loading,
      ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(followButtonData.trackedEvents)
    )
    val notificationButtonData = topicHeader.notificationButton
    val notificationButton = if (notificationButtonData == null)
      null
    else NotificationButtonModel(
      notificationButtonData.uasResourceId,
      ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(notificationButtonData.trackedEvents)
    )
    return TopicHeaderBlock(title, subtitle, image, followButton, notificationButton)
  }

  /**
   * Copies the period, location and forecast, converts the icon through an exhaustive when, and
   * maps tracked events. High and low use only the Celsius values.
   */
  fun mapWeatherPromoSummary(weatherPromoSummary: WeatherPromoSummary): WeatherPromoBlock {
    val period = weatherPromoSummary.period
    val dependencies = this.delegate as MapperConfig
    val locationData = weatherPromoSummary.location
    val location = LocationModel(
      locationData.name,
      locationData.isCurrentLocation
    )
    val forecastData = weatherPromoSummary.forecast
    val description = forecastData.description
    val high = forecastData.high.celsius
    val low = forecastData.low.celsius
    val icon = when (forecastData.icon) {
      WeatherIcon.CLEAR_SKY -> WeatherIconKind.CLEAR_SKY
      WeatherIcon.DRIZZLE -> WeatherIconKind.DRIZZLE
      WeatherIcon.FOG -> WeatherIconKind.FOG
      WeatherIcon.HAIL -> WeatherIconKind.HAIL
      WeatherIcon.HAIL_SHOWER -> WeatherIconKind.HAIL_SHOWER
      WeatherIcon.HAIL_SHOWER_NIGHT -> WeatherIconKind.HAIL_SHOWER_NIGHT
      WeatherIcon.HAZY -> WeatherIconKind.HAZY
      WeatherIcon.HEAVY_RAIN -> WeatherIconKind.HEAVY_RAIN
      WeatherIcon.HEAVY_RAIN_SHOWER -> WeatherIconKind.HEAVY_RAIN_SHOWER
      WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> WeatherIconKind.HEAVY_RAIN_SHOWER_NIGHT
      WeatherIcon.HEAVY_SNOW -> WeatherIconKind.HEAVY_SNOW
      WeatherIcon.HEAVY_SNOW_SHOWER -> WeatherIconKind.HEAVY_SNOW_SHOWER
      WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> WeatherIconKind.HEAVY_SNOW_SHOWER_NIGHT
      WeatherIcon.LIGHT_CLOUD -> WeatherIconKind.LIGHT_CLOUD
      WeatherIcon.LIGHT_RAIN -> WeatherIconKind.LIGHT_RAIN
      WeatherIcon.LIGHT_RAIN_SHOWER -> WeatherIconKind.LIGHT_RAIN_SHOWER
      WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> WeatherIconKind.LIGHT_RAIN_SHOWER_NIGHT
      WeatherIcon.LIGHT_SNOW -> WeatherIconKind.LIGHT_SNOW
      WeatherIcon.LIGHT_SNOW_SHOWER -> WeatherIconKind.LIGHT_SNOW_SHOWER
      WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> WeatherIconKind.LIGHT_SNOW_SHOWER_NIGHT
      WeatherIcon.MIST -> WeatherIconKind.MIST
      WeatherIcon.NOT_AVAILABLE -> WeatherIconKind.NOT_AVAILABLE
      WeatherIcon.PARTLY_CLOUDY -> WeatherIconKind.PARTLY_CLOUDY
      WeatherIcon.SANDSTORM -> WeatherIconKind.SANDSTORM
      WeatherIcon.SLEET -> WeatherIconKind.SLEET
      WeatherIcon.SLEET_SHOWER -> WeatherIconKind.SLEET_SHOWER
      WeatherIcon.SLEET_SHOWER_NIGHT -> WeatherIconKind.SLEET_SHOWER_NIGHT
      WeatherIcon.SUNNY -> WeatherIconKind.SUNNY
      WeatherIcon.SUNNY_INTERVALS -> WeatherIconKind.SUNNY_INTERVALS
      WeatherIcon.THICK_CLOUD -> WeatherIconKind.THICK_CLOUD
      WeatherIcon.THUNDERSTORM -> WeatherIconKind.THUNDERSTORM
      WeatherIcon.THUNDERY_SHOWER -> WeatherIconKind.THUNDERY_SHOWER
      WeatherIcon.THUNDERY_SHOWER_NIGHT -> WeatherIconKind.THUNDERY_SHOWER_NIGHT
      WeatherIcon.TROPICAL_STORM -> WeatherIconKind.TROPICAL_STORM
    }
    val forecast = ForecastModel(
      description,
      high,
      low,
      icon,
      forecastData.nighttimeLayout
    )
    val trackedEvents = ModelMapper(dependencies, 2.toByte()).mapTrackedEvents(weatherPromoSummary.trackedEvents)
    return WeatherPromoBlock(period, location, forecast, trackedEvents)
  }

  /**
   * Appends each cookie's string form under the URL host, one append per cookie. Every element
   * must be an OkHttp Cookie or the cast fails.
   */
  override fun saveCookies(url: RequestUrl, cookies: List<Any?>) {
    for (cookie in cookies) {
      val store = this.delegate as CookiePreferences
      store.append(url.host, (cookie as StoredCookie).toString())
    }
  }

  /**
   * apply updates the in-memory preferences at once and writes to disk in the background, so a
   * read straight after sees the new value.
   */
  fun putPreference(name: String, value: String) {
    val settings = this.delegate as SharedPreferences
    val editor = settings.edit()
    editor.putString(name, value)
    editor.apply()
  }

  /**
   * Converts the config to stored values and writes them in one call. A storage error is returned
   * as Failure instead of being thrown.
   */
  override fun saveConfig(config: ProfileConfig): Outcome {
    try {
      (this.delegate as ProfileStorage).write(ProfileConfigs.toStoredValues(config))
    } catch (e: StorageException) {
      return Failure(e)
    }
    return Success(Unit)
  }

  /**
   * Builds the task with the delegate WorkScope and starts it through TaskLauncher on that same
   * scope.
   */
  fun trackEvent(eventName: String, eventProperties: EventProperties, clientInfo: ClientInfo, eventId: String, time: EventTime) {
    val scope = this.delegate as WorkScope
    val task = TrackEventTask(scope, eventName, eventProperties, clientInfo, eventId, time)
    TaskLauncher.launch(scope, task)
  }

  /**
   * Posts the events as a JSON object whose only field is "events". The call is executed
   * synchronously, so it blocks the calling thread, and any IOException from execute reaches the
   * caller.
   */
  fun sendEvents(url: String, events: EventArray) {
    var mediaType: ContentMediaType? = null
    try {
      mediaType = "application/json".toMediaType()
    } catch (e: IllegalArgumentException) {
    }
    // For two events the body is {"events":[...]} with the array given, serialised by Gson.
    val postReq = JsonObjectNode()
    postReq.add("events", events)
    val json = Gson().toJson(postReq)
    val reqBody = json.toRequestBody(mediaType)
    val postRequest = RequestBuilder()
    postRequest.url(url)
    postRequest.method("POST", reqBody)
    // The Content-Type header is set explicitly as well as being carried by the request body's
    // media type.
    postRequest.header("Content-Type", "application/json")
    val finalReq = postRequest.build()
    val finalCall = (this.delegate as NetworkClient).newCall(finalReq)
    // The response is closed without reading its body or status, so HTTP error codes are not
    // reported to the caller.
    finalCall.execute().close()
  }

  // Only replaces a state that is initial, failed, or behind the new one; completed states stay.
  fun updateState(newState: LoadState) {
    // The delegate must be the state flow from variant 13. The loop retries until its
    // compare-and-set succeeds against the value it read.
    val state = this.delegate as MutableState
    var expected: Any?
    var next: LoadState
    do {
      expected = state.value
      next = expected as LoadState
      // This branch runs for progress and completed states. Initial and failed states skip it, so
      // the new state always replaces them.
      if (if (next is FailedState) false else next != InitialState.INSTANCE) {
        if (next !is ProgressState) {
          if (next is CompletedState) {
            // In a do-while, continue jumps to the condition with next still equal to the value
            // read. The compare-and-set then writes the same state back and the loop ends.
            continue
          }
          throw NoWhenBranchMatchedException()
        }
        // Same or lower level keeps the current state. For example, current level 3 and new level
        // 2 leaves 3, while new level 5 replaces it.
        if (newState.level <= next.level) {
          continue
        }
      }
      next = newState
    } while (!state.compareAndSet(expected, next))
  }

  /**
   * Each lock must be matched by an unlock from the same thread. A ReentrantLock counts holds, so
   * nested calls need the same number of unlocks.
   */
  override fun lock() {
    (this.delegate as ReentrantLock).lock()
  }

  /**
   * Reads the stored cookie string for the URL host and splits it on semicolons. Attribute
   * segments are joined back onto the cookie before them, and each cookie is then parsed against
   * the URL.
   */
  override fun loadCookies(url: RequestUrl): List<Any?> {
    val stored = (this.delegate as CookiePreferences).read(url.host)
    val cookies = ArrayList<Any?>()
    if (stored != null && !stored.isEmpty()) {
      val entries = ArrayList<String>()
      // Trailing empty segments are dropped before grouping. For example, "a=1;path=/;b=2" gives
      // two entries: "a=1;path=/" and "b=2".
      for (entry in stored.split(";").dropLastWhile { it.isEmpty() }) {
        // An attribute segment that comes first has no cookie to join, so it is kept as its own
        // entry.
        if (entries.isNotEmpty() && isCookieAttribute(entry)) {
          entries[entries.size - 1] = entries[entries.size - 1] + ";" + entry
        } else {
          entries.add(entry)
        }
      }
      for (entry in entries) {
        // OkHttp's Cookie.parse returns null for entries it cannot parse, and those are skipped.
        val cookie = CookieParser.parse(url, entry)
        if (cookie != null) cookies.add(cookie)
      }
    }
    return cookies
  }

  private fun isCookieAttribute(segment: String): Boolean {
    // Only the text before the first equals sign is compared, trimmed and lowercased, so " Path=/"
    // and "secure" both count as attributes.
    val name = segment.substringBefore('=').trim().lowercase()
    return name in setOf("expires", "max-age", "domain", "path", "secure", "httponly", "samesite")
  }

  /**
   * Must follow a lock by the same thread. ReentrantLock throws IllegalMonitorStateException when
   * the current thread does not hold it.
   */
  override fun unlock() {
    (this.delegate as ReentrantLock).unlock()
  }

  /**
   * Removes the six profile keys that the getters above read from the storage cache, then persists
   * what remains. A StorageException turns into Failure.
   */
  fun clearProfile(): Outcome {
    try {
      val storage = this.delegate as ProfileStorage
      val keys = listOf(*arrayOf("ACTIVE_PROFILE_ID", "PROFILE_ACCESS_TOKEN",
        "PROFILE_ID_TOKEN", "PROFILE_USER_CORE", "PROFILE_COMSCORE_HASHED_USER_ID",
        "PROFILE_TOKEN_REFRESH_TIMESTAMP")) as Collection<*>
      val cache = storage.cache
      for (key in keys) {
        cache.storedValues.remove(key as String)
      }
      val persister = storage.persister
      // The persister gets a new HashMap copy of the remaining values, so later changes to the
      // cache do not alter the map passed here.
      persister.persist(HashMap(cache.storedValues))
    } catch (e: StorageException) {
      return Failure(e)
    }
    return Success(Unit)
  }

  /**
   * Removes the delegate registration from its owner's observer list when it has an owner. The
   * detach action is dispatched whether or not an owner was found.
   */
  fun unregister() {
    val target = this.delegate as ObserverRegistration
    val owner = target.owner
    if (owner != null) {
      ((owner.registry as ObserverRegistry).observers as ArrayList<Any?>).remove(target)
    }
    target.dispatch(DetachAction(target, 0.toByte()))
  }

  /**
   * The delegate must be a Handler, which the variant 20 constructor creates on the main looper,
   * so the code runs on the main thread after delay.millis.
   */
  fun postDelayed(code: Runnable, delay: DelayDuration) {
    (this.delegate as Handler).postDelayed(code, delay.millis)
  }
}
