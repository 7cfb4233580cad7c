package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.IntentFilter
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.util.SparseArray
import android.view.animation.Animation
import android.webkit.CookieManager
import com.urbanairship.UALog
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy as LazyValue
import org.slf4j.Logger
import uk.co.quarator.sport.telemetry.data.MetricBody
import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody
import uk.co.quarator.sport.telemetry.network.MonitoringApi
import kotlin.Result

/**
 * Each constructor gives first and second a different meaning, and every method casts them back to
 * the types it expects. A method called on an instance built by a different constructor throws
 * ClassCastException or reads a null slot.
 */
class TelemetryHub : MessageHandlerMap, ViewEventListener, Observer4, Processor3, Recorder3, Handler2, Stream2 {

    public constructor(d: Any?, e: Any?) {
        this.first = d
        this.second = e
    }

    /**
     * first is fixed once each constructor runs. second stays mutable.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * first holds a 16-slot reference buffer, and second holds the queue that collected references
     * are posted to.
     */
    constructor() {
        this.first = ReferenceBuffer(arrayOfNulls<Reference<*>>(16))
        this.second = ReferenceQueue<Any>()
    }

    /**
     * Every flag key must have an entry. A missing key returns null, and the cast then throws.
     * Entries are appended in the set's flag order.
     */
    constructor(flagSet: FlagSet, entries: SparseArray<*>) {
        this.first = flagSet
        val flags = flagSet.flags
        val copy = SparseArray<FlagEntry>(flags.size())
        for (index in 0 until flags.size()) {
            val key = flagSet.flagAt(index)
            val entry = entries.get(key) as FlagEntry
            copy.append(key, entry)
        }
        this.second = copy
    }

    /**
     * The value goes into first and the parent into second, the reverse of the parameter order.
     */
    constructor(parent: ParentNode, value: Any?) {
        this.first = value
        this.second = parent
    }

    /**
     * second starts false and is set once the extension class turns out to be missing.
     */
    constructor(loader: ExtensionLoader) {
        this.first = loader
        this.second = AtomicBoolean(false)
    }

    constructor(controller: PlaybackController) {
        this.first = controller
        controller.listener = ControllerListener(this, 0)
        val state = PlaybackState.Playing
    }

    constructor(overrides: OverrideStore, experiments: ExperimentStream?) {
        this.first = overrides
        this.second = experiments
    }

    constructor(module: ModuleRef, stubs: ClassStubs, protocol: ProtocolExtensions) {
        this.first = protocol
        this.second = AnnotationReader(module, stubs)
    }

    constructor(api: MonitoringApi, settings: MonitoringSettings?, scheduler: MonitoringScheduler?, config: ConfigRepository?) {
        this.first = api
        this.second = config
    }

    /**
     * first lazily supplies the default type, and second memoizes erased upper bounds keyed by
     * ErasureKey.
     */
    constructor(options: ErasureOptions?) {
        val storage = MemoStorage("Type parameter upper bound erasure results")
        this.first = Lazies.of(DefaultTypeLambda(this, 12))
        this.second = storage.memoize(BoundLambda(this, 10))
    }

    constructor(source: SourceNode?, target: TargetNode?, path: PathQuery?, items: List<*>?) {
        this.first = path
        this.second = items
    }

    constructor(config: ChannelApiConfig) {
        val session = config.session
        this.first = config
        this.second = session
    }

    constructor(target: LogTarget?, logger: Logger) {
        this.first = target
        this.second = logger
    }

    constructor(context: Context) {
        this.first = context
        this.second = CodecSelector(10)
    }

    constructor(delegate: Animation) {
        this.first = delegate
        this.second = null
    }

    constructor(scope: AnchorScope?, spec: AnchorSpec?) {
        val start = StartAnchor.INSTANCE
        val end = EndAnchor.INSTANCE
        this.first = scope
        this.second = spec
    }

    /**
     * first stays null. second is a set that plays only the given animator.
     */
    constructor(delegate: Animator) {
        this.first = null
        this.second = AnimatorSet().apply { play(delegate) }
    }

    /**
     * The container is stored twice so that both the function and the property visitors can read
     * it.
     */
    constructor(container: DeclarationContainer) {
        this.first = container
        this.second = container
    }

    /**
     * getInstance may throw AndroidRuntimeException, so each call is guarded. When the first call
     * yields null, nothing is flushed.
     */
    fun flushCookies() {
        try {
            CookieManager.getInstance()
        } catch (e: AndroidRuntimeException) {
            null
        }?.let {
            try {
                CookieManager.getInstance()
            } catch (e: AndroidRuntimeException) {
                null
            }!!.flush()
        }
    }

    /**
     * Requires the Context and codec selector constructor. Renderers are returned in the order
     * video, audio, text, metadata, motion.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: RendererListener,
        audioListener: RendererListener,
        textOutput: RendererListener,
        metadataOutput: RendererListener
    ): Array<MediaRenderer> {
        val renderers = ArrayList<MediaRenderer>()
        val context = first as Context
        val selector = second as CodecSelector
        renderers.add(VideoRenderer(context, selector, handler, videoListener))
        val sinkBuilder = AudioSinkBuilder(false, 4)
        var capabilities = AudioCaps.standard
        sinkBuilder.capabilities = capabilities
        sinkBuilder.bufferSizing = BufferSizing.standard
        // Registering a null receiver only returns the current sticky HDMI plug intent. It is null
        // when none has been broadcast, and nothing stays registered.
        val intent = context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
        val sdkInt = Platform.sdkInt
        run detection@{
            // Settings.Global needs API 17, so the global surround setting is read only from that
            // level on.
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
            // On API 29 and above, televisions and automotive devices get 8 channels with the
            // default surround encodings, whatever the HDMI state.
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
        // This is set again because the detection block may have replaced the standard
        // capabilities assigned earlier.
        sinkBuilder.capabilities = capabilities
        // The default chain is built only when none was supplied. It holds any extra stages, then
        // the silence skipper, then the speed processor.
        if (sinkBuilder.processorChain == null) {
            val extraStages = arrayOf<AudioStage>()
            val silenceSkipper = SilenceSkipper()
            silenceSkipper.paddingBuffer = Platform.emptyBytes
            silenceSkipper.holdBuffer = silenceSkipper.paddingBuffer
            val speedProcessor = SpeedProcessor()
            // Unity speed and pitch with unset formats leave the audio unchanged until a format is
            // configured.
            speedProcessor.speed = 1.0f
            speedProcessor.pitch = 1.0f
            val unset = PcmFormat.unset
            speedProcessor.pendingInputFormat = unset
            speedProcessor.pendingOutputFormat = unset
            speedProcessor.inputFormat = unset
            speedProcessor.outputFormat = unset
            val buffer = AudioStage.emptyBuffer
            speedProcessor.buffer = buffer
            speedProcessor.shortBuffer = buffer.asShortBuffer()
            speedProcessor.outputBuffer = buffer
            speedProcessor.pendingOutputSampleRate = -1
            val chain = ProcessorChain(0)
            // The array is sized extras plus 2. With no extra stages, index 0 is the silence
            // skipper and index 1 is the speed processor.
            val stages = arrayOfNulls<AudioStage>(extraStages.size + 2)
            chain.stages = stages
            System.arraycopy(extraStages, 0, stages, 0, extraStages.size)
            chain.silenceSkipper = silenceSkipper
            chain.speedProcessor = speedProcessor
            stages[extraStages.size] = silenceSkipper
            stages[extraStages.size + 1] = speedProcessor
            sinkBuilder.processorChain = chain
        }
        val sink = AudioSinkImpl(sinkBuilder)
        renderers.add(AudioRenderer(context, selector, handler, audioListener, sink))
        // Text and metadata output are delivered on the handler's looper.
        val looper = handler.looper
        renderers.add(TextOutputRenderer(textOutput, looper))
        val metadataLooper = handler.looper
        renderers.add(MetadataOutputRenderer(metadataOutput, metadataLooper))
        renderers.add(MotionRenderer())
        return renderers.toTypedArray()
    }

    /**
     * A default type on the attributes takes precedence when it can be derived. Otherwise the
     * lazily created failure type stored in first is used.
     */
    fun defaultType(attributes: ErasureAttributes): ConcreteType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val derived = TypeOps.derive(defaultType)
            if (derived != null) {
                return derived
            }
        }
        return (first as LazyValue).value as FailureType
    }

    /**
     * Results are memoized per parameter and attributes pair, so a repeated query reuses the first
     * erasure.
     */
    fun erasedUpperBound(parameter: TypeVariableDesc, attributes: ErasureAttributes): TypeRef {
        return (second as MemoFunction).invoke(ErasureKey(parameter, attributes)) as TypeRef
    }

    override fun loadDelegateFieldAnnotations(container: ProtoOwner, property: PropertyProto): List<*>? {
        return toAnnotations(property.delegateFieldAnnotationList, null, container.nameResolver)
    }

    /**
     * Waits for the first snapshot from the stream. A non-empty list is sorted and joined with ",
     * " under the key "ctx-experiments". An empty list returns NoEntries.
     */
    suspend fun experimentsContext(): Any? {
        val snapshot = Flows.awaitFirst(second as ExperimentStream) as ExperimentsSnapshot
        val experiments = snapshot.experiments as Collection<Any?>
        if (experiments.isNotEmpty()) {
            return mapOf(
                "ctx-experiments" to
                experiments.sortedWith(ExperimentOrder(2)).joinToString(", ", transform = ExperimentFormat(this, 16))
            )
        }
        return NoEntries.INSTANCE
    }

    /**
     * Keys with no value are dropped, so the result can hold fewer pairs than there are keys. Each
     * key waits on the stream separately.
     */
    suspend fun resolveExperiments(keys: List<*>): Any? {
        val pairs = ArrayList<Any?>()
        for (item in keys) {
            val key = (item as ExperimentKey).key
            val value = experimentValue(key)
            val pair = if (value != null) Pair(ExperimentKey(key), value) else null
            if (pair != null) {
                pairs.add(pair)
            }
        }
        return PairMaps.fromPairs(pairs)
    }

    override fun loadReceiverAnnotations(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*>? {
        val nameTable = container.nameResolver
        if (proto is FunctionProto) {
            return toAnnotations(proto.extensionReceiverAnnotationList, null, nameTable)
        }
        if (proto is PropertyProto) {
            val ordinal = KindOrdinals.ordinal(kind)
            // Only ordinals 1 to 3 are accepted for a property. The error message names the raw
            // kind, not the ordinal.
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
        // Protos that are neither functions nor properties are reported and yield null.
        Fallbacks.unknownMessage(proto, "Unknown message: ")
        return null
    }

    override fun loadPropertyConstant(container: ProtoOwner, property: PropertyProto, expectedType: TypeRef): Any? {
        // A property without a compile-time value extension has no constant, so the result is
        // null.
        val value = ProtoExt.extensionOrNull(property, (first as ProtocolExtensions).compileTimeValue) as ConstantArgument?
            ?: return null
        return (second as AnnotationReader).resolveConstant(expectedType, value, container.nameResolver)
    }

    /**
     * The first experiment with a matching key wins. The override store is consulted only for
     * overridable experiments, and when no experiment matches the result is null.
     */
    suspend fun experimentValue(key: String): String? {
        val snapshot = Flows.awaitFirst(second as ExperimentStream) as ExperimentsSnapshot
        val experiment = (snapshot.experiments as Iterable<*>).firstOrNull { (it as Experiment).key == key } as Experiment?
        if (experiment != null) {
            val overridable = experiment.overridable
            val value = experiment.value
            // A locally stored override wins over the served value
            if (overridable) {
                val overridden = (first as OverrideStore).find(experiment.key)
                if (overridden != null) {
                    return overridden
                }
            }
            return value
        }
        return null
    }

    fun toAnnotations(protos: List<*>, fallback: List<*>?, nameTable: NameTable): ArrayList<Any?> {
        // The fallback is used only when protos is empty. If both are empty or the fallback is
        // null, the result is the empty list.
        val source: List<*> = if (protos.isEmpty()) fallback ?: NoItems.INSTANCE else protos
        val result = ArrayList<Any?>(Sizes.orDefault(source, 10))
        for (proto in source) {
            result.add((second as AnnotationReader).toAnnotation(proto as AnnotationProto, nameTable))
        }
        return result
    }

    suspend fun postMetric(event: MonitoringEvent, url: URL): Any? {
        val release = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val info = SerializableAWSDeviceInfo("9.25.0.32547", "international", release, manufacturer, model)
        val body: MetricBody = when (event) {
            is JsonFailureEvent -> SerializableAWSMetricBody.JsonError(
                event.requestUrl.toString(), event.message, event.redirectUrl?.toString()
            )
            is TimeoutEvent -> SerializableAWSMetricBody.HttpTimeoutError(
                event.requestUrl.toString(), event.method.name, event.redirectUrl?.toString()
            )
            is HttpFailureEvent -> {
                val redirectUrl = event.redirectUrl
                val method = event.method
                val requestUrl = event.requestUrl
                val statusCode = event.statusCode
                // 401 and 403 become the unauthorised metric. Codes of zero or below become
                // client-side errors. Everything else, including a null status, becomes an
                // invalid-response metric.
                if (statusCode != 401 && statusCode != 403) {
                    val range: IntProgression = IntRange(Int.MIN_VALUE, 0)
                    // Zero and negative codes are client-side WebView errors
                    if (statusCode != null && Int.MIN_VALUE <= statusCode && statusCode <= range.last) {
                        SerializableAWSMetricBody.ClientSideHttpError(
                            requestUrl.toString(),
                            method.name,
                            when (statusCode) {
                                -4 -> "ERROR_AUTHENTICATION"
                                -12 -> "ERROR_BAD_URL"
                                -6 -> "ERROR_CONNECT"
                                -11 -> "ERROR_FAILED_SSL_HANDSHAKE"
                                -13 -> "ERROR_FILE"
                                -14 -> "ERROR_FILE_NOT_FOUND"
                                -2 -> "ERROR_HOST_LOOKUP"
                                -7 -> "ERROR_IO"
                                -5 -> "ERROR_PROXY_AUTHENTICATION"
                                -9 -> "ERROR_REDIRECT_LOOP"
                                -8 -> "ERROR_TIMEOUT"
                                -15 -> "ERROR_TOO_MANY_REQUESTS"
                                -1 -> "ERROR_UNKNOWN"
                                -16 -> "ERROR_UNSAFE_RESOURCE"
                                -3 -> "ERROR_UNSUPPORTED_AUTH_SCHEME"
                                -10 -> "ERROR_UNSUPPORTED_SCHEME"
                                else -> "Unknown Code $statusCode"
                            }
                        )
                    } else {
                        SerializableAWSMetricBody.HttpInvalidResponseError(
                            requestUrl.toString(), method.name, statusCode, redirectUrl?.toString()
                        )
                    }
                } else {
                    SerializableAWSMetricBody.HttpUnauthorisedError(
                        requestUrl.toString(), method.name, redirectUrl?.toString()
                    )
                }
            }
            is RenderCrashEvent -> SerializableAWSMetricBody.WebViewRenderingCrash(
                event.pageUrl.toString(), event.currentUrl?.toString(), event.detail
            )
            is RenderTerminatedEvent -> SerializableAWSMetricBody.WebViewRenderingTerminated(
                event.pageUrl.toString(), event.currentUrl?.toString(), event.detail
            )
            is DeepLinkEvent -> SerializableAWSMetricBody.DeepLinkOpened(event.link.toString(), event.source)
            is MediaServiceEvent -> SerializableAWSMetricBody.MediaServiceForegroundError(
                event.streamUrl?.toString(), event.errorName, event.errorMessage, event.state,
                event.foreground, event.apiLevel, event.detail
            )
            is MissingWebViewEvent -> SerializableAWSMetricBody.MissingWebViewError()
            is WebFallbackEvent -> SerializableAWSMetricBody.WebFallback(
                event.pageUrl.toString(), null, event.reason, event.detail
            )
            is FeatureFlagEvent -> SerializableAWSMetricBody.FeatureFlagStatus(event.flagName, event.enabled)
            is MissingLabelEvent -> SerializableAWSMetricBody.MissingCounternameLabelError(
                event.pageUrl.toString(), null
            )
            is InvalidVpidEvent -> SerializableAWSMetricBody.InvalidVPid(
                event.vpid.toString(), event.pageUrl?.toString()
            )
            is AddReactionFailedEvent -> SerializableAWSMetricBody.ReactionsAddReactionFailed(
                event.topicId, event.reactionType, event.statusCode, event.errorMessage,
                event.requestUrl, event.signedIn, event.attempt
            )
            is DeleteReactionFailedEvent -> SerializableAWSMetricBody.ReactionsDeleteReactionFailed(
                event.topicId, event.reactionType, event.statusCode, event.errorMessage,
                event.requestUrl, event.signedIn, event.attempt
            )
            is FetchReactionFailedEvent -> SerializableAWSMetricBody.ReactionsFetchReactionFailed(
                event.topicId, event.reactionType, event.statusCode, event.errorMessage,
                event.requestUrl, event.signedIn, event.attempt, event.cacheHit
            )
            is FetchCountFailedEvent -> SerializableAWSMetricBody.ReactionsFetchCountFailed(
                event.topicId, event.reactionType, event.statusCode, event.errorMessage,
                event.requestUrl, event.signedIn, event.attempt
            )
            else -> {
                // Event types not listed above produce no metric and return null instead of Unit.
                Fallbacks.unreachable()
                return null
            }
        }
        // The app context and device info are attached only after the body is chosen, so every
        // metric type carries them.
        val appContext = event.appContext()
        body.appContext = appContext?.value
        body.deviceInfo = info
        val allowedEvents = (second as ConfigRepository).current().monitoringConfig.allowedEvents
        // An empty allow-list lets every metric through
        if (allowedEvents != null && !allowedEvents.isEmpty() && !allowedEvents.contains(body.metric)) {
            return Unit
        }
        // A failed post is recorded and swallowed, so callers get Unit whether or not the metric
        // was sent.
        try {
            val api = first as MonitoringApi
            api.postMonitoringData(url.toString(), body)
        } catch (e: Exception) {
            ErrorSink.shared.record(e)
        }
        return Unit
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*>? {
        val proto = container.classProto
        return toAnnotations(
            proto.annotationList,
            proto.getExtension((first as ProtocolExtensions).classAnnotation) as List<*>?,
            container.nameResolver
        )
    }

    /**
     * Only the first bound in the list is looked at, and an empty list yields an empty set. A
     * class bound has its arguments erased. A type-variable bound is either replaced by the
     * default type or expanded recursively. Any other classifier adds nothing.
     */
    fun erasedUpperBounds(factory: ProjectionFactory, bounds: List<*>, attributes: ErasureAttributes): Set<Any?>? {
        val substitution = factory.substitution
        return buildSet<Any?> {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next() as TypeRef
                val classifier = bound.typeConstructor().classifier()
                if (classifier is ClassDesc) {
                    val visited = attributes.visitedTypeParameters
                    val unwrapped = bound.unwrap()
                    val erased: ConcreteType
                    // A flexible range is erased on both ends separately and then rebuilt, so the
                    // lower and upper bounds keep their own constructors.
                    if (unwrapped is RangeType) {
                        var lower = unwrapped.lowerBound
                        if (lower.typeConstructor().parameters().isNotEmpty() && lower.typeConstructor().classifier() != null) {
                            val parameters = lower.typeConstructor().parameters()
                            val arguments = ArrayList<Any?>(Sizes.orDefault(parameters, 10))
                            for (parameter in parameters as Iterable<TypeVariableDesc>) {
                                // An argument becomes a star projection when it is missing, when
                                // its parameter is already being visited, or when the substitution
                                // has no entry for its projected type. For example, an argument
                                // that is still in substitution stays as it is.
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
                    // The erased type inherits the enhancements of the unwrapped original and is
                    // always added with out variance.
                    add(factory.project(Enhancements.inherit(erased, unwrapped), ProjectionVariance.OUT_VARIANCE))
                } else if (classifier is TypeVariableDesc) {
                    val visited = attributes.visitedTypeParameters
                    // A type variable that is already being visited stops the recursion here.
                    // Without this check, a self-referencing bound such as T : Comparable<T> would
                    // expand forever.
                    if (visited != null && visited.contains(classifier)) {
                        add(defaultType(attributes))
                    } else {
                        // The recursive call returns null only from the unreachable branch, so for
                        // a well-formed bound the non-null assertion holds.
                        addAll(erasedUpperBounds(factory, classifier.upperBounds, attributes)!!)
                    }
                }
            }
        }
    }

    /**
     * Requires the ChannelApiConfig constructor, since first is the config and second is its
     * session.
     */
    suspend fun updateChannel(
        channelId: String,
        tagMutations: List<*>?,
        attributeMutations: List<*>?,
        subscriptionMutations: List<*>?,
        liveUpdateMutations: ArrayList<*>?
    ): Any? {
        val tags: JsonObjectValue?
        if (tagMutations != null) {
            // An empty mutation list is handled the same as null. Either way the tags entry in the
            // payload becomes null.
            val mutations = if (tagMutations.isEmpty()) null else tagMutations
            if (mutations != null) {
                val adds = LinkedHashMap<Any?, Any?>()
                val removes = LinkedHashMap<Any?, Any?>()
                val sets = LinkedHashMap<Any?, Any?>()
                // Merge the tag groups of every pending mutation
                for (mutation in mutations as List<TagGroupMutation>) {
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
                // Each empty action map becomes null. If all three are empty, no tags object is
                // sent.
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
        // Empty attribute, subscription and live-update lists are sent as null, the same as
        // missing ones.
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
        val liveUpdates = if (liveUpdateMutations != null && !liveUpdateMutations.isEmpty()) liveUpdateMutations else null
        val payload = JsonMaps.of(tagsPair, attributesPair, subscriptionsPair, Pair("live_updates", liveUpdates))
        UALog.v(null, ChannelLogMessage(channelId, payload, 18))
        val config = first as ChannelApiConfig
        val urlBuilder = config.urlBuilder()
        // When the URL builder holds no Uri.Builder, the path and platform query are skipped.
        val builder = urlBuilder.builder as Uri.Builder?
        builder?.appendEncodedPath("api/channels/sdk/batch")
        builder?.appendPath(channelId)
        // Only ordinals 0 and 1 add a platform query parameter. Any other ordinal leaves it off.
        val platform = when (config.platform().ordinal) {
            0 -> "amazon"
            1 -> "android"
            else -> null
        }
        if (platform != null) {
            (urlBuilder.builder as Uri.Builder?)?.appendQueryParameter("platform", platform)
        }
        val uri = urlBuilder.build()
        val headers = mapOf("Accept" to "application/vnd.urbanairship+json; version=3;")
        // The payload is sent with PUT, authenticated by the channel id's token.
        val request = ChannelRequest(uri, "PUT", ChannelTokenAuth(channelId), JsonRequestBody(payload), headers)
        val response = (second as RequestSession).execute(request, Fallbacks(0)) as ChannelResponse
        UALog.d(null, ResponseLogMessage(response, 1))
        return response
    }

    fun upsert(connection: DbConnection, item: Any?) {
        try {
            (first as InsertAdapter).insert(connection, item)
            return
        } catch (e: SQLException) {
            // A SQLException without a message is rethrown unchanged. The word "unique" is matched
            // in any case, while the two numeric codes must appear verbatim. Any other constraint
            // error is rethrown, and no update is attempted.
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

    fun createExtension(vararg args: Any?): ContainerExtractor? {
        val failed = second as AtomicBoolean
        // The lookup runs under a lock on the flag, so concurrent callers never load the
        // constructor twice after the flag is set.
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not bundled; stop looking it up
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any loader failure other than a missing class is surfaced as a
                    // RuntimeException instead of null.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        // A failure to instantiate is rethrown as an IllegalStateException.
        return try {
            constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun contains(flag: Int): Boolean {
        return (first as FlagSet).flags.get(flag)
    }

    /**
     * second must be a one-element IntArray used as a write cursor into the byte array in first.
     * The cursor moves forward by length only when read returns normally. The stream is closed
     * whether or not the read throws.
     */
    @Throws(IOException::class)
    override fun readInto(stream: ChunkStream, length: Int) {
        val offset = second as IntArray
        try {
            stream.read(first as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    override fun visitConstructor(descriptor: ConstructorDesc, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitPackageView(descriptor: PackageViewDesc, data: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDesc, data: Any?): Any? {
        return null
    }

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

    override fun onResponse(response: ResponseBytes) {
        val continuation = second as PendingContinuation
        val decoder = first as TokenDecoder
        try {
            val bytes = response.bytes
            // The response body is read as UTF-8 text before the payload and header are split out.
            val text = String(bytes, Charsets.UTF_8)
            val result = decoder.decode(
                TokenDecoder.payloadOf(text),
                TokenParts.headerOf(text),
                KeyLookup(decoder.keySource as KeySource, 3),
                decoder.audience as String
            )
            // A decode failure resumes with a bare Exception, while an exception thrown while
            // decoding resumes with a server-error ServiceException. Every path resumes the
            // continuation exactly once.
            if (result.exceptionOrNull() != null) {
                continuation.resumeWith(Result.failure<Boolean>(Exception()))
                return
            }
            val claims = result.getOrNull()
            val ageBracket = if (claims != null) claims.profile.ageBracket else null
            // Access is granted only for a non-null, non-empty age bracket other than "u13".
            // Missing claims therefore count as not allowed.
            val allowed = ageBracket != "u13" && ageBracket != null && ageBracket.length != 0
            continuation.resumeWith(Result.success(allowed))
            return
        } catch (e: Exception) {
            val failure = ServiceException(ServiceFailure(FailureKind.SERVER_ERROR, cause = null))
            continuation.resumeWith(Result.failure<Boolean>(failure))
            return
        }
    }

    override fun visitTypeAlias(descriptor: TypeAliasDesc, data: Any?): Any? {
        return null
    }

    override fun loadParameterAnnotationsIfPresent(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: Int,
        index: Int,
        parameter: ValueParameterProto?
    ): List<*>? {
        // This never returns null: a missing parameter or a null list both yield the empty list.
        var list: List<*>? = null
        if (parameter != null) {
            list = loadValueParameterAnnotations(container, proto, kind, index, parameter)
        }
        if (list == null) {
            return NoItems.INSTANCE
        }
        return list
    }

    override fun loadEnumEntryAnnotations(container: ProtoOwner, entry: EnumEntryProto): List<*>? {
        return toAnnotations(
            entry.annotationList,
            entry.getExtension((first as ProtocolExtensions).enumEntryAnnotation) as List<*>?,
            container.nameResolver
        )
    }

    /**
     * The request is marked completed before its id, held in first, is reported done to the
     * tracker.
     */
    override fun onSuccess(result: Any?) {
        (result as AdRequestState).completed = true
        (second as AdLoaderHost).requestTracker.markDone(first as String)
    }

    override fun visitGetter(descriptor: GetterDesc, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitValueParameter(descriptor: ValueParamDesc, data: Any?): Any? {
        return null
    }

    override fun loadTypeAnnotations(type: TypeProto, nameTable: NameTable): ArrayList<Any?> {
        return toAnnotations(
            type.annotationList,
            type.getExtension((first as ProtocolExtensions).typeAnnotation) as List<*>?,
            nameTable
        )
    }

    override fun onFailure(error: Throwable) {}

    override fun visitPackageFragment(descriptor: PackageFragmentDesc, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParamDesc, data: Any?): Any? {
        return null
    }

    override fun visitProperty(descriptor: PropertyDesc, data: Any?): Any? {
        // data must be Unit; any other argument makes the cast throw.
        data as Unit
        // This reads second, while visitFunction reads first. The single-container constructor
        // puts the same object in both slots so the two visitors agree.
        val container = second as DeclarationContainer
        val contextReceivers = descriptor.contextReceiverParameters()
        // -1 marks context receivers, otherwise the number of receivers
        val receiverCount = if (contextReceivers.isNotEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        }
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
        // receiverCount is always between -1 and 2, so each branch above returns for both var and
        // val properties.
        ReflectErrors.unsupported(descriptor, "Unsupported property: ")
        return null
    }

    override fun visitFunction(descriptor: FunctionDesc, data: Any?): Any? {
        data as Unit
        return FunctionRef(first as DeclarationContainer, descriptor)
    }

    override fun loadTypeParameterAnnotations(parameter: TypeParameterProto, nameTable: NameTable): ArrayList<Any?> {
        return toAnnotations(
            parameter.annotationList,
            parameter.getExtension((first as ProtocolExtensions).typeParameterAnnotation) as List<*>?,
            nameTable
        )
    }

    override fun loadAnnotationDefault(container: ProtoOwner, property: PropertyProto, expectedType: TypeRef): Any? {
        return null
    }

    override fun visitClass(descriptor: ClassDesc, data: Any?): Any? {
        return null
    }

    override fun loadBackingFieldAnnotations(container: ProtoOwner, property: PropertyProto): List<*>? {
        return toAnnotations(property.backingFieldAnnotationList, null, container.nameResolver)
    }

    /**
     * All three callbacks run in order, and a RemoteException from any of them skips the rest. It
     * is then logged instead of rethrown.
     */
    override fun onMediationFailure(error: AdErrorInfo) {
        val callback = first as MediationCallback
        try {
            val adapterName = (second as MediationAdapterHolder).adapter.javaClass.canonicalName
            val code = error.code
            val message = error.message as String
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

    override fun visitVariable(descriptor: VariableDesc, data: Any?): Any? {
        return null
    }

    override fun visitSetter(descriptor: SetterDesc, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun loadCallableAnnotations(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*>? {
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
            // Ordinal 1 reads the property's own annotations, 2 the getter's and 3 the setter's.
            // Other ordinals fail and return null.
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

    companion object {
        @JvmField
        var limit: Int = 10000

        /**
         * TextUtils.isEmpty treats null as empty. Name is checked before version, so when both are
         * missing only the name problem is reported, and null is returned rather than thrown.
         */
        @JvmStatic
        fun create(name: String?, version: String?): TelemetryHub? {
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
    }
}
