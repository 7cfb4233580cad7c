// Library-copy roles of unnamed.AttributeReader, set aside from it; not built.
// Nothing in the tree creates these roles (the one creator, ScreenSetupAction, makes kind 5). Library: Coil 3, androidx.emoji2, androidx.recyclerview, media3 TS extractor, androidx.core fonts.

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.widget.EditText

// copy of Coil 3: RequestService's hardware-bitmap policy (constructor) and options building (coil3.request.RequestService)
    constructor(core: LoaderCore) {
        // The constructor chooses the hardware policy held in second by SDK level. Devices below
        // 26, or where DeviceQuirks.hardwareBitmapsBroken is set, get ToggleState(false, …). SDK
        // 26 and 27 get LimitedHardwarePolicy, and 28 or higher get ToggleState(true, …). For
        // example, SDK 27 takes the LimitedHardwarePolicy branch and SDK 30 gets ToggleState(true,
        // …). buildOptions and resolveOptions later cast second to HardwarePolicy, so every
        // branch's object must be one.
        kind = 2
        first = core
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26 && !DeviceQuirks.hardwareBitmapsBroken) {
            second =
                if (sdk != 26 && sdk != 27) {
                    ToggleState(true, 4.toByte())
                } else {
                    LimitedHardwarePolicy(25.toByte())
                }
        } else {
            second = ToggleState(false, 4.toByte())
        }
    }

    /**
     * Builds the decode options from the request's fields plus a bitmap config and an RGB_565
     * flag, both checked against transformations and hardware rules. Only extras whose value
     * changed are written back into a copy of the merged extras.
     */
    fun buildOptions(
        request: LoadRequest,
        size: TargetSize,
    ): DecodeOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = RequestKeys.bitmapConfig
        var config = RequestExtras.extraOf(request, configKey) as Bitmap.Config?
        val rgb565Key = RequestKeys.allowRgb565
        val allowRgb565 = RequestExtras.extraOf(request, rgb565Key) as Boolean
        val transformationsKey = TransformKeys.transformations
        // True when the transformation list is empty, or when the requested config is in
        // transformationConfigs. A non-empty list with a config outside that set forces ARGB_8888
        // below.
        val configSupportsTransformations =
            (RequestExtras.extraOf(request, transformationsKey) as List<*>).isEmpty() ||
                ArrayUtils.contains(
                    BitmapConfigSets.transformationConfigs,
                    RequestExtras.extraOf(request, configKey) as Bitmap.Config?,
                )
        // A non-hardware config always passes. A hardware config passes only if isHardwareAllowed
        // accepts it and the stored policy allows hardware for this target size.
        val hardwareAllowed =
            !BitmapConfigs.isHardware(RequestExtras.extraOf(request, configKey) as Bitmap.Config?) ||
                (
                    isHardwareAllowed(request, RequestExtras.extraOf(request, configKey) as Bitmap.Config?) &&
                        (second as HardwarePolicy).allowsHardware(size)
                )
        if (!configSupportsTransformations || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // Uses the config after any ARGB_8888 replacement. For example, allowRgb565 true with no
        // transformations gives true for ARGB_8888 but false for ALPHA_8.
        val useRgb565 =
            allowRgb565 &&
                (RequestExtras.extraOf(request, transformationsKey) as List<*>).isEmpty() &&
                config != Bitmap.Config.ALPHA_8
        val merged = MapUtils.merge(request.defaults.extras.data, request.extras.data)
        // Copying into a LinkedHashMap keeps the edits below off the request's own extras maps.
        val extras = LinkedHashMap(merged)
        // The config key is touched only if the value differs from the request's extra. A null
        // config removes the key instead of storing null.
        if (config != RequestExtras.extraOf(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (useRgb565 != RequestExtras.extraOf(request, rgb565Key) as Boolean) {
            extras[rgb565Key] = useRgb565
        }
        val newExtras = ExtraValues(CommonUtils.toImmutableMap(extras))
        // The fifth argument, which resolveOptions fills from options.diskCacheKey, is null here.
        return DecodeOptions(
            context,
            size,
            scale,
            precision,
            null,
            fileSystem,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            newExtras,
        )
    }

    /**
     * Swaps a hardware config for ARGB_8888 when the stored policy refuses hardware off the main
     * thread. All other fields are carried over, including diskCacheKey. When nothing changes, the
     * same options instance is returned.
     */
    fun resolveOptions(options: DecodeOptions): DecodeOptions {
        var extras = options.extras
        val configKey = RequestKeys.bitmapConfig
        val changed: Boolean
        if (BitmapConfigs.isHardware(RequestExtras.optionExtraOf(options, configKey) as Bitmap.Config?) &&
            !(second as HardwarePolicy).allowsHardwareOffMainThread()
        ) {
            // The extras are copied before the config entry is overwritten, so the incoming
            // options keep their map.
            val map = MapUtils.mutableCopy(extras.data)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = ExtraValues(CommonUtils.toImmutableMap(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return DecodeOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras,
            )
        }
        return options
    }

// copy of Coil 3: RequestService's lifecycle lookup and hardware check (companion of coil3.request.RequestService)
    companion object {
        @JvmStatic
        fun findLifecycle(request: LoadRequest): HostLifecycle? {
            val target = request.target
            var context: Context? =
                if (target is ViewLoadTarget) {
                    target.view.context
                } else {
                    request.context
                }
            while (context !is LifecycleHost) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleHost).lifecycle
        }

        @JvmStatic
        fun isHardwareAllowed(
            request: LoadRequest,
            config: Bitmap.Config?,
        ): Boolean {
            if (BitmapConfigs.isHardware(config)) {
                if (RequestExtras.extraOf(request, RequestKeys.allowHardware) as Boolean) {
                    val target = request.target
                    if (target !is ViewLoadTarget) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }

// copy of androidx.emoji2: EmojiEditTextHelper's watcher and EmojiEditableFactory set on an EditText
    constructor(editText: EditText) {
        // Adds a SpanTextWatcher to the EditText and keeps it in second. It then installs a single
        // shared SpanEditableFactory, created under SpanEditableFactory.lock with a second null
        // check so concurrent constructors build it once.
        kind = 7
        first = editText
        val watcher = SpanTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        if (SpanEditableFactory.instance == null) {
            synchronized(SpanEditableFactory.lock) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    try {
                        // forName with initialize=false loads the class without running its static
                        // initializers. If the lookup fails, watcherClass stays unset and the
                        // factory is still installed.
                        SpanEditableFactory.watcherClass =
                            Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher",
                                false,
                                SpanEditableFactory::class.java.classLoader,
                            )
                    } catch (ignored: Throwable) {
                        // the watcher class is optional
                    }
                    SpanEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance)
    }

// copy of androidx.recyclerview: ViewInfoStore (pre/post layout records of view holders)
    // the kind 17 branch of the constructor(kind: Byte) (ViewInfoStore's record map and old-change-holders array)
            17 -> {
                // Kind 17 keeps a map from holder to HolderRecord in first and a long-keyed array
                // of holders in second.
                first = ArrayMapStore(0)
                second = LongKeyedArray(null)
            }

    /**
     * Clears the given bit and returns preInfo for 4 or postInfo for 8. It returns null when the
     * holder has no record or that bit isn't set. For example, flags 12 popped with 4 leave 8 and
     * return preInfo while keeping the record. Popping 8 next leaves 0, so the record is removed
     * and pooled.
     */
    fun popFromLayoutStep(
        holder: ItemHolder,
        flag: Int,
    ): ItemBounds? {
        val records = first as ArrayMapStore
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val bounds: ItemBounds?
                    if (flag == 4) {
                        bounds = record.preInfo
                    } else {
                        // Any other flag reaches illegalArgument after the bits were already
                        // cleared on the record above.
                        if (flag != 8) {
                            Errors.illegalArgument("Must provide flag PRE or POST")
                            return null
                        }
                        bounds = record.postInfo
                    }
                    // neither PRE nor POST left: the record can be recycled
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.pool.release(record)
                    }
                    return bounds
                }
            }
        }
        return null
    }

    /**
     * Clears only bit 1; a holder without a record is ignored.
     */
    fun clearDisappearedFlag(holder: ItemHolder) {
        val record = (first as ArrayMapStore).get(holder) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeHolder(holder: ItemHolder) {
        // Scans from the end and matches the holder by identity. Only the last matching slot is
        // marked deleted, and garbage is set only if that slot wasn't already deleted. The
        // holder's map record, if any, is then reset and released to the pool.
        val changed = second as LongKeyedArray
        var index = changed.size() - 1
        while (index >= 0) {
            if (holder !== changed.valueAt(index)) {
                index--
                continue
            }
            val values = changed.values
            val value = values[index]
            val deleted = ArrayMarkers.deleted
            if (value !== deleted) {
                values[index] = deleted
                changed.garbage = true
            }
            break
        }
        val record = (first as ArrayMapStore).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    fun addToPostLayout(
        holder: ItemHolder,
        bounds: ItemBounds?,
    ) {
        // A pooled record is created on first use. postInfo is overwritten and bit 8 is added
        // without touching the other bits.
        val records = first as ArrayMapStore
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = bounds
        record.flags = record.flags or 8
    }

// copy of media3 TS extractor: the program association table reader (TsExtractor.PatReader)
    constructor(extractor: StreamExtractor) {
        // Kind 16 keeps the extractor in second and a four-byte BitScanner in first, which consume
        // reuses for every table entry.
        kind = 16
        second = extractor
        first = BitScanner(ByteArray(4), 4, 1.toByte())
    }

// copy of androidx.core fonts: CallbackWithHandler delivering a font result on the executor
    fun deliver(result: FontResult) {
        // Status 0 posts the typeface as a success. Any other status posts a FailureDelivery
        // carrying that status. Both are handed to the executor rather than run on the caller's
        // thread.
        val executor = second as CallbackExecutor
        val callback = first as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceDelivery(callback, typeface, 5.toByte()))
            return
        }
        executor.execute(FailureDelivery(callback, status, 0.toByte()))
    }

// copy of media3 TS extractor (continued): TsExtractor.PatReader's init and consume (SectionPayloadReader; header entry first)
    SectionPayloadConsumer,
    override fun initialize(
        adjuster: TimestampFixer,
        output: TrackOutputSink,
        idSource: TrackIdSource,
    ) {
    }

    override fun consume(data: ByteScanner) {
        val extractor = second as StreamExtractor
        val readers = extractor.payloadReaders
        val bits = first as BitScanner
        // Goes on only if the first byte is 0 and the next byte has its top bit set. This matches
        // the MPEG-TS program association table id and section-syntax flag.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        data.skipBytes(6)
        // Each entry is four bytes, and integer division drops a trailing partial entry; for
        // example, 13 bytes left give 3 entries.
        val programCount = data.bytesLeft() / 4
        for (index in 0 until programCount) {
            data.readInto(0, bits.data, 4)
            bits.setPosition(0)
            // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID. Program
            // number 0 carries no program table, so its PID is skipped.
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // A PID that already has a reader is left alone. A new one gets a SectionAssembler
                // around a ProgramTableReader and raises remainingTables.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionAssembler(ProgramTableReader(extractor, pid)))
                    extractor.remainingTables++
                }
            }
        }
        // Drops the payloadReaders entry under key 0 after the table has been read.
        readers.remove(0)
    }

// copy of media3/ExoPlayer SsaSubtitle: a Subtitle (androidx.media3.extractor.text.Subtitle) over parallel cue and time lists (header entry first; the served media3 has CuesWithTimingSubtitle in its place)
    CueTimeline,
    override fun getEventTimeCount(): Int = (second as ArrayList<*>).size
    /**
     * Needs times sorted ascending. A miss maps the inverted result to the insertion point. A hit
     * steps past equal times, so the answer is the first time strictly later than timeUs, or -1 if
     * none. For example, with [0,10,10,20], timeUs 10 gives 3 and timeUs 25 gives -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = second as ArrayList<Long>
        val key: Long = timeUs
        var index = Collections.binarySearch(times, key)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = times.size
            // step past entries equal to the key
            while (++index < size && times[index].compareTo(key) == 0) {
            }
        }
        if (index < times.size) {
            return index
        }
        return -1
    }
    override fun getEventTime(index: Int): Long {
        val times = second as ArrayList<*>
        // Indexes outside 0 until size fail checkArgument.
        CommonUtils.checkArgument(index >= 0)
        CommonUtils.checkArgument(index < times.size)
        return times[index] as Long
    }
    override fun getCues(timeUs: Long): List<*> {
        // The floor index into the time list picks the cue list at the same index in first, so
        // both lists must stay the same length. -1 yields an empty list.
        val index = SearchUtils.binarySearchFloor(second as ArrayList<*>, timeUs, false)
        if (index == -1) {
            return Collections.EMPTY_LIST
        }
        return (first as ArrayList<*>)[index] as List<*>
    }

// onConnected and onConnectionSuspended (ConnectionListener, from the class's supertype list): copy of Play services' GoogleApiClient connection callbacks completing a TaskCompletionSource with the connected client's service (nothing in the tree builds this role)
    override fun onConnected(bundle: Bundle?) {
        // Completes the task with the connected client's service. A DeadObjectException completes
        // it with that exception instead.
        try {
            (first as TaskCompletion).setResult(
                ((second as ClientHolder).client as ServiceClient).getService() as RemoteService,
            )
        } catch (e: DeadObjectException) {
            (first as TaskCompletion).setException(e)
        }
    }

// (continued) onConnectionSuspended
    override fun onConnectionSuspended(cause: Int) {
        // The suspension cause code goes into the exception message that fails the task.
        val error = RuntimeException("onConnectionSuspended: $cause")
        (first as TaskCompletion).setException(error)
    }

// (continued) the supertype entry of the connection callbacks
    ConnectionListener,
