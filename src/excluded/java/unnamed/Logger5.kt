package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Base64
import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.welredor.android.common.room.WelredorDb_Impl
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import javax.crypto.Mac
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

open class Logger5 : DataEncoder, CacheStore, RangeCopier, ScaleCalculator, FactorProvider, EngineFactory,
    TypedEntry, TimeSource, EncodeStrategyProvider, ListResetter, StoreFactory, OrderProvider, TypeProvider,
    ContentScaleStrategy {

    // Selects which encoder behaviour this instance uses.
    @JvmField
    val variant: Byte

    constructor(repository: ConsentRepository) {
        variant = 8
        val job = JobFactory.newSupervisorJob()
        val defaultDispatcher = DispatcherRegistry.DEFAULT
        val scope = ScopeFactory.create(job + SchedulerDispatchers.INSTANCE.io)
        val consentFlow = MutableStateFlow(defaultConsentState().scopes)
        val updates = repository.consentUpdates()
        val action = ConsentUpdateAction(1.toByte(), null, this)
        // Seeded with the default state, so a value exists before the repository first emits.
        CommonOps.stateIn(CombinedFlow(consentFlow, updates, action), scope, SharingStrategies.DEFAULT, defaultConsentState())
    }

    constructor(intercept: Byte) {
        this.variant = intercept
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var s = true
        // Variant 0 expects a ByteBuffer, and every other variant expects a GIF drawable. Only an
        // IOException yields false, and a wrong data type throws.
        when (this.variant.toInt()) {
            0 -> {
                val value = data as ByteBuffer
                try {
                    ByteBuffers.writeToFile(value, file)
                } catch (iOException: IOException) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", iOException)
                    }
                    s = false
                }
            }
            else -> {
                val drawable = (data as DrawableResource).get() as AnimatedDrawable
                try {
                    // asReadOnlyBuffer has its own position, so writing the file does not move the
                    // decoder's buffer.
                    ByteBuffers.writeToFile((drawable.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
                } catch (iOException: IOException) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", iOException)
                    }
                    s = false
                }
            }
        }
        return s
    }

    /**
     * Copies source[offset, offset + length). For example, offset 2 and length 3 take bytes 2 to
     * 4. Out-of-range bounds throw.
     */
    override fun copyRange(offset: Int, source: ByteArray, length: Int): ByteArray {
        val copyOf = ByteArray(length)
        System.arraycopy(source, offset, copyOf, 0, length)
        return copyOf
    }

    // Both sizes pack width in the high and height in the low 32 bits; the result packs the scale the same way.
    override fun maxVector(source: Long, destination: Long): Long {
        if (Float.fromBits((source shr 32).toInt()) <= Float.fromBits((destination shr 32).toInt())
            && Float.fromBits((source and 0xFFFFFFFFL).toInt()) <= Float.fromBits((destination and 0xFFFFFFFFL).toInt())
        ) {
            val packed = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            val marker = ScaleFactors.baseline
            return packed
        }
        // Otherwise the same scale goes into both halves, which keeps the aspect ratio.
        val scale = CommonOps.fitScale(source, destination)
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xFFFFFFFFL)
        val marker = ScaleFactors.baseline
        return packed
    }

    override fun getSampleFactor(): Float {
        return 1.2f
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createCipher(algorithm: String, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    /**
     * Always returns null.
     */
    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

    /**
     * Always throws.
     */
    override fun getType(): ValueType {
        throw IllegalStateException("This method should not be called")
    }

    override fun now(): TimePoint {
        val defaultTime = TimePoint.DEFAULT
        return TimePoints.fromMillis(System.currentTimeMillis())
    }

    override fun clearList(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun createStore(config: StoreConfig): StoreHelper {
        return SqliteStore(
            config.context as Context,
            config.name as String,
            config.callback as StoreCallback,
            config.noBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

    /**
     * Already inside an open transaction, the callable runs inline instead of being dispatched to
     * the transaction context.
     */
    suspend fun runInTransaction(db: WelredorDb_Impl, cancellationSignal: CancellationSignal?, callable: QueryCallable): Any? {
        if (db.isOpen() && db.inTransaction()) {
            return callable.call()
        }
        val context = DatabaseContexts.transactionContext(db, false)
        return suspendCancellableCoroutine { continuation ->
            val job = db.coroutineScope.launch(context) {
                // runCatching hands an exception from the callable to the suspended caller rather
                // than leaving it in the launched job.
                continuation.resumeWith(runCatching { callable.call() })
            }
            // Cancelling the caller cancels both the query signal and the launched job.
            continuation.invokeOnCancellation {
                cancellationSignal?.cancel()
                job.cancel()
            }
        }
    }

    suspend fun runWithFallback(db: WelredorDb_Impl, inTransaction: Boolean, callable: Callable<*>): Any? {
        if (db.isOpen() && db.inTransaction()) {
            return callable.call()
        }
        val context = DatabaseContexts.transactionContext(db, inTransaction)
        return withContext(context) { callable.call() }
    }

    /**
     * Returns null when the query is null or the value is missing or blank.
     */
    fun getActivity(key: String?, query: String?): String? {
        if (query != null) {
            val value = QueryParams.parse(query)[key] as String?
            if (value != null && !value.isBlank()) {
                return value
            }
        }
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is GET_SIGNATURES.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun getSortOrder(options: EncodeOptions): Int {
        return 1
    }

    /**
     * Keeps the order. Named components are rebuilt around a NamedFactory, and unnamed ones pass
     * through unchanged.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val list = ArrayList<RegisteredComponent>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<RegisteredComponent>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = NamedFactory(name, current, 4.toByte())
                current = RegisteredComponent(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    if (current.isEager) 1 else 0,
                    factory,
                    current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    override fun onDataReady(key: CacheKey, writer: CacheWriter) {
    }

    companion object {
        @JvmStatic
        fun createEntry(
            context: NavContext?,
            destination: Destination,
            arguments: Bundle?,
            state: LifecycleState,
            owner: ViewModelStoreProvider?
        ): BackStackEntry {
            // Every entry gets a fresh random id, so two entries for the same destination never
            // share one.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, state, owner, id, null)
        }

        @JvmStatic
        fun decodeImageDataUrl(url: String): ByteArrayInputStream? {
            // Needs a header ending in ";base64" before the first comma. For example,
            // "data:image/png;base64,AAAA" decodes "AAAA". Every other shape is reported and
            // returns null.
            if (url.startsWith("data:image")) {
                var index = url.indexOf(',')
                if (index != -1) {
                    if (url.substring(0, index).endsWith(";base64")) {
                        index++
                        val bytes = Base64.decode(url.substring(index), 0)
                        return ByteArrayInputStream(bytes)
                    }
                    Errors.report("Not a base64 image data URL.")
                    return null
                }
                Errors.report("Missing comma in data URL.")
                return null
            }
            Errors.report("Not a valid image data URL.")
            return null
        }

        @JvmStatic
        @Throws(InvalidFormatException::class)
        fun parseChannelType(reader: ValueReader): ChannelType {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            val key = reader.readString().lowercase(Locale.ROOT)
            val iterator = EntryIterator(ChannelType.ENTRIES, 0.toByte())
            var match: Any? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if ((candidate as ChannelType).key == key) {
                    match = candidate
                    break
                }
            }
            val channelType = match as ChannelType?
            if (channelType == null) {
                throw InvalidFormatException("invalid channel type $key", 0)
            }
            return channelType
        }

        @JvmStatic
        fun defaultConsentState(): ConsentState {
            // Only ALL starts granted, and every narrower scope starts denied.
            val list = listOf(
                Pair(ConsentScope.ALL, true),
                Pair(ConsentScope.EVENTS, false),
                Pair(ConsentScope.IDENTITY, false),
                Pair(ConsentScope.TARGETING, false),
                Pair(ConsentScope.COHORTS, false)
            )
            return ConsentState(list, ConsentOrigin.DEFAULT)
        }
    }
}
