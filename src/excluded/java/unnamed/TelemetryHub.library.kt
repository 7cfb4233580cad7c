// Library-copy roles of unnamed.TelemetryHub, set aside from it; not built.
// Library: media3 ExoPlayer, Airship SDK, Room, Play services ads (with the OM SDK), kotlin-reflect.

package unnamed
import android.content.Context
import android.content.IntentFilter
import android.database.SQLException
import android.net.Uri
import android.os.Handler
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseArray
import com.urbanairship.UALog
import java.lang.reflect.Constructor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy as LazyValue


// copy of androidx.media3.exoplayer.analytics.AnalyticsListener.Events constructor (FlagSet plus one EventTime per flag)
    constructor(flagSet: FlagSet, entries: SparseArray<*>) {
        // Keeps the flag set and builds a sparse array with one entry per set flag, keyed by the
        // flag value and appended in the flag set's order. Keys in `entries` that are not set
        // flags are dropped. Every set flag needs a non-null entry, because the cast of a missing
        // value to the non-null FlagEntry type throws.
        this.first = flagSet
        val flags = flagSet.flags
        val copy = SparseArray<FlagEntry>(flags.size())
        // Positions run from 0 to size minus one, and flagAt turns a position into a flag value.
        // For example, a set holding flags 3 and 7 gives position 0 → 3 and position 1 → 7, so the
        // copy holds keys 3 and 7.
        for (index in 0 until flags.size()) {
            val key = flagSet.flagAt(index)
            val entry = entries.get(key) as FlagEntry
            copy.append(key, entry)
        }
        this.second = copy
    }

// copy of AnalyticsListener.Events.contains
    fun contains(flag: Int): Boolean {
        // Answers from the flag set, not from the copied entries. The two agree because the
        // constructor gives every set flag an entry.
        return (first as FlagSet).flags.get(flag)
    }

// copy of androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader constructor (extension-missing flag)
    constructor(loader: ExtensionLoader) {
        // The flag starts false, meaning the extension has not yet been found missing.
        // createExtension sets it to true the first time the class cannot be found, and later
        // calls then skip the lookup.
        this.first = loader
        this.second = AtomicBoolean(false)
    }

// copy of DefaultExtractorsFactory.ExtensionLoader.getExtractor (reflective constructor, "Error instantiating extension", "Unexpected error creating extractor")
    fun createExtension(vararg args: Any?): ContainerExtractor? {
        // Looks up the constructor while holding a lock on the flag object, so concurrent callers
        // read and set the flag one at a time. The lookup runs again on every call; only the
        // "class not found" outcome is remembered. Any other lookup exception becomes a
        // RuntimeException, and the constructor is invoked outside the lock.
        val failed = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not bundled; stop looking it up
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // A null constructor means the extension is absent, either now or on an earlier call, so
        // the caller gets null instead of an exception.
        if (constructor == null) {
            return null
        }
        // A failure to instantiate is rethrown as an IllegalStateException.
        return try {
            // The new instance is cast to ContainerExtractor. An instance of any other type fails
            // that cast, and the catch below also wraps the failure in IllegalStateException,
            // together with any exception thrown by the constructor.
            constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

// copy of androidx.media3.exoplayer.DefaultRenderersFactory constructor (Context plus MediaCodecSelector)
    constructor(context: Context) {
        // The selector is built once here and handed to both the video and the audio renderer in
        // createRenderers.
        this.first = context
        this.second = CodecSelector(10)
    }

// copy of androidx.media3.exoplayer.DefaultRenderersFactory.createRenderers (video, audio with AudioCapabilities/DefaultAudioSink, text, metadata, camera motion)
    fun createRenderers(
        handler: Handler,
        videoListener: RendererListener,
        audioListener: RendererListener,
        textOutput: RendererListener,
        metadataOutput: RendererListener
    ): Array<MediaRenderer> {
        // Collects five renderers, and the returned array keeps this order: video, audio, text,
        // metadata, motion. Only the audio renderer needs extra setup: output capabilities
        // detected from the device and an HDMI broadcast, plus a default processing chain when the
        // builder has none.
        val renderers = ArrayList<MediaRenderer>()
        val context = first as Context
        val selector = second as CodecSelector
        renderers.add(VideoRenderer(context, selector, handler, videoListener))
        // The builder gets the standard capabilities first. Detection below may replace them, and
        // the result is written to the builder again afterwards.
        val sinkBuilder = AudioSinkBuilder(false, 4)
        var capabilities = AudioCaps.standard
        sinkBuilder.capabilities = capabilities
        sinkBuilder.bufferSizing = BufferSizing.standard
        // Registering a null receiver returns the last sticky broadcast for the HDMI audio plug
        // action, or null if none was sent. No receiver is actually registered, so there is
        // nothing to unregister.
        val intent = context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
        val sdkInt = Platform.sdkInt
        // The labelled run lets the global-setting branch leave early, which skips the television,
        // automotive and HDMI checks.
        run detection@{
            // On API 17 and later, the two listed manufacturers switch to surround capabilities
            // only when the global setting reads exactly 1. A missing setting reads as the default
            // 0 and falls through to the checks below.
            if (sdkInt >= 17) {
                val manufacturer = Platform.manufacturer
                // Some TV makers expose surround output through a global setting
                if (("Amazon" == manufacturer || "Xiaomi" == manufacturer) && Settings.Global.getInt(
                        context.contentResolver,
                        "external_surround_sound_enabled", 0
                    ) == 1
                ) {
                    capabilities = AudioCaps.surround
                    return@detection
                }
            }
            // On API 29 and later, television or automotive devices get eight channels with the
            // default surround encodings. The HDMI broadcast is then ignored.
            if (sdkInt >= 29 && (Platform.isTelevision(context)
                        || sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive"))
            ) {
                val encodings = SurroundEncodings.defaults()
                capabilities = AudioCaps(8, encodings)
            } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                val encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS")
                val maxChannelCount = intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8)
                capabilities = AudioCaps(maxChannelCount, encodings)
            }
        }
        // Stores whichever capabilities detection settled on, replacing the standard value set
        // earlier.
        sinkBuilder.capabilities = capabilities
        // A chain already on the builder is kept as is. Otherwise a default chain is built with no
        // extra stages, followed by a silence skipper and a speed processor.
        if (sinkBuilder.processorChain == null) {
            val extraStages = arrayOf<AudioStage>()
            val silenceSkipper = SilenceSkipper()
            // The padding and hold buffers start as the same shared empty array.
            silenceSkipper.paddingBuffer = Platform.emptyBytes
            silenceSkipper.holdBuffer = silenceSkipper.paddingBuffer
            val speedProcessor = SpeedProcessor()
            // Speed and pitch of 1.0 leave the audio unchanged.
            speedProcessor.speed = 1.0f
            speedProcessor.pitch = 1.0f
            // All four formats start as the same unset value.
            val unset = PcmFormat.unset
            speedProcessor.pendingInputFormat = unset
            speedProcessor.pendingOutputFormat = unset
            speedProcessor.inputFormat = unset
            speedProcessor.outputFormat = unset
            // The byte buffer, its short view and the output buffer all begin from the one shared
            // empty buffer.
            val buffer = AudioStage.emptyBuffer
            speedProcessor.buffer = buffer
            speedProcessor.shortBuffer = buffer.asShortBuffer()
            speedProcessor.outputBuffer = buffer
            speedProcessor.pendingOutputSampleRate = -1
            val chain = ProcessorChain(0)
            // The array has room for the extra stages followed by the two fixed processors. With
            // zero extra stages, as here, the silence skipper lands at index 0 and the speed
            // processor at index 1.
            val stages = arrayOfNulls<AudioStage>(extraStages.size + 2)
            chain.stages = stages
            System.arraycopy(extraStages, 0, stages, 0, extraStages.size)
            chain.silenceSkipper = silenceSkipper
            chain.speedProcessor = speedProcessor
            stages[extraStages.size] = silenceSkipper
            stages[extraStages.size + 1] = speedProcessor
            sinkBuilder.processorChain = chain
        }
        // The sink reads the builder, so it is created only after both the capabilities and the
        // chain are final.
        val sink = AudioSinkImpl(sinkBuilder)
        renderers.add(AudioRenderer(context, selector, handler, audioListener, sink))
        // The text and metadata renderers are both given the handler's looper.
        val looper = handler.looper
        renderers.add(TextOutputRenderer(textOutput, looper))
        val metadataLooper = handler.looper
        renderers.add(MetadataOutputRenderer(metadataOutput, metadataLooper))
        renderers.add(MotionRenderer())
        return renderers.toTypedArray()
    }

// copy of com.urbanairship.channel.ChannelApiClient constructor (runtime config and its request session)
    constructor(config: ChannelApiConfig) {
        // The session is read from the config once and kept. updateChannel uses the config for the
        // URL and platform, and the session to send the request.
        val session = config.session
        this.first = config
        this.second = session
    }

// copy of com.urbanairship.channel.ChannelApiClient.updateChannel (batch PUT "api/channels/sdk/batch" with tag, attribute, subscription and live-update mutations)
    suspend fun updateChannel(
        channelId: String,
        tagMutations: List<*>?,
        attributeMutations: List<*>?,
        subscriptionMutations: List<*>?,
        liveUpdateMutations: ArrayList<*>?
    ): Any? {
        // Builds a payload of four sections, logs it, sends it as a PUT to the batch path for the
        // channel, then logs the response and returns it. Each section is null when its input is
        // null or empty. Tags are merged across mutations; the other three lists are passed
        // through as given.
        val tags: JsonObjectValue?
        if (tagMutations != null) {
            // An empty tag list is treated the same as a missing one.
            val mutations = if (tagMutations.isEmpty()) null else tagMutations
            if (mutations != null) {
                val adds = LinkedHashMap<Any?, Any?>()
                val removes = LinkedHashMap<Any?, Any?>()
                val sets = LinkedHashMap<Any?, Any?>()
                // Merge the tag groups of every pending mutation
                for (mutation in mutations as List<TagGroupMutation>) {
                    // Groups are merged by key, and each group's values go into a LinkedHashSet,
                    // so duplicates drop out and first-seen order is kept. For example, adds of g
                    // → [a, b] and then g → [b, c] give g → [a, b, c]. Adds, removes and sets
                    // merge independently, so one tag can appear in both add and remove.
                    for (entry in mutation.adds.entries) {
                        var group = adds[entry.key]
                        if (group == null) {
                            group = LinkedHashSet<Any?>()
                            adds[entry.key] = group
                        }
                        (group as MutableSet<Any?>).addAll(entry.value as Collection<Any?>)
                    }
                    for (entry in mutation.removes.entries) {
                        var group = removes[entry.key]
                        if (group == null) {
                            group = LinkedHashSet<Any?>()
                            removes[entry.key] = group
                        }
                        (group as MutableSet<Any?>).addAll(entry.value as Collection<Any?>)
                    }
                    for (entry in mutation.sets.entries) {
                        var group = sets[entry.key]
                        if (group == null) {
                            group = LinkedHashSet<Any?>()
                            sets[entry.key] = group
                        }
                        (group as MutableSet<Any?>).addAll(entry.value as Collection<Any?>)
                    }
                }
                // Tags stay null when every mutation had empty maps. Otherwise each of add, remove
                // and set is null when its merged map is empty.
                if (adds.isNotEmpty() || removes.isNotEmpty() || sets.isNotEmpty()) {
                    val addPair = Pair("add", if (adds.isEmpty()) null else adds)
                    val removePair = Pair("remove", if (removes.isEmpty()) null else removes)
                    tags = JsonMaps.of(addPair, removePair, Pair("set", if (sets.isEmpty()) null else sets))
                } else {
                    tags = null
                }
            } else {
                tags = null
            }
        } else {
            tags = null
        }
        val tagsPair = Pair("tags", tags)
        // Attribute mutations are not merged or deduplicated; a non-empty list goes into the
        // payload as given.
        val attributes = if (attributeMutations != null) {
            if (attributeMutations.isEmpty()) null else attributeMutations
        } else {
            null
        }
        val attributesPair = Pair("attributes", attributes)
        val subscriptions = if (subscriptionMutations != null) {
            if (subscriptionMutations.isEmpty()) null else subscriptionMutations
        } else {
            null
        }
        val subscriptionsPair = Pair("subscription_lists", subscriptions)
        // Same null-or-empty rule as attributes and subscriptions, written as a single condition.
        val liveUpdates = if (liveUpdateMutations != null && !liveUpdateMutations.isEmpty()) liveUpdateMutations else null
        val payload = JsonMaps.of(tagsPair, attributesPair, subscriptionsPair, Pair("live_updates", liveUpdates))
        UALog.v(null, ChannelLogMessage(channelId, payload, 18))
        val config = first as ChannelApiConfig
        // The inner builder may be null. Each path and query step below is then skipped, and the
        // URL is built from whatever the outer builder holds.
        val urlBuilder = config.urlBuilder()
        val builder = urlBuilder.builder as Uri.Builder?
        builder?.appendEncodedPath("api/channels/sdk/batch")
        builder?.appendPath(channelId)
        // Enum positions 0 and 1 map to the two platform values. Any other position adds no
        // platform query parameter.
        val platform = when (config.platform().ordinal) {
            0 -> "amazon"
            1 -> "android"
            else -> null
        }
        if (platform != null) {
            (urlBuilder.builder as Uri.Builder?)?.appendQueryParameter("platform", platform)
        }
        val uri = urlBuilder.build()
        // Asks for version 3 of the JSON response format.
        val headers = mapOf("Accept" to "application/vnd.urbanairship+json; version=3;")
        // The channel id is used twice: as the last path segment and for the token auth of the
        // request.
        val request = ChannelRequest(uri, "PUT", ChannelTokenAuth(channelId), JsonRequestBody(payload), headers)
        val response = (second as RequestSession).execute(request, Fallbacks(0)) as ChannelResponse
        UALog.d(null, ResponseLogMessage(response, 1))
        return response
    }

// copy of androidx.room.EntityUpsertionAdapter.upsert (insert, then update on a unique-constraint SQLException: "unique", 2067, 1555)
    fun upsert(connection: DbConnection, item: Any?) {
        // Tries an insert first. If the insert throws an SQLException whose message points to a
        // uniqueness conflict, the same item is updated instead. Any other SQLException propagates
        // unchanged, and exceptions other than SQLException are not caught.
        try {
            (first as InsertAdapter).insert(connection, item)
            return
        } catch (e: SQLException) {
            // A message of null cannot be classified, so the original exception is rethrown.
            val message = e.message ?: throw e
            // Fall back to an update only when a unique constraint was violated
            if (!message.contains("unique", true) && !message.contains("2067", false)
                && !message.contains("1555", false)
            ) {
                throw e
            }
            (second as UpdateAdapter).update(connection, item)
            return
        }
    }

// copy of a Play services ads (GMA) mediation adapter listener onAdFailedToLoad ("failed to loaded mediation ad", RemoteException logged)
    override fun onMediationFailure(error: AdErrorInfo) {
        // Logs the adapter's class name, the error code, message and domain, then reports the
        // error to the callback three times, in this order: as a parcel, as code with message, and
        // as code alone. A RemoteException from any of these calls stops the remaining ones and is
        // logged as a warning.
        val callback = first as MediationCallback
        try {
            val adapterName = (second as MediationAdapterHolder).adapter.javaClass.canonicalName
            val code = error.code
            val message = error.message as String
            // canonicalName is null for anonymous and local classes, and concatenation then writes
            // the text "null".
            AdLog.info(
                adapterName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
                        + ". ErrorDomain = " + error.domain as String
            )
            callback.onAdFailedWithError(error.toErrorParcel())
            callback.onAdFailedWithMessage(code, message)
            callback.onAdFailedWithCode(code)
            return
        } catch (e: RemoteException) {
            AdLog.warn("", e)
            return
        }
    }

// copy of the IAB Open Measurement SDK (bundled in Play services ads) Partner.createPartner(name, version)
        @JvmStatic
        fun create(name: String?, version: String?): TelemetryHub? {
            // Both values must be non-empty, and TextUtils.isEmpty counts null as empty. The name
            // is checked first, so when both are missing only the name problem is reported. After
            // a report, null is returned instead of a hub.
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(version)) {
                    return TelemetryHub(name, version)
                }
                Diagnostics.report("Version is null or empty")
                return null
            }
            Diagnostics.report("Name is null or empty")
            return null
        }

// copy of kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoaderImpl constructor (kotlin-reflect)
    constructor(module: ModuleRef, stubs: ClassStubs, protocol: ProtocolExtensions) {
        // first holds the extension keys used as fallback annotation sources. second turns protos
        // into annotations and resolves constant values.
        this.first = protocol
        this.second = AnnotationReader(module, stubs)
    }

// AnnotationAndConstantLoaderImpl.loadPropertyDelegateFieldAnnotations
    override fun loadDelegateFieldAnnotations(container: ProtoOwner, property: PropertyProto): List<*>? {
        // Delegate-field annotations have no extension fallback, so an empty proto list gives an
        // empty result.
        return toAnnotations(property.delegateFieldAnnotationList, null, container.nameResolver)
    }

// AnnotationAndConstantLoaderImpl.loadExtensionReceiverParameterAnnotations
    override fun loadReceiverAnnotations(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*>? {
        val nameTable = container.nameResolver
        if (proto is FunctionProto) {
            return toAnnotations(proto.extensionReceiverAnnotationList, null, nameTable)
        }
        if (proto is PropertyProto) {
            // The kind is mapped to an ordinal before the check. Ordinals 1 to 3 are accepted, and
            // all three return the same receiver annotation list. The error text names the raw
            // kind: 1 to 4 map to names, and any other value shows as "null".
            val ordinal = KindOrdinals.ordinal(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " + when (kind) {
                        1 -> "FUNCTION"
                        2 -> "PROPERTY"
                        3 -> "PROPERTY_GETTER"
                        4 -> "PROPERTY_SETTER"
                        else -> "null"
                    }
                )
            }
            return toAnnotations(proto.extensionReceiverAnnotationList, null, nameTable)
        }
        // Any other message type goes to the unknown-message handler, and null is returned if that
        // handler returns normally.
        Fallbacks.unknownMessage(proto, "Unknown message: ")
        return null
    }

// AnnotationAndConstantLoaderImpl.loadPropertyConstant
    override fun loadPropertyConstant(container: ProtoOwner, property: PropertyProto, expectedType: TypeRef): Any? {
        // A property without the compile-time value extension gives null without consulting the
        // reader. Otherwise the reader resolves the value against the expected type.
        val value = ProtoExt.extensionOrNull(property, (first as ProtocolExtensions).compileTimeValue) as ConstantArgument?
            ?: return null
        return (second as AnnotationReader).resolveConstant(expectedType, value, container.nameResolver)
    }

// AnnotationAndConstantLoaderImpl annotation list helper (proto annotations or the extension fallback, deserialized)
    fun toAnnotations(protos: List<*>, fallback: List<*>?, nameTable: NameTable): ArrayList<Any?> {
        // The proto list wins whenever it is non-empty, even if the fallback also has items. An
        // empty proto list uses the fallback, or the shared empty list when the fallback is null.
        // For example, [] with fallback [A] gives [A], while [B] with fallback [A] gives [B].
        val source: List<*> = if (protos.isEmpty()) fallback ?: NoItems.INSTANCE else protos
        val result = ArrayList<Any?>(Sizes.orDefault(source, 10))
        // Each source item must be an AnnotationProto. It is deserialized with the same name
        // table, and the results keep the source order.
        for (proto in source) {
            result.add((second as AnnotationReader).toAnnotation(proto as AnnotationProto, nameTable))
        }
        return result
    }

// AnnotationAndConstantLoaderImpl.loadClassAnnotations
    override fun loadClassAnnotations(container: ClassContainer): List<*>? {
        // Class annotations read from the class proto, and the container's name resolver decodes
        // their names.
        val proto = container.classProto
        return toAnnotations(
            proto.annotationList,
            proto.getExtension((first as ProtocolExtensions).classAnnotation) as List<*>?,
            container.nameResolver
        )
    }

// AnnotationAndConstantLoaderImpl.loadValueParameterAnnotations
    override fun loadValueParameterAnnotations(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: Int,
        index: Int,
        parameter: ValueParameterProto
    ): List<*>? {
        return toAnnotations(
            parameter.annotationList,
            parameter.getExtension((first as ProtocolExtensions).parameterAnnotation) as List<*>?,
            container.nameResolver
        )
    }

// AnnotationAndConstantLoaderImpl value-parameter annotations when present (empty list otherwise)
    override fun loadParameterAnnotationsIfPresent(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: Int,
        index: Int,
        parameter: ValueParameterProto?
    ): List<*>? {
        // A null parameter gives the shared empty list rather than null. A present parameter is
        // loaded the same way as in loadValueParameterAnnotations.
        var list: List<*>? = null
        if (parameter != null) {
            list = loadValueParameterAnnotations(container, proto, kind, index, parameter)
        }
        if (list == null) {
            return NoItems.INSTANCE
        }
        return list
    }

// AnnotationAndConstantLoaderImpl.loadEnumEntryAnnotations
    override fun loadEnumEntryAnnotations(container: ProtoOwner, entry: EnumEntryProto): List<*>? {
        return toAnnotations(
            entry.annotationList,
            entry.getExtension((first as ProtocolExtensions).enumEntryAnnotation) as List<*>?,
            container.nameResolver
        )
    }

// AnnotationAndConstantLoaderImpl.loadTypeAnnotations
    override fun loadTypeAnnotations(type: TypeProto, nameTable: NameTable): ArrayList<Any?> {
        // Unlike the container-based loaders, this one takes the name table directly from the
        // caller.
        return toAnnotations(
            type.annotationList,
            type.getExtension((first as ProtocolExtensions).typeAnnotation) as List<*>?,
            nameTable
        )
    }

// AnnotationAndConstantLoaderImpl.loadTypeParameterAnnotations
    override fun loadTypeParameterAnnotations(parameter: TypeParameterProto, nameTable: NameTable): ArrayList<Any?> {
        return toAnnotations(
            parameter.annotationList,
            parameter.getExtension((first as ProtocolExtensions).typeParameterAnnotation) as List<*>?,
            nameTable
        )
    }

// AnnotationAndConstantLoaderImpl.loadAnnotationDefaultValue
    override fun loadAnnotationDefault(container: ProtoOwner, property: PropertyProto, expectedType: TypeRef): Any? {
        // Returns null for every input.
        return null
    }

// AnnotationAndConstantLoaderImpl.loadPropertyBackingFieldAnnotations
    override fun loadBackingFieldAnnotations(container: ProtoOwner, property: PropertyProto): List<*>? {
        // Backing-field annotations, like delegate-field ones, have no extension fallback.
        return toAnnotations(property.backingFieldAnnotationList, null, container.nameResolver)
    }

// AnnotationAndConstantLoaderImpl.loadCallableAnnotations
    override fun loadCallableAnnotations(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*>? {
        // Picks the annotation list by message type. For properties the kind also decides: ordinal
        // 1 reads the property list, 2 the getter list and 3 the setter list, and each has its own
        // extension fallback.
        val nameTable = container.nameResolver
        val protocol = first as ProtocolExtensions
        if (proto is ConstructorProto) {
            return toAnnotations(
                proto.annotationList,
                proto.getExtension(protocol.constructorAnnotation) as List<*>?,
                nameTable
            )
        }
        if (proto is FunctionProto) {
            return toAnnotations(
                proto.annotationList,
                proto.getExtension(protocol.functionAnnotation) as List<*>?,
                nameTable
            )
        }
        if (proto is PropertyProto) {
            val ordinal = KindOrdinals.ordinal(kind)
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return toAnnotations(
                            proto.setterAnnotationList,
                            proto.getExtension(protocol.propertySetterAnnotation) as List<*>?,
                            nameTable
                        )
                    }
                    // Reached for any property kind other than ordinals 1 to 3. After the failure
                    // report, null is returned.
                    Diagnostics.fail("Unsupported callable kind with property proto")
                    return null
                }
                return toAnnotations(
                    proto.getterAnnotationList,
                    proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?,
                    nameTable
                )
            }
            return toAnnotations(
                proto.annotationList,
                proto.getExtension(protocol.propertyAnnotation) as List<*>?,
                nameTable
            )
        }
        Fallbacks.unknownMessage(proto, "Unknown message: ")
        return null
    }

// copy of kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser constructor (kotlin-reflect)
    constructor(options: ErasureOptions?) {
        // first creates the failure type lazily, on the first call to defaultType that needs it.
        // second caches erasure results by parameter and attributes in the named storage.
        val storage = MemoStorage("Type parameter upper bound erasure results")
        this.first = Lazies.of(DefaultTypeLambda(this, 12))
        this.second = storage.memoize(BoundLambda(this, 10))
    }

// TypeParameterUpperBoundEraser default type (getDefaultType / erroneous type)
    fun defaultType(attributes: ErasureAttributes): ConcreteType {
        // Prefers a type derived from the attributes' default type. When there is no default type,
        // or derivation returns null, the lazily created failure type is used.
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val derived = TypeOps.derive(defaultType)
            if (derived != null) {
                return derived
            }
        }
        return (first as LazyValue).value as FailureType
    }

// TypeParameterUpperBoundEraser.getErasedUpperBound (memoized)
    fun erasedUpperBound(parameter: TypeVariableDesc, attributes: ErasureAttributes): TypeRef {
        // The key pairs the parameter with the attributes, so the same parameter under different
        // attributes is computed separately.
        return (second as MemoFunction).invoke(ErasureKey(parameter, attributes)) as TypeRef
    }

// TypeParameterUpperBoundEraser.getErasedUpperBoundInternal
    fun erasedUpperBounds(factory: ProjectionFactory, bounds: List<*>, attributes: ErasureAttributes): Set<Any?>? {
        // Reads only the first bound from the list, so an empty list gives an empty set. A class
        // bound is erased and projected, and a type-parameter bound either stops at the default
        // type or is expanded through that parameter's own bounds.
        val substitution = factory.substitution
        return buildSet<Any?> {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next() as TypeRef
                val classifier = bound.typeConstructor().classifier()
                // Class bounds keep their class, but each argument becomes a star projection when
                // it is missing, when its parameter is already being visited, or when the
                // substitution has nothing for its type. For example, List<T> with T already
                // visited becomes List<*>.
                if (classifier is ClassDesc) {
                    val visited = attributes.visitedTypeParameters
                    val unwrapped = bound.unwrap()
                    val erased: ConcreteType
                    // Flexible range types erase their lower and upper bounds separately with the
                    // same rule. Both bounds take their arguments from the original bound, and the
                    // results are rebuilt into a single range type.
                    if (unwrapped is RangeType) {
                        var lower = unwrapped.lowerBound
                        // A type with no parameters, or with no classifier, is kept as it is.
                        if (lower.typeConstructor().parameters().isNotEmpty() && lower.typeConstructor().classifier() != null) {
                            val parameters = lower.typeConstructor().parameters()
                            val arguments = ArrayList<Any?>(Sizes.orDefault(parameters, 10))
                            for (parameter in parameters as Iterable<TypeVariableDesc>) {
                                var argument = bound.arguments().getOrNull(parameter.index) as ArgumentProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitution.get(argument.projectedType()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            lower = TypeReplacement.replaceArguments(lower, arguments)
                        }
                        var upper = unwrapped.upperBound
                        if (upper.typeConstructor().parameters().isNotEmpty() && upper.typeConstructor().classifier() != null) {
                            val parameters = upper.typeConstructor().parameters()
                            val arguments = ArrayList<Any?>(Sizes.orDefault(parameters, 10))
                            for (parameter in parameters as Iterable<TypeVariableDesc>) {
                                var argument = bound.arguments().getOrNull(parameter.index) as ArgumentProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitution.get(argument.projectedType()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            upper = TypeReplacement.replaceArguments(upper, arguments)
                        }
                        erased = BoundedTypes.create(lower, upper)
                    } else {
                        // buildSet is inline, so this return leaves erasedUpperBounds itself with
                        // null.
                        if (unwrapped !is PlainType) {
                            Fallbacks.unreachable()
                            return null
                        }
                        if (unwrapped.typeConstructor().parameters().isNotEmpty() && unwrapped.typeConstructor().classifier() != null) {
                            val parameters = unwrapped.typeConstructor().parameters()
                            val arguments = ArrayList<Any?>(Sizes.orDefault(parameters, 10))
                            for (parameter in parameters as Iterable<TypeVariableDesc>) {
                                var argument = bound.arguments().getOrNull(parameter.index) as ArgumentProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitution.get(argument.projectedType()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            erased = TypeReplacement.replaceArguments(unwrapped, arguments)
                        } else {
                            erased = unwrapped
                        }
                    }
                    // The erased type inherits enhancements from the unwrapped bound and is added
                    // with out variance.
                    add(factory.project(Enhancements.inherit(erased, unwrapped), ProjectionVariance.OUT_VARIANCE))
                } else if (classifier is TypeVariableDesc) {
                    val visited = attributes.visitedTypeParameters
                    // A parameter already being visited resolves to the default type, which ends
                    // the recursion. Otherwise the parameter's own bounds are erased with the same
                    // attributes, and the call must not return null.
                    if (visited != null && visited.contains(classifier)) {
                        add(defaultType(attributes))
                    } else {
                        addAll(erasedUpperBounds(factory, classifier.upperBounds, attributes)!!)
                    }
                }
            }
        }
    }

// copy of kotlin.reflect.jvm.internal.CreateKCallableVisitor constructor (KDeclarationContainerImpl, kotlin-reflect)
    constructor(container: DeclarationContainer) {
        // Both fields hold the same container. visitFunction reads first, and visitProperty reads
        // second.
        this.first = container
        this.second = container
    }

// CreateKCallableVisitor.visitConstructorDescriptor, visitPackageViewDescriptor, visitModuleDeclaration
    override fun visitConstructor(descriptor: ConstructorDesc, data: Any?): Any? {
        // Constructors, getters and setters all go through visitFunction, so each yields a
        // function reference.
        return visitFunction(descriptor, data)
    }

    /**
     * Descriptors that are not callables yield null.
     */
    override fun visitPackageView(descriptor: PackageViewDesc, data: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDesc, data: Any?): Any? {
        return null
    }

// CreateKCallableVisitor.visitTypeAliasDescriptor
    override fun visitTypeAlias(descriptor: TypeAliasDesc, data: Any?): Any? {
        return null
    }

// CreateKCallableVisitor.visitPropertyGetterDescriptor, visitValueParameterDescriptor
    override fun visitGetter(descriptor: GetterDesc, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitValueParameter(descriptor: ValueParamDesc, data: Any?): Any? {
        return null
    }

// CreateKCallableVisitor.visitPackageFragmentDescriptor, visitReceiverParameterDescriptor, visitPropertyDescriptor, visitFunctionDescriptor
    override fun visitPackageFragment(descriptor: PackageFragmentDesc, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParamDesc, data: Any?): Any? {
        return null
    }

    override fun visitProperty(descriptor: PropertyDesc, data: Any?): Any? {
        // data must be Unit; any other value fails this cast before anything is built.
        data as Unit
        val container = second as DeclarationContainer
        val contextReceivers = descriptor.contextReceiverParameters()
        // -1 marks context receivers, otherwise the number of receivers
        val receiverCount = if (contextReceivers.isNotEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        }
        // var properties get mutable references, and val properties get read-only ones, chosen by
        // receiver count. For example, a member extension property has both a dispatch and an
        // extension receiver, so the count is 2 and a val gives PropertyRef2.
        if (descriptor.isVar) {
            if (receiverCount == -1) {
                return MutablePropertyRefAny(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 0) {
                return MutablePropertyRef0(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 1) {
                return MutablePropertyRef1(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 2) {
                return MutablePropertyRef2(container, descriptor, ReceiverMarker.NONE)
            }
        } else {
            if (receiverCount == -1) {
                return PropertyRefAny(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 0) {
                return PropertyRef0(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 1) {
                return PropertyRef1(container, descriptor, ReceiverMarker.NONE)
            }
            if (receiverCount == 2) {
                return PropertyRef2(container, descriptor, ReceiverMarker.NONE)
            }
        }
        ReflectErrors.unsupported(descriptor, "Unsupported property: ")
        return null
    }

    override fun visitFunction(descriptor: FunctionDesc, data: Any?): Any? {
        data as Unit
        // Every function-like descriptor becomes a function reference bound to the container.
        return FunctionRef(first as DeclarationContainer, descriptor)
    }

// CreateKCallableVisitor.visitClassDescriptor
    override fun visitClass(descriptor: ClassDesc, data: Any?): Any? {
        return null
    }

// CreateKCallableVisitor.visitVariableDescriptor, visitPropertySetterDescriptor
    override fun visitVariable(descriptor: VariableDesc, data: Any?): Any? {
        return null
    }

    override fun visitSetter(descriptor: SetterDesc, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

// constructor(): copy of androidx.compose.ui.platform.WeakCache (a MutableVector of 16 references and the ReferenceQueue cleared references go to); nothing in the app builds it
    constructor() {
        // The buffer starts with room for 16 references, and the queue is where cleared references
        // are delivered.
        this.first = ReferenceBuffer(arrayOfNulls<Reference<*>>(16))
        this.second = ReferenceQueue<Any>()
    }

// constructors (Animation) and (Animator): copy of androidx.fragment.app.FragmentAnim.AnimationOrAnimator (an Animator is played through an AnimatorSet); nothing in the app builds them
    constructor(delegate: Animation) {
        // Exactly one field is non-null: an Animation is held directly in first, while an Animator
        // is held in second, wrapped in an AnimatorSet that plays it.
        this.first = delegate
        this.second = null
    }

    constructor(delegate: Animator) {
        this.first = null
        this.second = AnimatorSet().apply { play(delegate) }
    }
