// Library-copy roles of unnamed.Logger5, set aside from it; not built.
// Libraries: Glide, Compose ui, Tink, androidx.sqlite, Room, Firebase, Navigation, Airship. The class keeps its
// variant and the query-value role (getActivity; TVCodeActivity's link parameters).
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.welredor.android.common.room.WelredorDb_Impl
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

// the class's interface list: the library roles below and the roles in Logger5.roles.kt implement them; the build's class implements none
open class Logger5 : DataEncoder, CacheStore, RangeCopier, ScaleCalculator, FactorProvider, EngineFactory,
    TypedEntry, TimeSource, EncodeStrategyProvider, ListResetter, StoreFactory, OrderProvider, TypeProvider,
    ContentScaleStrategy {

// copy of Glide's ByteBufferEncoder (variant 0) and GifDrawableEncoder.encode (com.bumptech.glide.load.model.ByteBufferEncoder, com.bumptech.glide.load.resource.gif.GifDrawableEncoder)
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

// copy of Compose's ContentScale.Inside computeScaleFactor (androidx.compose.ui.layout.ContentScale)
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

// copy of Tink's EngineFactory MAC wrapper (com.google.crypto.tink.subtle.EngineWrapper.TMac)
    @Throws(NoSuchAlgorithmException::class)
    override fun createCipher(algorithm: String, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

// copy of Glide's DiskCacheAdapter.get (com.bumptech.glide.load.engine.cache.DiskCacheAdapter)
    /**
     * Always returns null.
     */
    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

// copy of androidx.sqlite's FrameworkSQLiteOpenHelperFactory.create
    override fun createStore(config: StoreConfig): StoreHelper {
        return SqliteStore(
            config.context as Context,
            config.name as String,
            config.callback as StoreCallback,
            config.noBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

// copy of Room's CoroutinesRoom.execute (androidx.room.CoroutinesRoom), for the Welredor SDK's database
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

// copy of Glide's GifDrawableEncoder.getEncodeStrategy (SOURCE)
    override fun getSortOrder(options: EncodeOptions): Int {
        return 1
    }

// copy of Firebase's ComponentMonitor.processRegistrar (com.google.firebase.tracing.ComponentMonitor)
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

// copy of Glide's DiskCacheAdapter.put
    override fun onDataReady(key: CacheKey, writer: CacheWriter) {
    }

// copy of androidx.navigation's NavBackStackEntry.Companion.create (the companion's opening line with it)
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

// copy of Airship's contact ChannelType.fromJson (com.urbanairship.contacts.ChannelType)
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
// the companion object's end (its other members, decodeImageDataUrl and defaultConsentState, are in Logger5.roles.kt)
    }
