// Library-copy roles of unnamed.AppHelpers, set aside from it; not built.
// Library: Guava util.concurrent (Futures), media3, Airship SDK, Glide, androidx.sqlite, Volley.

package unnamed
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.util.Log
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit


// copy of com.google.common.util.concurrent.Futures.submit (TrustedListenableFutureTask)
    fun submit(callable: SignalProvider, executor: Executor): SubmitFuture {
        // The runnable is attached to the future before executor.execute receives the future, so
        // the field is already set by the time any executor thread can reach the future; the
        // caller gets back the same object that was handed to the executor.
        val future = SubmitFuture()
        val runnable = SubmitRunnable(future, callable)
        future.runnable = runnable
        executor.execute(future)
        return future
    }

// copy of com.google.common.util.concurrent.Futures.transformAsync (AbstractTransformFuture.create)
    fun transform(input: ExecutableFuture, function: AsyncTransform, executor: Executor): TransformFuture {
        // ComposeUtils3.wrapExecutor gets both the caller's executor and the new future.
        // input.execute is then given the future as its task, together with the wrapped executor.
        // The future is returned at once, whether or not input is done yet.
        val future = TransformFuture(input, function)
        val wrapExecutor = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, wrapExecutor)
        return future
    }

// copy of com.google.common.util.concurrent.Futures.catchingAsync (AbstractCatchingFuture.create)
    fun catching(input: ExecutableFuture, function: AsyncCatcher, executor: Executor): hwf {
        // Same wiring as transform, with an AsyncCatcher in place of the transform function; the
        // hwf future holds the input and the catcher.
        val future = hwf(input, function)

        val wrapExecutor = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, wrapExecutor)

        return future
    }

// copy of com.google.common.util.concurrent.Futures.withTimeout (TimeoutFuture.create)
    fun withTimeout(input: ExecutableFuture, delay: Long, unit: TimeUnit, service: ScheduledExecutorService): ExecutableFuture {
        // An input that is already done is returned as is, with no timer scheduled and no new
        // future made, so callers may get back the very object they passed in.
        if (input.isDone()) {
            return input
        } else {
            // The timeout future keeps the input in I, the timer keeps the future in target, and
            // the handle of the scheduled timer is stored in J.
            val future = TimeoutFuture()
            future.I = input
            val timer = TimeoutRunnable()
            timer.target = future
            future.J = service.schedule(timer, delay, unit)

            // The same timer object is also registered on input with DirectExecutor.INSTANCE, so
            // it is reachable both from the scheduled delay on service and from input's own
            // execute path.
            input.execute(timer, DirectExecutor.INSTANCE)

            return future
        }
    }

// copy of com.google.common.util.concurrent.Futures.getDone (Uninterruptibles.getUninterruptibly)
    @Throws(ExecutionException::class)
    fun getDone(future: Future<*>): Any? {
        // Only a future that already reports done is read here, and the loop repeats the read only
        // when get() throws InterruptedException.
        if (future.isDone) {
            // An interrupt during get() is remembered instead of ending the read. The thread's
            // interrupt flag is set again once get() returns or throws, so callers still see the
            // interrupt afterwards.
            var interrupted = false
            while (true) {
                try {
                    val result = future.get()
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    // Any other throwable, including the ExecutionException this method declares,
                    // is rethrown unchanged after the interrupt flag is restored.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
            }
        }
        // Only a future that is not done reaches this point. failState gets the formatted message,
        // and the null return is reached only if failState itself returns.
        Preconditions2.failState(TextFormat.lenientFormat("Future was expected to be done: %s", future))
        return null
    }

// copy of com.google.common.util.concurrent.Futures.getUnchecked (UncheckedExecutionException / ExecutionError)
    fun getUnchecked(future: SignalFuture): Any? {
        // Unlike getDone, there is no done check here: get() blocks until the future completes,
        // and the read is retried after each interrupt.
        var interrupted = false
        while (true) {
            try {
                val result = future.get()
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            } catch (e: InterruptedException) {
                interrupted = true
            } catch (e: ExecutionException) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                // ExecutionException is unwrapped. An Error cause is thrown inside ErrorWrapper,
                // and any other cause, null included, goes into InvalidProtocolException, so the
                // checked ExecutionException never escapes this method.
                val cause = e.cause
                if (cause is Error) {
                    throw ErrorWrapper(cause)
                }
                throw InvalidProtocolException(cause, 19.toByte())
            } catch (e: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
        }
    }

// copy of com.google.common.util.concurrent.Futures.transform with an exception type (AbstractTransformFuture)
    fun transformTyped(
        input: ExecutableFuture,
        exceptionType: Class<*>,
        function: AsyncTransform,
        executor: Executor,
    ): TypedTransformFuture {
        // Same wiring as transform, but the future also keeps exceptionType alongside the input
        // and function.
        val future = TypedTransformFuture(input, exceptionType, function)
        val direct = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, direct)
        return future
    }

// copy of com.google.common.util.concurrent.Futures.catching (AbstractCatchingFuture.create)
    fun catchingTyped(
        input: ExecutableFuture,
        exceptionType: Class<*>,
        function: AsyncCatcher,
        executor: Executor,
    ): TypedCatchingFuture {
        // Same wiring as catching, with exceptionType stored in the TypedCatchingFuture next to
        // the input and catcher.
        val future = TypedCatchingFuture(input, exceptionType, function)
        val direct = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, direct)
        return future
    }

// copy of com.google.common.util.concurrent.Futures.immediateFailedFuture
    fun immediateFailedFuture(e: Throwable): FailedFuture {
        // setException is called before the future is returned, so no caller can observe the
        // future before e has been set on it.
        val future = FailedFuture()
        future.setException(e)
        return future
    }

// copy of com.google.common.util.concurrent.Futures.immediateFuture (ImmediateFuture.NULL)
    fun immediateFuture(value: Any?): ImmediateFuture {
        // Null maps to the shared ImmediateFuture.e, so every null-valued call returns that same
        // object; any other value gets a new ImmediateFuture.
        return when (value) {
            null -> ImmediateFuture.e
            else -> ImmediateFuture(value)
        }
    }

// copy of androidx.media3.common.util.TraceUtil.beginSection
    fun beginTrace(s: String) {
        // Trace.beginSection exists from API 18 on. Below that level this call does nothing, and
        // endTrace uses the same check, so begin and end calls stay paired.
        if (MediaUtil.sdkInt >= 18) {
            Trace.beginSection(s)
        }
    }

// copy of androidx.media3.common.util.TraceUtil.endSection
    fun endTrace() {
        // Same sdkInt check as beginTrace, so on older API levels neither call touches Trace and
        // sections remain balanced.
        if (MediaUtil.sdkInt >= 18) {
            Trace.endSection()
        }
    }

// copy of androidx.media3.common.util.MediaFormatUtil.maybeSetInteger
    fun setOptionalInt(format: MediaFormat, name: String, value: Int) {
        // -1 means no value. For example, value -1 leaves name unset in format, while 0 or any
        // other number is written.
        if (value != -1) {
            format.setInteger(name, value)
        }
    }

// copy of androidx.media3.common.util.MediaFormatUtil.setCsdBuffers
    /** Sets codec specific data in a format as "csd-0", "csd-1", etc. values. */
    fun setCodecSpecificData(format: MediaFormat, initializationData: List<ByteArray>) {
        // Entry i becomes key csd-i, so two buffers give csd-0 and csd-1. ByteBuffer.wrap does not
        // copy, so the buffers share the caller's byte arrays.
        for (i in initializationData.indices) {
            format.setByteBuffer("csd-$i", ByteBuffer.wrap(initializationData[i]))
        }
    }

// copy of com.urbanairship TagGroupsMutation.collapseMutations (set groups first, then the remaining adds and removes)
    fun mergeDirectives(list: List<TagGroupsMutation>?): List<TagGroupsMutation> {
        // Null and empty input both give an empty list, and no maps are built for them.
        if (list.isNullOrEmpty()) return emptyList()

        // Key: tagName, Value: Set of values
        val finalAdd = mutableMapOf<String, MutableSet<String>>()

        // Key: tagName, Value: Set of values
        val finalRemove = mutableMapOf<String, MutableSet<String>>()

        // finalSet holds full replacements per tag group. Once a group is in it, later adds and
        // removes edit that set instead of being kept as separate add or remove entries.
        val finalSet = mutableMapOf<String, MutableSet<String>>()

        // Within each mutation, adds are applied first, then removes, then sets. A set in the same
        // mutation therefore overrides that group's adds and removes.
        list.forEach { directive ->
            directive.addTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                // Group names are trimmed of leading and trailing characters up to space. Blank
                // names and empty value sets are skipped without changing any map.
                if (cleanTag.isEmpty() || values.isEmpty()) return@forEach

                if (cleanTag in finalSet) {
                    finalSet[cleanTag]?.addAll(values)
                } else {
                    // An add cancels earlier pending removes of the same values and drops the
                    // remove entry once it is empty. For example, remove {a,b} then add {a} leaves
                    // remove {b} and add {a}.
                    finalRemove[cleanTag]?.removeAll(values)
                    if (finalRemove[cleanTag]?.isEmpty() == true) finalRemove.remove(cleanTag)

                    finalAdd.getOrPut(cleanTag) { mutableSetOf() }.addAll(values)
                }
            }

            directive.removeTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                if (cleanTag.isEmpty() || values.isEmpty()) return@forEach
                if (cleanTag in finalSet) {
                    finalSet[cleanTag]?.removeAll(values)
                } else {
                    // Mirror of the add case: remove {a} after add {a,b} leaves add {b} and remove
                    // {a}, and an emptied add entry is dropped.
                    finalAdd[cleanTag]?.removeAll(values)
                    if (finalAdd[cleanTag]?.isEmpty() == true) finalAdd.remove(cleanTag)
                    finalRemove.getOrPut(cleanTag) { mutableSetOf() }.addAll(values)
                }
            }

            directive.setTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                // Unlike add and remove, an empty value set is not skipped here, so a set with no
                // values replaces the group with an empty set.
                if (cleanTag.isEmpty()) return@forEach

                // A set replaces the group wholesale, so pending adds and removes for it are
                // discarded. toMutableSet builds a new set, so later edits never touch the
                // caller's values.
                finalSet[cleanTag] = values.toMutableSet()
                finalAdd.remove(cleanTag)
                finalRemove.remove(cleanTag)
            }
        }

        // The result holds at most two mutations: all set groups first, then one that combines the
        // remaining adds and removes. For example, set g1={x} plus add g2={y} yields [set g1, add
        // g2 with an empty remove map].
        val result = mutableListOf<TagGroupsMutation>()

        if (finalSet.isNotEmpty()) {
            result.add(
                TagGroupsMutation(
                    setTags = finalSet
                )
            )
        }

        // Adds and removes share one mutation, so either of its maps may be empty while the other
        // is not.
        if (finalAdd.isNotEmpty() || finalRemove.isNotEmpty()) {
            result.add(
                TagGroupsMutation(
                    addTags = finalAdd,
                    removeTags = finalRemove
                )
            )
        }
        return result
    }

// copy of com.urbanairship TagGroupsMutation.fromJsonList
    fun toRuleList(rules: JsonList): List<TagGroupsMutation> {
        // Each JSON entry becomes one mutation in the same order, with its add, remove and set
        // keys each converted through toTagsMap.
        return rules.map { rule ->
            val content = rule.optMap()
            TagGroupsMutation(
                addTags = ComposeUtils3.toTagsMap(content.opt("add")),
                removeTags = ComposeUtils3.toTagsMap(content.opt("remove")),
                setTags = ComposeUtils3.toTagsMap(content.opt("set"))
            )
        }
    }

// copy of com.bumptech.glide.RegistryFactory.createAndInitRegistry (default appenders and decoders)
    /**
     * Helper method for building a registry with default appenders and decoders.
     */
    fun createRegistry(
        glide: com.bumptech.glide.Glide,
        modules: ArrayList<*>
    ): Registry {
        // The bitmap pool, array pool and application context are read from the Glide instance
        // once and shared by the decoders and encoders built below.
        val bitmapPool = glide.d
        val arrayPool = glide.t
        val context = glide.i.applicationContext
        val experiments = glide.i.experiments
        val registry = Registry()
        val defaultParser = DefaultHeaderParser()
        val parserRegistry = registry.g
        // Header parsers are added under the parser registry's lock. The default parser comes
        // first and, from API 27 on, the EXIF parser follows, so their order matches this
        // sequence.
        synchronized(parserRegistry) {
            parserRegistry.parsers.add(defaultParser)
        }
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 27) {
            val exifParser = ExifHeaderParser()
            val exifParserRegistry = registry.g
            synchronized(exifParserRegistry) {
                exifParserRegistry.parsers.add(exifParser)
            }
        }
        val resources = context.resources

        // imageHeaderParsers is read only after both parsers have been added, and the decoders
        // built next receive it.
        val imageHeaderParsers = registry.e()

        val byteBufferGifDecoder = ByteBufferDecoderHolder(context, imageHeaderParsers, bitmapPool, arrayPool)
        val parcelFileDescriptorVideoDecoder = StreamLoaderHolder(bitmapPool, ParcelFrameSource(24.toByte()))
        val downsampler = n93(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)

        val byteBufferBitmapDecoder: ResourceDecoder<*, *>
        val streamBitmapDecoder: ResourceDecoder<*, *>
        val videoFrameDecoder: VideoFrameDecoder?

        if (sdkInt >= 29 && experiments.experimentMap.containsKey(AsyncGroup::class.java)) {
            // On API 29 and above with the AsyncGroup experiment, stream bitmaps use
            // ModelLoaderDecoder with two flags taken from further experiments, and a video frame
            // decoder exists only if VideoDecoderExperiment is also present. Otherwise both bitmap
            // decoders wrap the shared downsampler and videoFrameDecoder stays null.
            val isLoaderNull = experiments.experimentMap.containsKey(PromoText::class.java)
            val isOtherIntOk = experiments.experimentMap.containsKey(ExpandableCardContentHolder::class.java)
            streamBitmapDecoder = ModelLoaderDecoder(imageHeaderParsers, isLoaderNull, arrayPool, isOtherIntOk)
            byteBufferBitmapDecoder = ResourceDecoderBase(1.toByte())
            videoFrameDecoder = if (experiments.experimentMap.containsKey(VideoDecoderExperiment::class.java)) {
                VideoFrameDecoder(context)
            } else {
                null
            }
        } else {
            byteBufferBitmapDecoder = ResourceDecoderAdapter(downsampler, 0.toByte())
            streamBitmapDecoder = StreamDecoderAdapter(downsampler, arrayPool, 2.toByte())
            videoFrameDecoder = null
        }

        // From API 28 on, the Animation bucket for Drawable output gets a stream entry and a
        // buffer entry, which differ only in the adapter's trailing byte.
        if (sdkInt >= 28) {
            registry.d(
                "Animation",
                InputStream::class.java,
                Drawable::class.java,
                AnimatedRegistryAdapter(
                    AnimatedDecoder(imageHeaderParsers, arrayPool),
                    1.toByte())
            )

            registry.d(
                "Animation",
                ByteBuffer::class.java,
                Drawable::class.java,
                AnimatedRegistryAdapter(
                    AnimatedDecoder(imageHeaderParsers, arrayPool),
                    0.toByte())
            )
        }

        val resourceDrawableDecoder = ResourceLoaderHolder(context)

        val bitmapEncoder = DrawableEncoderHolder(arrayPool)
        val bitmapBytesTranscoder = AirshipBootstrap()
        val gifBytesTranscoder = BitmapEncoderWrapper(21.toByte())

        val contentResolver: ContentResolver = context.contentResolver

        // Encoders for ByteBuffer and InputStream data are registered before any decoders.
        registry.a(ByteBuffer::class.java, ByteBufferEncoder(0.toByte()))
        registry.a(InputStream::class.java, es6(arrayPool, 19.toByte()))

        // The two Bitmap decoders chosen in the API and experiment branch above are registered
        // here, one for ByteBuffer and one for InputStream.
        registry.d(
            "Bitmap",
            ByteBuffer::class.java,
            Bitmap::class.java,
            byteBufferBitmapDecoder
        )
        registry.d(
            "Bitmap",
            InputStream::class.java,
            Bitmap::class.java,
            streamBitmapDecoder
        )

        // Only when the video frame decoder exists is it added for Bitmap. A Uri-to-Uri entry is
        // then inserted at index 0 of the loader factory entries, ahead of those already present,
        // under both the registry and factory locks. The loader cache is cleared afterwards so
        // lookups cached before the insert are not reused.
        if (videoFrameDecoder != null) {
            registry.h(Bitmap::class.java, videoFrameDecoder)
            val uriFactory = CircleTransformation.factory
            val loaderRegistry = registry.a
            synchronized(loaderRegistry) {
                val multiFactory = loaderRegistry.factory
                synchronized(multiFactory) {
                    multiFactory.entries.add(0, LoaderEntry(Uri::class.java, Uri::class.java, uriFactory))
                }
                loaderRegistry.cache.map.clear()
            }
        }

        val fingerprint = Build.FINGERPRINT
        // Skipped when Build.FINGERPRINT equals robolectric; the same check guards the
        // DecoderHolder registration further down.
        if ("robolectric" != fingerprint) {
            registry.d(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                ResourceDecoderAdapter(downsampler, 1.toByte()))
        }
        registry.d(
            "Bitmap",
            AssetFileDescriptor::class.java,
            Bitmap::class.java,
            StreamLoaderHolder(bitmapPool, AssetDecoderHolder(24.toByte()))
        )
        // parcelFileDescriptorVideoDecoder serves ParcelFileDescriptor to Bitmap here and is
        // reused, wrapped, for the BitmapDrawable entry below.
        registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
        val unitFactory = CircleTransformation.factory
        registry.c(Bitmap::class.java, Bitmap::class.java, unitFactory)
        registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, BitmapDecoderHolder(1.toByte()))
        registry.b(Bitmap::class.java, bitmapEncoder)
        // Each BitmapDrawable decoder wraps a Bitmap decoder chosen above together with resources,
        // so the drawable path follows the same API and experiment choice.
        registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, byteBufferBitmapDecoder))
        registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, streamBitmapDecoder))
        registry.d(
            "BitmapDrawable",
            ParcelFileDescriptor::class.java,
            BitmapDrawable::class.java,
            StreamDecoderAdapter(resources, parcelFileDescriptorVideoDecoder)
        )
        // Mirrors the Bitmap registration of videoFrameDecoder, wrapped with resources for
        // BitmapDrawable output.
        if (videoFrameDecoder != null) {
            registry.h(BitmapDrawable::class.java, StreamDecoderAdapter(resources, videoFrameDecoder))
        }
        registry.b(BitmapDrawable::class.java, DrawableEncoderWrapper(bitmapPool, bitmapEncoder, 4.toByte()))
        // The stream decoder for AnimatedDrawable takes byteBufferGifDecoder, which is also
        // registered directly for ByteBuffer, so both sources reach the same decoder.
        registry.d(
            "Animation",
            InputStream::class.java,
            AnimatedDrawable::class.java,
            AnimatedStreamDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
        )
        registry.d("Animation", ByteBuffer::class.java, AnimatedDrawable::class.java, byteBufferGifDecoder)
        registry.b(AnimatedDrawable::class.java, ByteBufferEncoder(21.toByte()))
        registry.c(DrawableHolder::class.java, DrawableHolder::class.java, unitFactory)
        registry.d("Bitmap", DrawableHolder::class.java, Bitmap::class.java, ResourceDecoderAdapter(bitmapPool, 2.toByte()))
        // The legacy_append bucket holds the Uri decoders built on resourceDrawableDecoder; the
        // Bitmap variant wraps it with the bitmap pool.
        registry.d("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
        registry.d("legacy_append", Uri::class.java, Bitmap::class.java, StreamDecoderAdapter(resourceDrawableDecoder, bitmapPool, 1.toByte()))
        registry.i(DecoderHolder(0.toByte()))
        registry.c(File::class.java, ByteBuffer::class.java, FileLoaderFactory(0.toByte()))
        registry.c(File::class.java, InputStream::class.java, FileLoaderAdapter(FileStreamOpener(18.toByte())))
        registry.d("legacy_append", File::class.java, File::class.java, BitmapDecoderHolder(0.toByte()))
        registry.c(File::class.java, ParcelFileDescriptor::class.java, FileLoaderAdapter(FileLoaderFactory(17.toByte())))
        registry.c(File::class.java, File::class.java, unitFactory)
        registry.i(StreamHeaderParser(arrayPool))
        if ("robolectric" != fingerprint) {
            registry.i(DecoderHolder(2.toByte()))
        }

        val resourceStreamFactory = ResourceStreamFactory(context, '\u0000')
        val resourceAssetFactory = ResourceAssetFactory(context, 1.toByte())
        val resourceDrawableFactory = ResourceDrawableFactory(context, 0.toByte())
        val intClass = Int::class.javaPrimitiveType!!
        // Resource ids are registered for both the primitive int class and the boxed Integer
        // class, because a model may arrive as either. Each factory is shared by its pair of
        // entries.
        registry.c(intClass, InputStream::class.java, resourceStreamFactory)
        registry.c(Int::class.javaObjectType, InputStream::class.java, resourceStreamFactory)
        registry.c(intClass, AssetFileDescriptor::class.java, resourceAssetFactory)
        registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetFactory)
        registry.c(intClass, Drawable::class.java, resourceDrawableFactory)
        registry.c(Int::class.javaObjectType, Drawable::class.java, resourceDrawableFactory)
        registry.c(Uri::class.java, InputStream::class.java, ResourceDrawableFactory(context, 2.toByte()))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, ResourceAssetFactory(context, 4.toByte()))

        // Same int and Integer pairing for the resource-to-Uri, asset and stream loaders that take
        // resources instead of context.
        val resourceUriLoader = es6(resources, 11.toByte())
        val resourceAssetLoader = ResourceAssetLoader(resources, 4.toByte())
        val resourceStreamLoader = ResourceStreamLoader(resources, 3.toByte())
        registry.c(Int::class.javaObjectType, Uri::class.java, resourceUriLoader)
        registry.c(intClass, Uri::class.java, resourceUriLoader)
        registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetLoader)
        registry.c(intClass, AssetFileDescriptor::class.java, resourceAssetLoader)
        registry.c(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
        registry.c(intClass, InputStream::class.java, resourceStreamLoader)
        registry.c(String::class.java, InputStream::class.java, StringLoaderHolder(15.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, StringLoaderHolder(15.toByte()))
        registry.c(String::class.java, InputStream::class.java, AssetDecoderHolder(16.toByte()))
        registry.c(String::class.java, ParcelFileDescriptor::class.java, DataFetcherHolder())
        registry.c(String::class.java, AssetFileDescriptor::class.java, ColorFilterHolder(15.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, AssetUriLoader(context.assets))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, StringLoaderHolder(context.assets, 6.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, UriLoaderHolder(context, '\u0000'))
        registry.c(Uri::class.java, InputStream::class.java, ContentUriLoader(context))
        // Only from API 29 on are the QuantityStreamLoader entries added, one for InputStream and
        // one for ParcelFileDescriptor output.
        if (sdkInt >= 29) {
            registry.c(Uri::class.java, InputStream::class.java, QuantityStreamLoader(context, InputStream::class.java))
            registry.c(
                Uri::class.java, ParcelFileDescriptor::class.java, QuantityStreamLoader(context, ParcelFileDescriptor::class.java))
        }
        // The experiment flag is read once and passed to all three ContentUriFactory entries,
        // which differ only in output class and trailing byte.
        val inputStreamFactory = experiments.experimentMap.containsKey(ContentLoaderHolder::class.java)
        registry.c(Uri::class.java, InputStream::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 2.toByte()))
        registry.c(Uri::class.java, ParcelFileDescriptor::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 1.toByte()))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 0.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, UrlLoaderHolder(23.toByte()))
        registry.c(URL::class.java, InputStream::class.java, UrlFetcherHolder(23.toByte()))
        registry.c(Uri::class.java, File::class.java, FileUriLoader(context, '\u0000'))
        registry.c(ByteArrayHolder::class.java, InputStream::class.java, ByteArrayLoader(22.toByte()))
        val byteArrayClass = ByteArray::class.java
        registry.c(byteArrayClass, ByteBuffer::class.java, ByteArrayLoaderFactory(0.toByte()))
        registry.c(byteArrayClass, InputStream::class.java, BitmapEncoderWrapper(0.toByte()))
        registry.c(Uri::class.java, Uri::class.java, unitFactory)
        registry.c(Drawable::class.java, Drawable::class.java, unitFactory)
        registry.d("legacy_append", Drawable::class.java, Drawable::class.java, BitmapDecoderHolder(2.toByte()))
        // Transcoders registered through j convert finished Bitmap, Drawable and AnimatedDrawable
        // resources; the Drawable one combines the bitmap and animated transcoders built earlier.
        registry.j(Bitmap::class.java, BitmapDrawable::class.java, DrawableTranscoderHolder(resources, 0.toByte()))
        registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
        registry.j(Drawable::class.java, byteArrayClass, ByteArrayTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder))
        registry.j(AnimatedDrawable::class.java, byteArrayClass, gifBytesTranscoder)
        // A further Bitmap decoder for ByteBuffer goes into legacy_append, and the next line wraps
        // the same decoder with resources for BitmapDrawable output.
        val byteBufferVideoDecoder = StreamLoaderHolder(bitmapPool, UrlFetcherHolder(24.toByte()))
        registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
        registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, byteBufferVideoDecoder))

        // Any supplied module is rejected.
        val iterator = modules.iterator()
        // Any element in modules makes this throw whatever ModuleErrors.unexpectedModule returns.
        // Only an empty list lets the filled registry be returned.
        if (iterator.hasNext()) {
            throw ModuleErrors.unexpectedModule(iterator)
        }
        return registry
    }

// copy of androidx.sqlite.execSQL (SQLiteConnection: prepare, step once, close); caller: the Room connection copy in ReadOnlyStatementProvider
    fun executeSql(database: SqlDatabase, s: String?) {
        // The statement is prepared, stepped once, then closed by use even if step throws. No rows
        // are read back, so only the statement's effect matters.
        val statement = database.prepare(s)
        statement.use {
            it.step()
        }
    }

// copy of androidx.sqlite.throwSQLiteException ("Error code: N, message: M")
    fun throwSqlError(code: Int, message: String) {
        // Always throws; for example, code 5 and message busy give "Error code: 5, message: busy".
        val msg = "Error code: $code, message: $message"
        throw SQLException(msg)
    }

// copy of com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch
    /**
     * Parses an RFC1123 HTTP date for cache headers.
     */
    fun parseHttpDate(dateStr: String): Long {
        // A new SimpleDateFormat with US locale and GMT zone is made on every call, because that
        // class is not safe to share across threads.
        try {
            val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            return format.parse(dateStr)!!.time
        } catch (e: ParseException) {
            // Unparseable input returns 0. The values "0" and "-1" are logged only at verbose
            // level; any other string is logged as an error along with the exception.
            if ("0" != dateStr && "-1" != dateStr) {
                Log.e(
                    "Volley",
                    ErrorFormatter.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr),
                    e
                )
            } else {
                ErrorFormatter.verbose("Unable to parse dateStr: %s, falling back to 0", dateStr)
            }
            return 0L
        }
    }

// copy of com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders
    /**
     * Builds a cache entry from the headers of an HTTP response, or returns null when
     * the response has no headers or must not be cached.
     */
    fun parseCacheHeaders(response: ServerResponse): CacheEntry? {
        // now is read once, so soft and hard expiry are both counted from the same instant.
        val now = System.currentTimeMillis()
        val headers = response.headersMap
        if (headers != null) {
            val dateHeader = headers["Date"]
            // A missing or unparseable Date header gives serverDate 0, which later rules out the
            // Expires path.
            val serverDate = if (dateHeader != null) parseHttpDate(dateHeader) else 0L

            var hasCacheControl = false
            var mustRevalidate = false
            var staleWhileRevalidate: Long = 0
            var maxAge: Long = 0
            val cacheControl = headers["Cache-Control"]
            if (cacheControl != null) {
                // Directives are split on commas and trimmed. no-cache or no-store anywhere in the
                // header returns null at once, so no entry is built.
                val tokens = cacheControl.split(",")
                for (token in tokens) {
                    val directive = token.trim { it <= ' ' }
                    // Return null if we're not supposed to be caching.
                    if (directive == "no-cache" || directive == "no-store") {
                        return null
                    }
                    if (directive.startsWith("max-age=")) {
                        try {
                            // substring(8) drops "max-age=". A non-numeric value is ignored and
                            // leaves the earlier value, so maxAge stays 0 if none parse;
                            // substring(23) below does the same for stale-while-revalidate.
                            maxAge = directive.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (directive.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = directive.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (directive == "must-revalidate" || directive == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Set whenever the header exists, even if no directive parsed, so Cache-Control
                // then wins over Expires with maxAge 0.
                hasCacheControl = true
            }

            val expiresHeader = headers["Expires"]
            val serverExpires = if (expiresHeader != null) parseHttpDate(expiresHeader) else 0L

            val lastModifiedHeader = headers["Last-Modified"]
            val lastModified = if (lastModifiedHeader != null) parseHttpDate(lastModifiedHeader) else 0L

            val etag = headers["ETag"]

            // Figure out the freshness lifetime.
            // If the response has a Cache-Control header, then use that to control freshness.
            // Else, use the Expires header.
            val softExpire: Long
            val finalExpire: Long
            if (hasCacheControl) {
                // Example: max-age=60 and stale-while-revalidate=30 give softExpire now+60000 and
                // finalExpire now+90000; with must-revalidate both are now+60000.
                softExpire = maxAge * 1000L + now
                finalExpire = if (mustRevalidate) {
                    softExpire
                } else {
                    staleWhileRevalidate * 1000L + softExpire
                }
            } else {
                // Without Cache-Control, the lifetime is Expires minus Date, added to the local
                // now, so a skew between server and device clocks cancels out. For example, Date T
                // and Expires T+3600000 give now+3600000. An Expires before Date, or no Date at
                // all, gives 0.
                softExpire = if (serverDate > 0L && serverExpires >= serverDate) {
                    serverExpires - serverDate + now
                } else {
                    0L
                }
                finalExpire = softExpire
            }

            // The entry keeps both the header map and the full header list of the response,
            // besides the body and the computed times.
            val entry = CacheEntry()
            entry.data = response.body
            entry.etag = etag
            entry.softTtl = softExpire
            entry.ttl = finalExpire
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.responseHeaders = headers
            entry.allResponseHeaders = response.headers
            return entry
        }
        // A response whose headersMap is null is not cached.
        return null
    }
