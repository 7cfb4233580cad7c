package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.system.Os
import android.util.Log

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Task

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.ProviderException
import java.security.Security
import java.security.UnrecoverableKeyException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.ShortBufferException
import javax.crypto.spec.GCMParameterSpec

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.nswapps.webview.NestedScrollWebView

/**
 * Wraps a single value whose meaning depends on [type].
 */
class TaggedWrapper : MenuCallback, ConfigProvider2, ValueSupplier, TimeoutMillisProvider, Provider3 {

    /**
     * Selects what value holds. Each method casts value to one fixed type, so calling a method
     * that does not match the type throws ClassCastException.
     */
    @JvmField
    val type: Byte

    override var value: Any? = null

    constructor(type: Byte) {
        this.type = type
        // Types 1, 2, 4, 7, 13 and 25 get their own initial value; every other type starts with an
        // empty HashSet.
        when (type.toInt()) {
            1 -> {
                val keyStore = try {
                    val instance = KeyStore.getInstance("AndroidKeyStore")
                    // An AndroidKeyStore instance must be loaded, here with a null parameter,
                    // before any alias or key lookup.
                    instance.load(null)
                    instance
                } catch (e: GeneralSecurityException) {
                    Failures.rethrow(e)
                    throw NullPointerException()
                } catch (e: IOException) {
                    Failures.rethrow(e)
                    throw NullPointerException()
                }
                value = keyStore
            }
            2 -> {
                val registry = SchemaRegistry.INSTANCE
                val descriptorFactory: InfoFactory = try {
                    // Any failure to find or invoke this factory reflectively falls back to
                    // fallbackFactory, so a missing class never fails construction.
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    fallbackFactory
                }
                val factories = arrayOf<InfoFactory>(SimpleInfoFactory.GENERATED, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset = ProtoCharsets.UTF_8
                value = composite
            }
            4 -> {
                val four = SpacingToken.Four
                val onePointFive = SpacingToken.OnePointFive
                val seven = SpacingToken.Seven
                value = SpacingConfig(four, onePointFive, four, seven)
            }
            7 -> value = AtomicReference<Any?>(null)
            13 -> value = ConcurrentHashMap<Any, Any>(16)
            25 -> value = DelayConfig(0.toByte(), 500L)
            else -> value = HashSet<Any>()
        }
    }

    /**
     * Leaves value null; it must be assigned before any method that casts it.
     */
    constructor(marker: Boolean, type: Byte) {
        this.type = type
    }

    constructor(holder: AnalyticsHolder) {
        type = 29
        value = holder
    }

    constructor(host: ScopeHost, delegate: ScopeDelegate) {
        type = 17
        value = delegate
    }

    constructor(deps: MediaPageDeps) {
        type = 14
        value = MediaPageAdapter(deps)
    }

    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    constructor(output: ProtoOutput) {
        type = 9
        val charset = OutputCharsets.UTF_8
        value = output
        // Links the output back to this wrapper, so that nested messages written through
        // output.writer go through writeGroup and writeMessage here.
        output.writer = this
    }

    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    constructor(alias: String, keyStore: KeyStore) {
        type = 5
        value = keyStore.getKey(alias, null) as SecretKey?
        if (value == null) {
            throw InvalidKeyException("Keystore cannot load the key with ID: $alias")
        }
    }

    constructor(size: Int) {
        type = 27
        value = IntArrayStates.of(IntArray(size))
    }

    fun trackVideoEvent(event: VideoEvent) {
        val holder = value as AnalyticsHolder
        // Every event maps to either a UserAction or a PageViewAction; any other event type
        // throws.
        val action: Any = when (event) {
            PortraitPageView -> PageViewAction()
            is PlayerImpression -> {
                // For example, section "top" and index 3 give "top::3", and onsitead_format
                // becomes "POS=top::3~CTT=extract~VPF=portrait-player".
                val position = "${event.section}::${event.index}"
                val link = event.link
                val groupResourceId = event.groupResourceId
                // listOfNotNull drops the group_resource_id pair when it is null, so that key is
                // absent rather than null.
                val params = listOfNotNull(
                    "position" to position,
                    "group_name" to "pve-video-player",
                    "item_name" to "pve-impression",
                    "item_position" to position,
                    "item_link" to link,
                    "item_media_type" to "extract",
                    "item_type" to "portrait-player",
                    "event_action" to "display",
                    "event_entity_name" to "item",
                    "event_specification_id" to "d3ceb3e9-cdbc-4352-8be4-33ce7a93b31c",
                    "event_specification_version" to "1.0.0",
                    "onsitead_campaign" to "pve-video-player",
                    "onsitead_creation" to "pve-impression",
                    "onsitead_format" to "POS=$position~CTT=extract~VPF=portrait-player",
                    "onsitead_url" to link,
                    if (groupResourceId != null) "group_resource_id" to groupResourceId else null
                ).toMap()
                UserAction("display", "publisher", HashMap(params))
            }
            is ExitScreenImpression -> {
                val position = "${event.section}::${event.index}"
                val params = hashMapOf(
                    "position" to position,
                    "item_position" to position,
                    "item_name" to "exit-screen-impression",
                    "group_name" to "pve-exit-screen",
                    "event_action" to "display",
                    "event_entity_name" to "item",
                    "event_specification_id" to "8076e4f5-a893-4291-a494-d8f122c4a908",
                    "event_specification_version" to "1.1.0",
                    "onsitead_campaign" to "pve-exit-screen",
                    "onsitead_creation" to "exit-screen-impression",
                    "onsitead_format" to "POS=$position"
                )
                UserAction("display", "publisher", params)
            }
            is ExitScreenCtaClick -> {
                val text = event.text
                val params = hashMapOf(
                    "item_name" to "cta",
                    "item_text" to text,
                    "group_name" to "pve-exit-screen",
                    "event_action" to "click",
                    "event_entity_name" to "item",
                    "event_specification_id" to "8076e4f5-a893-4291-a494-d8f122c4a908",
                    "event_specification_version" to "1.1.0",
                    "onsitead_campaign" to "pve-exit-screen",
                    "onsitead_creation" to "cta~$text"
                )
                UserAction("click", "publisher", params)
            }
            is ReactionEvent -> {
                if (event is ReactionDisplay) {
                    UserAction("display", "publisher", ReactionTracking.paramsFor(event))
                } else {
                    val params = if (event is LikeClick) {
                        // "like" when the item was not selected, "like-deselect" when it was.
                        val itemName = if (!event.isSelected) "like" else "like-deselect"
                        hashMapOf(
                            "event_entity_name" to "item",
                            "event_specification_id" to "6b07f2ef-7455-4df4-a4c2-644a3da074fd",
                            "event_specification_version" to "1.0.0",
                            "group_name" to event.groupName,
                            "group_resource_id" to event.content.id,
                            "group_type" to "reactions",
                            "item_label" to "Like",
                            "item_name" to itemName,
                            "item_text" to "Like",
                            "item_type" to "reaction"
                        )
                    } else {
                        ReactionTracking.paramsFor(event)
                    }
                    UserAction("click", "publisher", params)
                }
            }
            is ExperimentActivated -> {
                // For example, experiment key "exp" and variation "b" give "exp.b".
                val params = listOfNotNull(
                    "group_resource_id" to "${event.experimentKey}.${event.variationKey}",
                    "experience_engine_type" to "experimentation",
                    "event_sequence_id" to event.sequenceId,
                    "event_grouping" to "optimizely",
                    "event_spec_id" to "829257ce-28c6-4bbd-8e87-bdacba05de82",
                    "event_spec_version" to "2.0.0"
                ).toMap()
                UserAction("activate", "mv_test", HashMap(params))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val dispatcher = holder.dispatcher
        when (action) {
            is UserAction -> {
                val page = dispatcher.currentPage()
                dispatcher.sendEvent(action.category, action.action, action.params, "sport.page", page, true)
            }
            is PageViewAction -> {
                val params = hashMapOf("bbc_content_type" to "index-sfv")
                // Without consent the page view is dropped silently. UserActions are not gated at
                // this point.
                if (!dispatcher.consent.isGranted()) {
                    return
                }
                // Posted to the main looper, so the page view is sent after this method has
                // returned.
                Handler(Looper.getMainLooper()).post(
                    PageViewTask(dispatcher, null, params, "portrait-short-form-video.page", 1.toByte())
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Writes a length-delimited bytes field. */
    fun writeBytes(fieldNumber: Int, bytes: ByteChunk) {
        val output = value as ProtoOutput
        // Wire type 2 means length-delimited: tag, then varint length, then raw bytes. For field 1
        // holding 3 bytes, that is 0x0A, 0x03, then the 3 bytes.
        output.writeTag(fieldNumber, 2)
        output.writeVarint32(bytes.size())
        // Only LiteralByteChunk is accepted; any other ByteChunk fails this cast.
        val literal = bytes as LiteralByteChunk
        output.writeRaw(literal.bytes, literal.offsetIntoBytes(), literal.size())
    }

    /** Writes a message as a group, between start and end group tags. */
    fun writeGroup(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as ProtoOutput
        val protoMessage = message as ProtoMessage
        // Wire type 3 opens the group and type 4 closes it under the same field number. There is
        // no length prefix, so no size is computed.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    /** Writes a length-delimited message field. */
    fun writeMessage(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as ProtoOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        // The length has to precede the body, so the serialized size is computed before writeTo.
        output.writeVarint32(protoMessage.serializedSize(schema))
        schema.writeTo(protoMessage, output.writer)
    }

    override val timeoutMillis: Int
        get() = 600

    override val isEnabled: Boolean
        get() = true

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (type.toInt()) {
            // A submenu closing also closes its root menu, with false passed, before the callback
            // hears of it.
            3 -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (value as ActionMenuHost).callback
                callback?.onMenuClosed(menu, allMenusAreClosing)
            }
            else -> (value as AppCompatHost).checkCloseActionMenu(menu)
        }
    }

    override val config: SpacingConfig
        get() = value as SpacingConfig

    fun clear(key: String) {
        val registry = ((value as StoreProvider).lazyRegistry as LazyRef).value as StoreRegistry
        val entry = registry.entries.get(key) as StoreEntry?
        if (entry != null) {
            // The entry is marked cleared before it is removed and its store cleared. An unknown
            // key does nothing.
            entry.cleared = true
            val removed = registry.entries.remove(key) as StoreEntry?
            if (removed != null) {
                removed.store.clear()
            }
        }
    }

    suspend fun collect(collector: ValueCollector) {
        (value as ValueFlow).collect(collector)
    }

    /** Creates the engine for [algorithm] with the first security provider that supports it. */
    @Throws(GeneralSecurityException::class)
    override fun createEngine(algorithm: String): Any? {
        // Providers are tried in this order, and those not installed are skipped.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (value as ProviderEngine).create(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause. If none of the providers is
                // installed, the cause is null.
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    fun decryptWithRetry(ciphertext: ByteArray, aad: ByteArray): ByteArray? {
        // At least a 12-byte IV and a 16-byte tag.
        if (ciphertext.size >= 28) {
            try {
                return decrypt(ciphertext, aad)
            } catch (e: AEADBadTagException) {
                throw e
            } catch (e: Exception) {
                // Only provider and security exceptions get the single retry. Anything else
                // propagates at once, and if the retry also fails, that failure propagates.
                if (e !is ProviderException && e !is GeneralSecurityException) {
                    throw e
                }
                Log.w(TAG, "encountered a potentially transient KeyStore error, will wait and retry", e)
                // A random wait of 0 to 99 ms before the one retry.
                val delay = (Math.random() * 100.0).toInt().toLong()
                try {
                    Thread.sleep(delay)
                } catch (e1: InterruptedException) {
                    // Retries anyway.
                }
                return decrypt(ciphertext, aad)
            }
        }
        // Anything under 28 bytes cannot hold both the IV and the tag, so it never reaches the
        // cipher.
        CryptoChecks.fail("ciphertext too short")
        return null
    }

    /** Decrypts a ciphertext laid out as 12-byte IV followed by the GCM output. */
    fun decrypt(ciphertext: ByteArray, aad: ByteArray): ByteArray {
        // The first 12 bytes are the IV and the tag is 128 bits (16 bytes), which is the layout
        // encrypt produces.
        val spec = GCMParameterSpec(128, ciphertext, 0, 12)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, value as SecretKey, spec)
        cipher.updateAAD(aad)
        // Only the bytes after the IV are decrypted, and GCM checks the tag over them and the AAD.
        // A 38-byte input yields 10 bytes of plaintext (38 - 12 - 16).
        return cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /** Writes a format byte for the unit type, then the value unless the type is unspecified. */
    fun writeCompressedLong(packed: Long) {
        val unitType = TextSize.typeOf(packed)
        val unspecified = TextSizeType.isSame(unitType, 0L)
        // Format 0 means unspecified; 1 and 2 stand for the two recognised unit types. The float
        // follows whenever the type is not unspecified.
        var format = 0
        if (!unspecified) {
            if (TextSizeType.isSame(unitType, 4294967296L)) {
                format = 1
            } else if (TextSizeType.isSame(unitType, 8589934592L)) {
                format = 2
            }
        }
        writeByte(format.toByte())
        if (!TextSizeType.isSame(TextSize.typeOf(packed), 0L)) {
            writeFloat(TextSize.valueOf(packed))
        }
    }

    /** Encrypts to a 12-byte IV followed by the ciphertext and its 16-byte tag. */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun encrypt(plaintext: ByteArray, aad: ByteArray): ByteArray? {
        // 2147483619 is Int.MAX_VALUE minus 28, so plaintext.size + 28 below cannot overflow.
        if (plaintext.size <= 2147483619) {
            // Output layout is 12-byte IV, then ciphertext, then 16-byte tag. A 10-byte plaintext
            // gives 38 bytes.
            val ciphertext = ByteArray(plaintext.size + 28)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher picks one during init; it is read back only after
            // doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, value as SecretKey)
            cipher.updateAAD(aad)
            // The cipher output starts at offset 12, leaving room for the IV copied in on the next
            // line.
            cipher.doFinal(plaintext, 0, plaintext.size, ciphertext, 12)
            // Only the first 12 bytes of the IV are copied, and decrypt reads exactly those 12.
            System.arraycopy(cipher.iv, 0, ciphertext, 0, 12)
            return ciphertext
        }
        CryptoChecks.fail("plaintext too long")
        return null
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        when (type.toInt()) {
            3 -> {
                val host = value as ActionMenuHost
                // Opening the host's own menu returns false without calling back. Any other menu
                // is assumed to be a submenu, and its item id is recorded.
                if (menu !== host.menu) {
                    host.openSubMenuId = (menu as SubMenuModel).menuItem.itemId
                    val callback = host.callback
                    if (callback != null) {
                        return callback.onMenuOpened(menu)
                    }
                }
                return false
            }
            else -> {
                val callback = (value as AppCompatHost).window.callback
                callback?.onMenuOpened(108, menu)
                // This branch always reports the menu as handled.
                return true
            }
        }
    }

    /** Loads the notification menu and returns the group at [path], or the root group. */
    suspend fun loadNotificationGroup(path: String): NotificationMenuGroup? {
        return when (val result = (value as NotificationMenuRepository).fetchMenu() as LoadResult) {
            is Loaded -> {
                // first() throws if the loaded list is empty.
                val root = (result.data as List<NotificationMenuGroup>).first()
                // An empty path, or "group-notifications", selects the root. A path that matches
                // nothing also falls back to the root.
                val groupPath = if (path.length != 0 && path != "group-notifications") path else null
                if (groupPath != null) {
                    val group = findGroupByPath(groupPath.split("/"), 0, root)
                    if (group != null) {
                        return group
                    }
                }
                root
            }
            is LoadFailed -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the key for [keyId] and checks that it encrypts and decrypts a random message.
     */
    @Synchronized
    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun verifyKey(keyId: String): TaggedWrapper {
        // Throws InvalidKeyException if the alias has no key, so a missing key fails here rather
        // than at encrypt.
        val key = TaggedWrapper(KeyUris.toAlias(keyId), value as KeyStore)
        // A non-empty random message with empty AAD, as the error message below states.
        val message = RandomBytes.generate(10)
        val aad = ByteArray(0)
        val ciphertext = try {
            key.encrypt(message, aad)
        } catch (e: Exception) {
            if (e !is ProviderException && e !is GeneralSecurityException) {
                throw e
            }
            Log.w(TAG, "encountered a potentially transient KeyStore error, will wait and retry", e)
            val delay = (Math.random() * 100.0).toInt().toLong()
            try {
                Thread.sleep(delay)
            } catch (e1: InterruptedException) {
                // Retries anyway.
            }
            key.encrypt(message, aad)
        }
        // The input is 10 bytes, far under the encrypt limit, so the ciphertext is never null
        // here.
        if (!Arrays.equals(message, key.decryptWithRetry(ciphertext!!, aad))) {
            throw KeyStoreException(
                "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result"
            )
        }
        return key
    }

    override fun toString(): String {
        return when (type.toInt()) {
            26 -> "NavControllerViewModel(provider=" + (value as StoreProvider) + ")"
            else -> super.toString()
        }
    }

    /** Returns whether the key for [keyId] exists in the keystore. */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun containsKey(keyId: String): Boolean {
        val alias = KeyUris.toAlias(keyId)
        return try {
            (value as KeyStore).containsAlias(alias)
        } catch (e: NullPointerException) {
            // The keystore is temporarily unavailable: wait, reinitialize it and try again.
            Log.w(TAG, "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.")
            try {
                // A random wait of 0 to 39 ms before reloading.
                val delay = (Math.random() * 40.0).toInt().toLong()
                try {
                    Thread.sleep(delay)
                } catch (e1: InterruptedException) {
                    // Reinitializes anyway.
                }
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The new instance replaces value, so later calls on this wrapper use the reloaded
                // keystore.
                value = keyStore
                keyStore.load(null)
            } catch (e1: IOException) {
                // The IOException from load is wrapped so that callers only see
                // GeneralSecurityException.
                throw GeneralSecurityException(e1)
            }
            (value as KeyStore).containsAlias(alias)
        }
    }

    /** Stops the current load, loads [url] with [headers] and shows the refresh indicator. */
    fun loadUrlWithParams(url: String, headers: HashMap<String, String>) {
        val container = (value as UaWebViewLayout).webViewContainer
        val refreshView = container.refreshView
        // The refresh view is re-read and checked for destruction before each call. The indicator
        // is set even when both calls were skipped.
        if (!refreshView.hasBeenDestroyed) {
            (refreshView.webView as NestedScrollWebView).stopLoading()
        }
        val refreshView1 = container.refreshView
        if (!refreshView1.hasBeenDestroyed) {
            (refreshView1.webView as NestedScrollWebView).loadUrl(url, headers)
        }
        val swipeRefreshLayout = (container.host.binding as RefreshBinding).pullRefreshView as SwipeRefreshLayout
        swipeRefreshLayout.isRefreshing = true
    }

    fun buildMediaBlocks(page: MediaPageData, onPlay: Function1<*, *>): List<MediaPageBlock> {
        val item = page.item
        val image = page.image
        val metadata = page.metadata
        val kind = item.kind
        val publishedAt = item.publishedAt
        val deps = value as MediaPageDeps
        val context = deps.context
        val formatter = DateFormatter(context, 2.toByte())
        val dateLabel = if (publishedAt != null) {
            val millis = publishedAt.epochMillis
            DateLabel(DateFormatter.formatShort(millis), formatter.formatAccessible(millis))
        } else {
            null
        }
        val dateInfo = if (dateLabel != null) DateInfo(dateLabel.text, dateLabel.description) else null
        val title = metadata?.title
        val subtitle = metadata?.subtitle
        val playerDeps = deps.playerDeps
        val versionId = item.versionId
        // Ordinal 0 is video and 1 is audio; any other ordinal throws. The same mapping picks the
        // badge and the label below.
        val playableKind = when (kind.ordinal) {
            0 -> PlayableKind.Video
            1 -> PlayableKind.Audio
            else -> throw NoWhenBranchMatchedException()
        }
        val imageUrl = if (image != null) {
            val template = image.source.urlTemplate
            if (template.contains("{width}xn")) {
                // Gives 720 by 405 (45 × 16 wide, 45 × 144 / 16 high), so "{width}xn" becomes
                // "720x405".
                val unit = Math.floor(45.0).toInt()
                val height = unit * 144 / 16
                template.replace("{width}xn", String.format(Locale.ENGLISH, "%dx%d", unit * 16, height))
            } else {
                null
            }
        } else {
            null
        }
        val playable = PlayableItem(item.id, versionId, playableKind, imageUrl, title, subtitle)
        val listeners = PlayerEventHub()
        val statsTracker = playerDeps.statsTracker as StatsTracker
        // avType is 2 for video and 1 for audio.
        val avType = when (playableKind.ordinal) {
            0 -> 2
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        val stats = StatsRequest(avType, 2)
        stats.contentId.set(item.id)
        if (title != null) {
            stats.setTitle(title)
        }
        if (subtitle != null) {
            stats.programmeId = subtitle
        }
        if (versionId != null) {
            stats.versionId.set(versionId)
        }
        val session = StatsSession(statsTracker, stats)
        val settings = playerDeps.playerSettings as PlayerSettings
        val playerConfig = PlayerConfig(listeners, context, settings, session)
        val launcher = PlayerLauncher(
            Objects.requireNonNull(playerDeps.playerFactory as PlayerFactory?),
            playable,
            playerConfig,
            onPlay
        )
        val launch = LaunchAction(launcher)
        val badge = when (kind.ordinal) {
            0 -> MediaBadge(MediaBadgeKind.Video, context.getString(2131952261))
            1 -> MediaBadge(MediaBadgeKind.Audio, context.getString(2131952257))
            else -> throw NoWhenBranchMatchedException()
        }
        val caption = metadata?.headerCaption
        val header = MediaHeader(item.id, dateInfo, launch, caption, badge)
        val mediaImage = if (image != null) {
            val source = image.source
            val sizes = source.sizes
            // Width 720 is used when the sizes are neither fixed nor optional, or when the
            // optional widths are null.
            var widths: List<Int> = listOf(720)
            if (sizes is FixedSizes) {
                widths = sizes.widths
            } else if (sizes is OptionalSizes) {
                val optionalWidths = sizes.widths
                if (optionalWidths != null) {
                    widths = optionalWidths
                }
            }
            val aspectRatio = source.aspectRatio
            val altText = image.caption?.text
            val label = when (kind.ordinal) {
                0 -> context.getString(2131952262)
                1 -> context.getString(2131952258)
                else -> throw NoWhenBranchMatchedException()
            }
            // A missing caption still leaves the trailing ", " after the label.
            MediaImage(source.urlTemplate, widths, aspectRatio, "$label, ${altText ?: ""}")
        } else {
            null
        }
        val summaryText = metadata?.summaryText
        val richSummary = metadata?.richSummary
        // The rich summary wins over the plain text whenever both exist.
        val summary = if (richSummary != null) {
            MediaSummary(richSummary.text, SummaryParser(deps).parse(richSummary))
        } else if (summaryText != null) {
            MediaSummary(summaryText, emptyList())
        } else {
            null
        }
        return listOf(
            MediaPageBlock(
                header,
                mediaImage,
                summary,
                BlockBackground.Theme,
                BlockBackground.None,
                BlockBackground.Theme
            )
        )
    }

    /** Queues crash handling for [ex] on the background worker and waits for it. */
    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, ex: Throwable) {
        val controller = value as CrashController
        // Holding the controller's monitor serializes crashes that arrive on several threads at
        // once.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val worker = controller.common.worker as BackgroundWorker
            val callable = CrashHandlingCallable(controller, timestamp, ex, thread, settings)
            // The callable is chained onto the worker's tail under its lock, so it runs after
            // earlier queued work, and the next job queues after it.
            val task = synchronized(worker.lock) {
                val next = (worker.tail as Task<Any?>).f(
                    worker.executor as ExecutorService,
                    TaskContinuation(callable, 7.toByte())
                )
                worker.tail = next
                next
            }
            try {
                // Blocks the crashing thread until handling finishes. Failures are only logged, so
                // this method returns normally.
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    fun createRecord(entry: RouteEntry, restored: Boolean): BackStackRecord {
        val key = entry.key
        val destination = entry.destination
        val screenName = destination.screen.javaClass.simpleName
        val named = listOf(NamedDestination(destination, screenName))
        val arguments = CommonUtils.toArrayList(destination.arguments)
        val stack = DestinationStack(named, arguments)
        return BackStackRecord(key, stack, restored)
    }

    /** Runs [runnable], then shuts down the executor and waits for it to terminate. */
    fun runAndShutdown(label: String, runnable: Runnable) {
        val executor = InlineExecutor.INSTANCE
        val unit = TimeUnit.DAYS
        val state = Tracing.state
        val traceConfig = state.config
        if (false) {
            val cache = state.threads
            val thread = Thread.currentThread()
            val id = thread.id
            val current = cache.current
            val previous = cache.previous
            if (current == null || current.threadId != id) {
                if (previous == null || previous.threadId != id) {
                    val created = cache.create(id, Os.gettid(), thread.name)
                    cache.previous = cache.current
                    cache.current = created
                }
            }
            val task = value as TracedTask
            task.prepare()
            val flags = task.flags
            if (flags != 0) {
                Integer.toHexString(flags)
            }
        }
        var interrupted = false
        try {
            runnable.run()
        } catch (e: Throwable) {
            CommonUtils.rethrow(state, e)
            throw NullPointerException()
        } finally {
            // AutoCloseable executors, and the common pool, are left as they are. Any other
            // ExecutorService is shut down and awaited.
            if ((executor as Any) !is AutoCloseable) {
                if ((executor as Any) !is ExecutorService) {
                    Failures.fail()
                    return
                }
                val service = (executor as Any) as ExecutorService
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        while (!terminated) {
                            try {
                                // Waits one day at a time until the executor terminates.
                                terminated = service.awaitTermination(1L, unit)
                            } catch (e: InterruptedException) {
                                // The first interrupt escalates to shutdownNow. Waiting then
                                // continues, and the interrupt flag is restored afterwards.
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "ev4"

        @Volatile
        @JvmField
        var sharedInstance: TaggedWrapper? = null

        /**
         * Guards the check and generation in generateKeyIfMissing.
         */
        @JvmField
        val keystoreLock: Any = Any()

        @JvmField
        val fallbackFactory: SimpleInfoFactory = SimpleInfoFactory(1.toByte())

        @JvmStatic
        fun of(instance: Any?): TaggedWrapper? {
            if (instance != null) {
                // Type 22 wraps any non-null instance.
                return TaggedWrapper(instance, 22.toByte())
            }
            Checks.fail("instance cannot be null")
            return null
        }

        /** Follows the slugs in [path] from [index] down the children of [searchGroup]. */
        @JvmStatic
        fun findGroupByPath(
            path: List<String>,
            index: Int,
            searchGroup: NotificationMenuGroup
        ): NotificationMenuGroup? {
            // Depth-first by slug. When a matching child has no match deeper down, the search goes
            // on with its later siblings. index must be below path.size, and a split path always
            // has at least one element.
            searchGroup.section.children?.forEach { child ->
                (child as? NotificationMenuGroup)?.let {
                    if (it.slug == path[index]) {
                        if (index == path.size - 1) return it
                        findGroupByPath(path, index + 1, it)?.let { found -> return found }
                    }
                }
            }
            return null
        }

        /**
         * Generates a key for [keyId] unless the keystore already has one.
         *
         * @return true if a new key was generated
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun generateKeyIfMissing(keyId: String): Boolean {
            // Each call builds and loads a fresh keystore wrapper.
            val keyStore = TaggedWrapper(1.toByte())
            // containsKey locks only its own instance, and a new instance is made on each call.
            // Holding this shared lock makes the check and the generation one step for all callers
            // that use it.
            synchronized(keystoreLock) {
                if (keyStore.containsKey(keyId)) {
                    return false
                }
                generateAesKey(keyId)
            }
            return true
        }

        /**
         * Generate a symmetric key and add it to the keystore.
         */
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun generateAesKey(keyId: String) {
            val alias = KeyUris.toAlias(keyId)
            val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // A 256-bit AES key for both encryption and decryption, GCM with no padding, which
            // matches the "AES/GCM/NoPadding" transformation used by encrypt and decrypt.
            keyGen.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            keyGen.generateKey()
        }
    }
}
