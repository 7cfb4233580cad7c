package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as Modifier2
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.work.impl.WorkDatabase
import com.urbanairship.UALog
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

abstract class SharedUtils {

    abstract fun getItemCount(): Int

    abstract fun measureChild(child: View, item: ViewGroup.MarginLayoutParams): Int

    abstract fun animateView(view: View, itemCount: Int): ViewPropertyAnimator

    companion object {

        @JvmField
        val defaultSpec: ComposableLambdaHolder = ComposableLambdaHolder(830104708, false, UiLambdas(19.toByte()))

        /**
         * These arrays are zero-length, so one shared instance cannot be modified by any caller.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Guards the list, structuralChange and modification fields of snapshot records in
         * tryUpdate and tryCommit.
         */
        @JvmField
        val LOCK: Any = Any()

        @JvmField
        val defaultStateHolder = HandlerLambdas(11.toByte())

        @JvmField
        val defaultFactory = FactoryLambdas(6.toByte())

        /**
         * Unions the names of every element. If any element's names() is null the whole result is
         * null, even though earlier names were already collected. An empty iterable gives an empty
         * set.
         */
        @JvmStatic
        fun unionOfSets(iterable: Iterable<NameProvider>): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (element in iterable) {
                val names = element.names() as Iterable<*>? ?: return null
                result.addAll(names)
            }
            return result
        }

        /**
         * Requires airshipconfig.properties at the root of the app's assets. When it is absent
         * this throws FileNotFoundException before anything is opened.
         */
        @JvmStatic
        fun loadConfig(context: Context): ServiceEntry {
            val content = context.resources.assets
            val files = content.list("")
            if (files == null || !files.contains("airshipconfig.properties")) {
                throw FileNotFoundException("Unable to find properties file: airshipconfig.properties")
            }
            val properties = Properties()
            var inputStream: InputStream? = null
            try {
                inputStream = content.open("airshipconfig.properties")
                properties.load(inputStream)
                return buildConfig(
                    context,
                    properties
                )
            } finally {
                // A failed close is only logged, so a config that was already built is still
                // returned.
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        UALog.d(e, "Failed to close input stream.")
                    }
                }
            }
        }

        /**
         * The component is eager and requires a Context to be available before it is created.
         */
        @JvmStatic
        fun registerComponent(
            type: String,
            extractor: ValueExtractor
        ): ComponentDefinition<*> {
            return ComponentDefinition.builder(MlComponent::class.java)
                .also { it.eager = true }
                .also { it.add(ContextRequirement.required(Context::class.java)) }
                .also { it.factory = ComponentFactory(type, extractor, 15.toByte()) }
                .build()
        }

        @JvmStatic
        fun buildConfig(context: Context, properties: Properties): ServiceEntry {
            // Blank or whitespace-only values are dropped, and their keys go into neither the key
            // list nor the map.
            val map = properties.stringPropertyNames().mapNotNull { key ->
                // Trims control characters and spaces, as String.trim() in Java does
                val value = properties.getProperty(key)?.trim { it <= ' ' }
                if (value != null && value.length != 0) Pair(key, value) else null
            }.toMap()
            return ServiceEntry(context, map.keys.toList(), map)
        }

        /**
         * Function type arguments are laid out as [context types..., receiver?, parameters...,
         * return type]. The first contextCount entries are the context types.
         */
        @JvmStatic
        fun getContextTypes(type: KClassRef): List<Any?> {
            isSuspendFunctionType(type)
            val contextCount = getContextCount(type)
            return if (contextCount != 0) type.arguments().subList(
                0,
                contextCount
            ).map { (it as TypeArgument).type() } else emptyList()
        }

        @JvmStatic
        fun findSpecialType(classId: FqClassId): ExpectedType? {
            // Local or unsafe class ids are never looked up, and give null.
            if (classId.isSafe() && !classId.isLocal()) {
                val packageName = classId.packagePart().toQualified()
                val match = ClassFinder.INSTANCE.find(
                    packageName,
                    classId.relativeName().asText()
                )
                if (match != null) {
                    return match.kind
                }
            }
            return null
        }

        @JvmStatic
        fun getThemeColors(isDarkMode: Boolean): ThemeColorsProvider {
            return if (isDarkMode) {
                ThemeColorsProvider(
                    ColorSchemes.DARK_PRIMARY,
                    ColorSchemes.DARK_SECONDARY,
                    ColorSchemes.DARK_TERTIARY,
                    ColorSchemes.DARK_ACCENT,
                    ColorSchemes.DARK_SURFACE
                )
            } else {
                ThemeColorsProvider(
                    ColorSchemes.LIGHT_PRIMARY,
                    ColorSchemes.LIGHT_SECONDARY,
                    ColorSchemes.LIGHT_TERTIARY,
                    ColorSchemes.LIGHT_ACCENT,
                    ColorSchemes.LIGHT_SURFACE
                )
            }
        }

        @JvmStatic
        fun getCurrentState(stateList: SnapshotListState): SnapshotStateRecord {
            val firstStateRecord = stateList.firstRecord
            return SnapshotOps.readableRecord(firstStateRecord, stateList) as SnapshotStateRecord
        }

        @JvmStatic
        fun getExtensionReceiverType(type: KClassRef): KClassRef? {
            isSuspendFunctionType(type)
            if (type.getAnnotations().findAnnotation(FunctionTypeNames.RECEIVER_MARKER) != null) {
                val contextCount = getContextCount(type)
                // The receiver sits right after the context types, at index contextCount.
                return (type.arguments().get(contextCount) as TypeArgument).type()
            }
            return null
        }

        /**
         * Returns the modification counter, which tryCommit increments on each overwriting commit.
         */
        @JvmStatic
        fun getRefCount(stateList: SnapshotListState): Int {
            val firstStateRecord = stateList.firstRecord
            return (SnapshotOps.currentRecord(firstStateRecord) as SnapshotStateRecord).modification
        }

        @JvmStatic
        fun getValueArguments(type: KClassRef): List<Any?> {
            isSuspendFunctionType(type)
            val arguments = type.arguments()
            val contextCount = getContextCount(type)
            val drop = if (isSuspendFunctionType(type) && type.getAnnotations().findAnnotation(
                    FunctionTypeNames.RECEIVER_MARKER
                ) != null
            ) 1 else 0
            // The return type, always last, is excluded. For example, with one context type and no
            // receiver, [C, P1, P2, R] gives subList(1, 3) = [P1, P2].
            return arguments.subList(
                drop + contextCount,
                arguments.size - 1
            )
        }

        /**
         * True only for built-in declarations whose class id maps to either ExpectedTypes or
         * ExpectedTypes2. Non-built-ins always give false.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: KClassRef): Boolean {
            val declaration = type.typeConstructor().declarationDescriptor()
            if (declaration != null) {
                val special: ExpectedType?
                if (declaration !is AbstractDescriptor || !ModuleBuilder.isBuiltIn(declaration)) {
                    special = null
                } else {
                    special = findSpecialType(ClassIdHelper.classIdOf(declaration))
                }
                if (special == ExpectedTypes.INSTANCE || special == ExpectedTypes2.INSTANCE) {
                    return true
                }
            }
            return false
        }

        /**
         * Unlike isSuspendFunctionType, this matches ExpectedTypes2 alone.
         */
        @JvmStatic
        fun isFunctionTypeKind(type: KClassRef): Boolean {
            val declaration = type.typeConstructor().declarationDescriptor()
            var special: ExpectedType? = null
            if (declaration != null && declaration is AbstractDescriptor && ModuleBuilder.isBuiltIn(declaration)) {
                special = findSpecialType(ClassIdHelper.classIdOf(declaration))
            }
            return special == ExpectedTypes2.INSTANCE
        }

        @JvmStatic
        fun addLayoutModifier(
            modifier: Modifier2,
            session: InputSession,
            playerState: PlayerState2,
            editorState: EditorState
        ): Modifier2 {
            return modifier.then(
                LayoutElement(
                    session,
                    playerState,
                    editorState
                )
            )
        }

        @JvmStatic
        fun collectValueKindNames(resolver: KeyValueTransformResolver) {
            val entries = ValueKind.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                list.add((iterator.next() as ValueKind).serialName)
            }
        }

        /**
         * Serial names are collected in entry order, so index i of the list matches entry i.
         */
        @JvmStatic
        fun createDescriptorSet(resolver: KeyValueTransformResolver): ClassIdentifier {
            val group = Entries2.SECONDARY
            val entries = Entries3.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                list.add((iterator.next() as Entries3).serialName)
            }
            return ClassIdentifier(resolver, group, entries, list)
        }

        /**
         * Optimistic update. It snapshots the record's list and structuralChange under LOCK,
         * builds the new list without holding any lock, and commits only if structuralChange is
         * unchanged. Otherwise it retries with a fresh read.
         */
        @JvmStatic
        fun tryUpdate(
            stateList: SnapshotListState,
            function: (ListBuilderState) -> Any?
        ): Boolean {
            while (true) {
                val index: Int
                val previous: ImmutableListState
                synchronized(LOCK) {
                    val firstStateRecord = stateList.firstRecord
                    val record = SnapshotOps.currentRecord(firstStateRecord) as SnapshotStateRecord
                    index = record.structuralChange
                    previous = record.list
                }
                val next = previous.builder()
                // function can run several times when commits collide, so it must tolerate
                // repeated calls. Its result must be a Boolean, because of the cast on return.
                val result = function.invoke(next)
                val value = next.build()
                // If the builder produced an equal list, nothing is written and function's result
                // is returned right away.
                if (value != previous) {
                    val stateRecord = stateList.firstRecord
                    val snapshot: SnapshotHandle
                    val applied: Boolean
                    // This nests LOCK, taken inside tryCommit, within SnapshotOps.lock. Any other
                    // code that takes both must keep the same order.
                    synchronized(SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot()
                        applied = tryCommit(
                            SnapshotOps.writableRecord(stateRecord, stateList, snapshot) as SnapshotStateRecord,
                            index,
                            value,
                            true
                        )
                    }
                    // The write notification is sent whether or not the commit won. A failed
                    // attempt loops and rebuilds from the newer list.
                    SnapshotOps.notifyWrite(snapshot, stateList)
                    if (!applied) {
                        continue
                    }
                }
                return result as Boolean
            }
        }

        @JvmStatic
        fun parseIsoString(value: String): Long {
            if (value.length != 0) {
                // skip sign
                val firstChar = value[0]
                val isNegative = firstChar == '-'
                val index = if (firstChar == '+' || firstChar == '-') 1 else 0
                if (value.length > index) {
                    if (value[index] == 'P') {
                        var pos = index + 1
                        if (pos != value.length) {
                            var seenT = false
                            var prevUnit: DurationKind? = null
                            var wholePart = 0L
                            var fractionPart = 0L
                            // Each pass reads one component: an optional sign, digits, an optional
                            // fraction, then a unit letter. pos ends one past that letter.
                            while (pos < value.length) {
                                val componentChar = value[pos]
                                // 'T' may appear once and must be followed by something. "PT" and
                                // "P1DT" are both rejected.
                                if (componentChar == 'T') {
                                    if (!seenT) {
                                        pos++
                                        if (pos != value.length) {
                                            seenT = true
                                            continue
                                        }
                                    }
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }
                                val limit = OverflowLimit.DEFAULT
                                var cursor: Int
                                val sign: Int
                                when (componentChar) {
                                    '+' -> {
                                        cursor = pos + 1
                                        sign = 1
                                    }
                                    '-' -> {
                                        cursor = pos + 1
                                        sign = -1
                                    }
                                    else -> {
                                        cursor = pos
                                        sign = 1
                                    }
                                }
                                // digitsStart is where digits would begin after an optional
                                // component sign. If the cursor never moves past it, the component
                                // had no digits. Leading zeros count as digits here, so "PT00H" is
                                // accepted.
                                val digitsStart = pos + if (componentChar != '+' && componentChar != '-') 0 else 1

                                // skip leading zeros
                                while (cursor < value.length && value[cursor] == '0') {
                                    cursor++
                                }

                                // The leading-zero skip above keeps a long run of zeros such as
                                // "PT000000000000000000001S" from tripping the overflow check
                                // below.
                                var number = 0L
                                var overflowed = false
                                while (cursor < value.length) {
                                    var digit = value[cursor].code
                                    if (digit < 48 || digit >= 58) {
                                        break
                                    }
                                    digit -= 48
                                    // Accumulates only while the next "number * 10 + digit" stays
                                    // within limit. A value exactly at maxValue still takes a last
                                    // digit up to maxLastDigit.
                                    if (number <= limit.maxValue && (number != limit.maxValue || digit <= limit.maxLastDigit)) {
                                        // (n shl 3) + (n shl 1) is n * 10. For example, 12 then
                                        // '7' gives 96 + 24 + 7 = 127.
                                        number = (number shl 3) + (number shl 1) + digit
                                        cursor++
                                        continue
                                    }
                                    // too many digits: the component saturates to the infinite value
                                    while (cursor < value.length && value[cursor] in '0'..'9') {
                                        cursor++
                                    }
                                    // An over-long number is kept only if at least one digit was
                                    // read and more characters follow for the unit letter. It then
                                    // becomes the saturated value that addDurations treats as
                                    // infinite. An over-long number at the end of the string is
                                    // rejected.
                                    if (cursor != value.length && cursor != digitsStart) {
                                        number = 4611686018427387903L
                                        overflowed = true
                                        break
                                    }
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }
                                // Rejects a component with no digits, or digits that run to the
                                // end of the string with no unit letter, as in "PT5".
                                if (!overflowed && (cursor == value.length || cursor == digitsStart)) {
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }

                                // The fraction is read as up to 15 digits. The first 6 go into
                                // micros and the next 9 into nanos, so each part fits in an Int:
                                // at most 999999 and 999999999.
                                if (value[cursor] == '.') {
                                    val fractionStart = cursor + 1
                                    // cursor still points at the '.', so +7 caps the micros digits
                                    // at fractionStart + 6.
                                    cursor += 7
                                    val microsEnd = minOf(cursor, value.length)
                                    var microsCursor = fractionStart
                                    var micros = 0
                                    while (microsCursor < microsEnd) {
                                        var digit = value[microsCursor].code
                                        if (48 > digit || digit >= 58) {
                                            break
                                        }
                                        digit -= 48
                                        micros = digit + ((micros shl 3) + (micros shl 1))
                                        microsCursor++
                                    }
                                    // Right-pads the micros part to 6 digits. ".5" reads micros 5,
                                    // then five padding steps make it 500000.
                                    val microsPadding = 6 - (microsCursor - fractionStart)
                                    for (step in 0 until microsPadding) {
                                        micros = (micros shl 1) + (micros shl 3)
                                    }
                                    val nanosEnd = minOf(microsCursor + 9, value.length)
                                    cursor = microsCursor
                                    var nanos = 0
                                    while (cursor < nanosEnd) {
                                        var digit = value[cursor].code
                                        if (48 > digit || digit >= 58) {
                                            break
                                        }
                                        digit -= 48
                                        nanos = digit + ((nanos shl 3) + (nanos shl 1))
                                        cursor++
                                    }
                                    // Right-pads the nanos part to 9 digits the same way. ".5" has
                                    // no nanos digits, so it stays 0.
                                    val nanosPadding = 9 - (cursor - microsCursor)
                                    for (step in 0 until nanosPadding) {
                                        nanos = (nanos shl 1) + (nanos shl 3)
                                    }
                                    // Digits beyond the 15th are skipped and do not affect the
                                    // value.
                                    while (cursor < value.length && value[cursor] in '0'..'9') {
                                        cursor++
                                    }
                                    // A fraction needs at least one digit and must be followed
                                    // directly by 'S'. "PT1.H" and "PT1.5M" are rejected.
                                    if (cursor == fractionStart || cursor == value.length || value[cursor] != 'S') {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    val fractionUnit = DurationKind.SECONDS
                                    val scaled = (micros * 1000000000L + nanos).toDouble()
                                    val converted: Long = when (fractionUnit.ordinal) {
                                        0 -> (scaled * 1e-15).roundToLong()
                                        1 -> (scaled * 1e-12).roundToLong()
                                        2 -> (scaled * 1e-09).roundToLong()
                                        3 -> (scaled * 1e-06).roundToLong()
                                        4 -> (scaled * 6e-05).roundToLong()
                                        5 -> (scaled * 0.0036).roundToLong()
                                        6 -> (scaled * 0.0864).roundToLong()
                                        else -> {
                                            ErrorFormat.unknownUnit(fractionUnit, "Unknown unit: ")
                                            0L
                                        }
                                    }
                                    // The fraction takes the sign of its own component, so
                                    // "PT-1.5S" makes both parts negative.
                                    fractionPart = converted * sign.toLong()
                                }

                                // Unit
                                val unit = when (value[cursor]) {
                                    'D' -> DurationKind.DAYS
                                    'H' -> DurationKind.HOURS
                                    'M' -> DurationKind.MINUTES
                                    'S' -> DurationKind.SECONDS
                                    else -> null
                                }
                                // The unit letter is case-sensitive. Lowercase letters and Y or W
                                // are not recognised.
                                if (unit == null) {
                                    throw IllegalArgumentException("Unknown duration unit short name: " + value[cursor])
                                }

                                // Check order
                                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                                    // Each component's unit must compare strictly lower than the
                                    // previous one. "PT1M2H" and repeats such as "PT1H2H" are
                                    // rejected.
                                    MergedHelpers.invalidArgument("Unexpected order of duration components")
                                    return 0L
                                }

                                // D is allowed only before 'T', and H, M and S only after it.
                                // Order checking makes D the first component, so wholePart is
                                // assigned rather than added.
                                if (unit == DurationKind.DAYS) {
                                    if (seenT) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    wholePart = DurationMath.fromUnits(number, unit) * sign
                                } else {
                                    if (!seenT) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    wholePart = addDurations(wholePart, DurationMath.fromUnits(number, unit) * sign)
                                    // This sentinel is what addDurations returns when infinities
                                    // of opposite sign are added. Such a duration has no value, so
                                    // the string is rejected.
                                    if (wholePart == 9223372036854759646L) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                }
                                pos = cursor + 1
                                prevUnit = unit
                            }
                            // The total is the whole part taken as milliseconds plus the fraction
                            // taken as nanoseconds. Each is saturated separately before the two
                            // are combined.
                            var result = DurationValue.plus(
                                toDurationSaturated(wholePart, DurationKind.MILLISECONDS),
                                toDurationSaturated(fractionPart, DurationKind.NANOSECONDS)
                            )
                            if (isNegative) {
                                if (!DurationValue.isEqual(result, DurationValue.INFINITE)) {
                                    result = DurationValue.negate(result)
                                }
                            }
                            return result
                        }
                        MergedHelpers.invalidArgument("")
                        return 0L
                    }
                    MergedHelpers.invalidArgument("")
                    return 0L
                }
                MergedHelpers.invalidArgument("No components")
                return 0L
            }
            MergedHelpers.invalidArgument("The string is empty")
            return 0L
        }

        /**
         * Ends groups until index lies strictly inside the current parent group, or until the
         * writer is at the root with index 0.
         */
        @JvmStatic
        fun seekToIndex(
            writer: SlotWriterState,
            listener: SlotListener,
            index: Int
        ) {
            while (true) {
                val parent = writer.parent
                if ((index > parent && index < writer.currentEnd) || (parent == 0 && index == 0)) return
                writer.skipToGroupEnd()
                // listener.up() must run before endGroup, because endGroup changes writer.parent
                // and the node check would then test the wrong group.
                if (writer.isNode(writer.parent)) listener.up()
                writer.endGroup()
            }
        }

        @JvmStatic
        fun createEnumDescriptors(
            resolver: KeyValueTransformResolver,
            owner: EntryOwner
        ) {
            val entries = SerialKinds.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                val kind = iterator.next() as SerialKinds
                list.add(KindEntry(owner, kind.ordinal))
            }
        }

        /**
         * Returns the message paired with a hint. The hint is null when no serial name was given.
         */
        @JvmStatic
        fun buildSubclassNotFoundMessages(baseClass: TypeDescriptor, serialName: String?): Pair<String, String?> {
            val info = "in the polymorphic scope of '${baseClass.simpleName()}'"
            return if (serialName == null) "Class discriminator was missing and no default serializers were registered $info" to null
            else "Serializer for subclass '$serialName' is not found $info" to
                    "Check if class with serial name '$serialName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$serialName' has to be '@Serializable', and the base class '${baseClass.simpleName()}' has to be sealed and '@Serializable'."
        }

        /**
         * The class discriminator can only be added to a JSON object, so any other element kind
         * cannot be encoded polymorphically.
         */
        @JvmStatic
        fun throwNotPolymorphic(serialName: String, element: kotlinx.serialization.json.b) {
            val elementClass = element.javaClass
            throw JsonSerializationException(
                "Class with serial name $serialName cannot be serialized polymorphically" +
                        " because it is represented as ${ClassRefs.FACTORY.kotlinClass(elementClass).simpleName()}.",
                "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.",
                null,
                8
            )
        }

        /**
         * Payload values override the tracker defaults key by key. A missing key, or a value whose
         * stringValue() is null, falls back to the default.
         */
        @JvmStatic
        fun buildAnalyticsEvent(
            payload: Map<String, PayloadValue?>,
            tracker: BagAnalyticsTracker,
            type: String
        ): AnalyticsContext {
            val version = ConcatFormatter.newId()
            val appKey = tracker.appKey()
            val appVersion = tracker.appVersion
            BitUtil.check(2)
            val deviceInfo = tracker.deviceInfo
            val modelName = deviceInfo?.model as String?
            val networkOperator = tracker.networkOperator
            val type2 = tracker.deviceType
            val currentDatetime = Date().time
            val deviceLanguage = Locale.getDefault().toString()
            val mobileContext = tracker.mobileContext
            val uniqueId = mobileContext?.uniqueId as String?
            val sessionId = mobileContext?.sessionId as String?
            val correlationId = mobileContext?.correlationId as String?
            val combinedId = if (mobileContext != null) {
                arrayOf(
                    mobileContext.uniqueId as String?,
                    mobileContext.sessionId as String?,
                    mobileContext.correlationId as String?,
                    mobileContext.extraId as String?
                ).filterNotNull().joinToString(separator = "::")
            } else {
                null
            }

            val language = payload["language"]?.stringValue() ?: tracker.defaults.language
            val eventSpecId = payload["event_spec_id"]?.stringValue() ?: tracker.defaults.eventSpecId
            val eventSpecVersion = payload["event_spec_version"]?.stringValue() ?: tracker.defaults.eventSpecVersion
            val bbcUrl = payload["bbc_url"]?.stringValue() ?: tracker.defaults.url
            val bbcReferrerUrl = payload["bbc_referrer_url"]?.stringValue() ?: tracker.defaults.referrerUrl
            val contentBrand = payload["content_brand"]?.stringValue() ?: tracker.defaults.contentBrand
            val contentId = payload["bbc_content_id"]?.stringValue() ?: tracker.defaults.contentId
            val contentType = payload["bbc_content_type"]?.stringValue() ?: tracker.defaults.contentType
            val pageTitle = payload["page_title"]?.stringValue() ?: tracker.defaults.pageTitle
            val contentCollection = payload["content_collection"]?.stringValue() ?: tracker.defaults.contentCollection
            val contentTopic = payload["content_topic"]?.stringValue() ?: tracker.defaults.contentTopic

            val currentDeviceInfo = tracker.deviceInfo
            // Enabled is false when no device info is present.
            val enabled = if (currentDeviceInfo != null) currentDeviceInfo.isEnabled() else false

            return AnalyticsContext(
                version,
                type,
                appKey,
                appVersion,
                networkOperator,
                type2,
                modelName,
                currentDatetime,
                deviceLanguage,
                eventSpecId,
                eventSpecVersion,
                uniqueId,
                sessionId,
                correlationId,
                combinedId,
                language,
                bbcUrl,
                bbcReferrerUrl,
                contentBrand,
                contentId,
                contentType,
                pageTitle,
                contentCollection,
                contentTopic,
                enabled
            )
        }

        @JvmStatic
        fun listCollection(
            content: ItemContent,
            items: List<*>,
            style: ListStyle,
            composer: UiComposer,
            changed: Int
        ) {
            // Compose-style restart group. changed packs three bits per parameter, starting at bit
            // 1: content at bits 1-3, items at 4-6, style at 7-9. Bit 0 forces execution.
            composer.startRestartGroup(-1360752092)
            var dirty: Int
            // Parameters whose slot the caller already filled are not compared again. Bits 8, 0x40
            // and 0x200 choose instance comparison instead of equality.
            if ((changed and 6) == 0) {
                val contentChanged = if ((changed and 8) == 0) composer.changed(content) else composer.changedInstance(content)
                dirty = (if (contentChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val itemsChanged = if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)
                dirty = dirty or (if (itemsChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val styleChanged = if ((changed and 0x200) == 0) composer.changed(style) else composer.changedInstance(style)
                dirty = dirty or (if (styleChanged) 256 else 128)
            }
            // The body is skipped only when bit 0 is clear and all three slots report "unchanged".
            // That is when bits 1, 4 and 7 (0x92 = 146) are set under the 0x93 mask.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val tagged = TestTags.testTag(ModifierRoot.INSTANCE, "ListCollection")
                val colorsLocal = AppColors.LOCAL
                val withBackground = Backgrounds.background(
                    tagged,
                    (composer.consume(colorsLocal) as ColorPalette).backgroundColor,
                    ShapeDefaults.DEFAULT
                )
                composer.consume(DimenLocals.LOCAL)
                val bordered = LayoutModifiers.border(
                    withBackground,
                    0.5F,
                    (composer.consume(colorsLocal) as ColorPalette).borderColor,
                    (composer.consume(ShapeLocals.LOCAL) as ShapeSet).cardShape
                )
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                composer.consume(spacingLocal)
                val padded = LayoutModifiers.padding(bordered, 8.0F, 8.0F)
                val spacing = style.itemSpacing()
                val policy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(spacing, true, MergedHelpers(10.toByte())),
                    Alignments.START,
                    composer,
                    0
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                composer.startReplaceGroup(-785339848)
                for (item in items) {
                    // Shifts content's bits from slot 1-3 up to 4-6, where render expects its
                    // second parameter.
                    content.render(item as ContentBlock, composer, (dirty shl 3) and 0x70)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the caller's original changed, not dirty, so a
                // restart recomputes the comparisons.
                scope.updateBlock = ListRestart(content, items, style, changed, 0.toByte())
            }
        }

        /**
         * NaN is rejected. Values that round to within the nanosecond range are stored as
         * nanoseconds. Anything larger is recomputed in milliseconds, where durationOfMillis
         * clamps it, so infinities end up at the infinite bound.
         */
        @JvmStatic
        fun toDurationFromDouble(value: Double, unit: DurationKind): Long {
            val nanos = UnitConversions.convert(value, unit, DurationKind.NANOSECONDS)
            if (!nanos.isNaN()) {
                val resultInNanos = nanos.roundToLong()
                if (-4611686018426999999L <= resultInNanos && resultInNanos < 4611686018427000000L) {
                    return rawNanosDuration(resultInNanos)
                }
                return durationOfMillis(UnitConversions.convert(value, unit, DurationKind.MILLISECONDS).roundToLong())
            }
            MergedHelpers.invalidArgument("Duration value cannot be NaN.")
            return 0L
        }

        @JvmStatic
        fun bannerHost(
            controller: BannerController,
            content: ItemContent,
            modifier: Modifier2,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(773525712)
            val dirty = (if (composer.changed(controller)) 4 else 2) or changed or
                    (if (composer.changed(content)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128)
            // Same skip rule as in listCollection, over the controller, content and modifier
            // slots.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val controllerBits = dirty and 0xe
                SectionComposables.bindLifecycle(controller, composer, controllerBits)
                val bannerState = FlowStates.collectAsState(controller.state(), composer, 0)
                val visible = (bannerState.getValue() as BannerState).visible
                // A controllerBits value of 4 means the controller differs from the last
                // composition, so the dismiss lambda is rebuilt for the new controller.
                val controllerChanged = controllerBits == 4
                var dismiss = composer.rememberedValue()
                if (controllerChanged || dismiss === ComposeMarkers.EMPTY) {
                    dismiss = DismissLambda(controller, 0.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                // (dirty shr 3) and 0x70 moves the modifier's bits from 7-9 down to 4-6, matching
                // its position as the second argument.
                AnimatedBanner.show(
                    visible,
                    modifier,
                    dismiss as () -> Unit,
                    ComposeFactories.composableLambda(
                        986814057,
                        ContentLambdas(content, controller, bannerState, 10.toByte()),
                        composer
                    ),
                    composer,
                    ((dirty shr 3) and 0x70) or 0xc00
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentLambdas(controller, content, modifier, changed, 11.toByte())
            }
        }

        /**
         * For units up to SECONDS an Int always fits as nanoseconds: Int.MAX_VALUE seconds is
         * about 2.1e18 ns, below the 4.6e18 limit. Larger units go through the saturating path.
         */
        @JvmStatic
        fun durationOfInt(value: Int, unit: DurationKind): Long {
            return if (unit.compareTo(DurationKind.SECONDS) <= 0) {
                rawNanosDuration(TimeUnit.NANOSECONDS.convert(value.toLong(), unit.timeUnit))
            } else {
                toDurationSaturated(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun bylineTrailingChevron(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1296619445)
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                composer.consume(DimenLocals.LOCAL)
                val size = MiscFactories.scaledSize(10.0F, composer)
                val modifier = TestTags.testTag(
                    ImageHelpers.mirrorForRtl(composer, Sizes.size(ModifierRoot.INSTANCE, size)),
                    "BylineTrailingChevron"
                )
                Icons.icon(
                    Painters.painterResource(2131231283, 0, composer),
                    null,
                    modifier,
                    (composer.consume(AppColors.LOCAL) as ColorPalette).chevronColor,
                    composer,
                    56,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UiLambdas(changed, 16.toByte())
            }
        }

        /**
         * Converts a count in the given unit to the packed form. It stores nanoseconds when the
         * value fits the nanosecond range and milliseconds otherwise.
         */
        @JvmStatic
        fun toDurationSaturated(value: Long, unit: DurationKind): Long {
            val unitTime = unit.timeUnit
            val nanosUnit = TimeUnit.NANOSECONDS
            // maxInUnit is the nanosecond limit expressed in this unit. For SECONDS that is
            // 4611686018 s, so 5000 s becomes 5000000000000 ns, raw 10000000000000.
            val maxInUnit = unitTime.convert(4611686018426999999L, nanosUnit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return rawNanosDuration(nanosUnit.convert(value, unitTime))
            }
            // Large values in millisecond-or-larger units are converted from their absolute value,
            // and the sign is put back afterwards.
            if (unit.compareTo(DurationKind.MILLISECONDS) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                // Long.MIN_VALUE is first raised to -Long.MAX_VALUE, because
                // Math.abs(Long.MIN_VALUE) stays negative.
                return rawMillisDuration(
                    DurationMath.fromUnits(
                        Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value),
                        unit
                    ) * sign
                )
            }
            // Only sub-millisecond units reach this point. TimeUnit.convert saturates at the Long
            // limits, and coerceIn then clamps to the infinite bound.
            return rawMillisDuration(
                TimeUnit.MILLISECONDS.convert(value, unitTime)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @JvmStatic
        fun summaryCard(
            title: String,
            label: String?,
            description: String,
            timestamp: String?,
            tags: List<*>?,
            summary: String?,
            links: List<*>?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(569729675)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                    (if (composer.changed(label)) 32 else 16) or
                    (if (composer.changed(description)) 256 else 128) or
                    (if (composer.changed(timestamp)) 2048 else 1024) or
                    (if (composer.changed(tags)) 16384 else 8192) or
                    (if (composer.changed(summary)) 131072 else 65536) or
                    (if (composer.changed(links)) 1048576 else 524288)
            // The mask covers bit 0 plus one bit from each of the seven parameter slots. The body
            // is skipped only when all seven report "unchanged", which gives the value 599186
            // (0x92492).
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                val shape = Shapes.rounded(12.0F)
                val filled = Sizes.fillFraction(ModifierRoot.INSTANCE, 1.0F)
                val colorsLocal = AppColors.LOCAL
                val styled = Backgrounds.background(
                    LayoutModifiers.border(filled, 0.5F, (composer.consume(colorsLocal) as ColorPalette).borderColor, shape),
                    (composer.consume(colorsLocal) as ColorPalette).cardColor,
                    shape
                )
                composer.consume(spacingLocal)
                composer.consume(spacingLocal)
                val padded = LayoutModifiers.padding(styled, 16.0F, 24.0F)
                // The semantics block has no inputs, so it is created once and reused for the life
                // of this slot.
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === ComposeMarkers.EMPTY) {
                    semanticsBlock = SemanticsLambdas(1.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val merged = Semantics.semantics(padded, true, semanticsBlock as (Any?) -> Unit)
                val alignment = Alignments.CENTER_HORIZONTAL
                composer.consume(spacingLocal)
                val policy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(16.0F, true, MergedHelpers(10.toByte())),
                    alignment,
                    composer,
                    48
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(merged)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                // dirty and 0x1ffe passes bits 1-12, the slots of the first four parameters, which
                // header takes in the same order.
                SectionComposables.header(title, label, description, timestamp, composer, dirty and 0x1ffe)
                // Null and non-null branches use distinct group keys, so switching between them
                // replaces the subtree instead of reusing it.
                if (tags == null) {
                    composer.startReplaceGroup(1032163354)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1032163355)
                    // (dirty shr 12) and 0xe moves the tags slot from bits 13-15 to bits 1-3.
                    TagRows.tags(tags, composer, (dirty shr 12) and 0xe)
                    composer.end(false)
                }
                if (summary == null) {
                    composer.startReplaceGroup(1032226780)
                } else {
                    composer.startReplaceGroup(1032226781)
                    ComposeHelpers.summaryText(summary, composer, 0)
                }
                // One end call closes whichever replace group was started above. Every
                // startReplaceGroup here must be matched by exactly one end.
                composer.end(false)
                if (links == null) {
                    composer.startReplaceGroup(1032279263)
                } else {
                    composer.startReplaceGroup(1032279264)
                    // (dirty shr 18) and 0xe moves the links slot from bits 19-21 to bits 1-3.
                    LinkRows.links(links, composer, (dirty shr 18) and 0xe)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRestart(title, label, description, timestamp, tags, summary, links, changed)
            }
        }

        /**
         * Valid indexes are 0 until size, so a size of 0 rejects every index.
         */
        @JvmStatic
        fun checkIndexBounds(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            UnsupportedMessages.fail(MessageFormats.formatTwoInts(index, size, "index (", ") is out of bound of [0, ", ")"))
        }

        @JvmStatic
        fun signInHeader(modifier: Modifier2?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1408616577)
            val dirty = changed or 6
            val resultModifier: Modifier2?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val alignment = Alignments.CENTER_HORIZONTAL
                val policy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val root = ModifierRoot.INSTANCE
                val materialized = composer.materialize(root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                val text = Strings.stringResource(2131951776, composer)
                val style = (composer.consume(TypeScaleLocals.LOCAL) as TypeScale).heading
                TextComposables.text(
                    text, null, (composer.consume(AppColors.LOCAL) as ColorPalette).textColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 131066
                )
                composer.end(true)
                resultModifier = root
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestartLambdas(resultModifier, changed, 8.toByte())
            }
        }

        /**
         * Same shape as createDescriptorSet, over Entries4 in the PRIMARY group.
         */
        @JvmStatic
        fun createSubtypeDescriptors(resolver: KeyValueTransformResolver): ClassIdentifier {
            val group = Entries2.PRIMARY
            val entries = Entries4.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                list.add((iterator.next() as Entries4).serialName)
            }
            return ClassIdentifier(resolver, group, entries, list)
        }

        @JvmStatic
        fun insetBox(insets: InsetsSpec, content: ComposableLambdaHolder, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1017514993)
            val dirty = (if (composer.changedInstance(insets)) 4 else 2) or changed
            // The body is skipped only when bit 0 is clear and the insets slot reports
            // "unchanged"; bit 4 belongs to the content slot, which is never compared here.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val top = insets.top(composer)
                val bottom = insets.bottom(composer)
                // Start and end both use insets.horizontal, so the horizontal padding is always
                // symmetric.
                val start = insets.horizontal(composer)
                val end = insets.horizontal(composer)
                val padded = LayoutModifiers.paddingEach(ModifierRoot.INSTANCE, start, top, end, bottom)
                val policy = BoxPolicies.boxPolicy(Alignments.BOX_DEFAULT, false)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                ConcatFormatter.invokeContentAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BoxRestartLambdas(insets, content, changed, 10.toByte())
            }
        }

        @JvmStatic
        fun largeMediaPageIndicator(
            compact: Boolean,
            modifier: Modifier2,
            content: ComposableLambdaHolder,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1211515225)
            val dirty = (if (composer.changedBoolean(compact)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val tagged = TestTags.testTag(modifier, "LargeMediaPageIndicator")
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                val vertical: Float
                // Each branch opens its own keyed group. Compact mode gives 4 vertical padding and
                // the regular layout gives 10.
                if (!compact) {
                    composer.startReplaceGroup(1640228005)
                    composer.consume(spacingLocal)
                    composer.end(false)
                    vertical = 10.0F
                } else {
                    composer.startReplaceGroup(1640301413)
                    composer.consume(spacingLocal)
                    composer.end(false)
                    vertical = 4.0F
                }
                val padded = LayoutModifiers.padding(tagged, 10.0F, vertical)
                val alignment = Alignments.CENTER_VERTICAL
                composer.consume(spacingLocal)
                val policy = RowPolicies.rowPolicy(
                    SpacedArrangement(10.0F, true, MergedHelpers(10.toByte())),
                    alignment,
                    composer,
                    48
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                ConcatFormatter.invokeContentAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndicatorRestart(compact, modifier, content, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun signInForm(
            navigator: SignInNavigator,
            layout: SignInLayout,
            modifier: Modifier2?,
            viewModel: SignInViewModel,
            onFinished: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-957007365)
            var dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed or
                    (if (composer.changed(layout)) 32 else 16) or 0x180 or
                    (if (composer.changedInstance(viewModel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFinished)) 16384 else 8192)
            }
            val resultModifier: Modifier2?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val root = ModifierRoot.INSTANCE
                val actualModifier: Modifier2?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    actualModifier = modifier
                } else {
                    actualModifier = root
                }
                composer.endDefaults()
                val empty = ComposeMarkers.EMPTY
                var usernameInit = composer.rememberedValue()
                if (usernameInit === empty) {
                    usernameInit = StateInitLambdas(24.toByte())
                    composer.updateRememberedValue(usernameInit)
                }
                // The empty key array means the username state is restored across saved-state
                // recreation and never reset by inputs.
                val username = Saveables.rememberSaveable(arrayOf<Any>(), usernameInit as () -> Any?, composer, 48) as TextState
                var passwordInit = composer.rememberedValue()
                if (passwordInit === empty) {
                    passwordInit = StateInitLambdas(25.toByte())
                    composer.updateRememberedValue(passwordInit)
                }
                val password = Saveables.rememberSaveable(arrayOf<Any>(), passwordInit as () -> Any?, composer, 48) as TextState
                val scroll = ComposeFactories.rememberScroll(composer)
                var focus = composer.rememberedValue()
                if (focus === empty) {
                    focus = FocusHandle()
                    composer.updateRememberedValue(focus)
                }
                val focusHandle = focus as FocusHandle
                val uiState = StateCollectors.collect(viewModel.uiState, composer).getValue() as SignInUiState
                val finished = uiState.finished
                val autoSignIn = uiState.autoSignIn
                val errors = uiState.errors
                // This runs during composition, so onFinished is called on every recomposition
                // while finished stays true. It must tolerate repeated calls.
                if (finished) {
                    onFinished.invoke()
                }
                val keyboard = composer.consume(UiLocals.KEYBOARD) as KeyboardHandle
                val isTablet = layout.isTablet
                val hideLogo = layout.hideLogo
                val isCompact = layout.isCompact
                val isExpanded = layout.isExpanded
                val showTitle = layout.showTitle
                val rowModifier = Sizes.fillFraction(actualModifier, 1.0F)
                val rowAlignment = Alignments.TOP
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, composer, 6)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = NodeConstructors.LAYOUT
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val policySetter = NodeSetters.MEASURE_POLICY
                NodeUpdates.update(composer, rowPolicy, policySetter)
                val mapSetter = NodeSetters.LOCAL_MAP
                NodeUpdates.update(composer, localMap, mapSetter)
                val hashSetter = NodeSetters.COMPOSITE_KEY_HASH
                NodeUpdates.update(composer, hash, hashSetter)
                NodeUpdates.finish(composer)
                val modifierSetter = NodeSetters.MODIFIER
                NodeUpdates.update(composer, materialized, modifierSetter)
                val columnModifier = if (isExpanded) {
                    ComposeFactories.scrollable(Sizes.maxWidth(root, 980.0F), scroll, true)
                } else {
                    ComposeFactories.scrollable(
                        LayoutModifiers.paddingDefaults(
                            Sizes.fillFraction(root, layout.widthFraction),
                            0.0F,
                            layout.topPadding,
                            0.0F,
                            0.0F,
                            13
                        ),
                        scroll,
                        true
                    )
                }
                val centerHorizontally = Alignments.CENTER_HORIZONTAL
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, columnPolicy, policySetter)
                NodeUpdates.update(composer, columnLocalMap, mapSetter)
                InlineHelpers.updateHashAndFinish(columnHash, composer, hashSetter, composer)
                NodeUpdates.update(composer, columnMaterialized, modifierSetter)
                MixedFactories.fixedSpacer(
                    Sizes.height(
                        Sizes.fillWidth(LayoutModifiers.paddingDefaults(root, 0.0F, 32.0F, 0.0F, 24.0F, 5), 1.0F),
                        if (isCompact) 28.0F else 40.0F
                    ),
                    composer,
                    0
                )
                // The header is shown when the title is requested or the layout is compact or
                // tablet. The empty branch reuses the shared placeholder group key.
                if (!showTitle && !isCompact && !isTablet) {
                    composer.startReplaceGroup(60136749)
                } else {
                    composer.startReplaceGroup(65232343)
                    signInHeader(null, composer, 0)
                }
                composer.end(false)
                Spacers.spacer(composer, Sizes.height(root, 24.0F))
                if (!hideLogo) {
                    composer.startReplaceGroup(65388707)
                    ImageHelpers.image(
                        Painters.painterResource(2131230966, 0, composer),
                        null,
                        Sizes.fillWidth(root, 1.0F),
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        440,
                        120
                    )
                    Spacers.spacer(composer, Sizes.height(root, 24.0F))
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.end(false)
                val errorEventChanged = composer.changedInstance(viewModel)
                var errorHandler = composer.rememberedValue()
                // Each method-reference handler is rebuilt when the view model instance changes,
                // so it never calls a replaced view model.
                if (errorEventChanged || errorHandler === empty) {
                    val reference = ErrorEventReference(
                        3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                        "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                        0, 0.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    errorHandler = reference
                }
                SignInComposables.errorSummary(errors, errorHandler as TriFunction, composer, 0)
                if (autoSignIn.available) {
                    composer.startReplaceGroup(65936663)
                    val autoEnabled = autoSignIn.enabled
                    val shareChanged = composer.changedInstance(viewModel)
                    var shareHandler = composer.rememberedValue()
                    if (shareChanged || shareHandler === empty) {
                        val reference = BiFunctionReference(
                            2, viewModel, SignInViewModel::class.java, "shareSignIn",
                            "shareSignIn(Luk/co/quarator/authtoolkitshared/AutoSignInOption;Ljava/lang/String;)V", 0,
                            7.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        shareHandler = reference
                    }
                    AutoSignInComposables.shareToggle(0, composer, shareHandler as Function2<*, *, *>, autoEnabled)
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.end(false)
                val usernameValue = username.getValue() as String
                val usernameChanged = composer.changed(username)
                var usernameSetter = composer.rememberedValue()
                // The setter is rebuilt when the username state object changes, because it writes
                // into that specific state.
                if (usernameChanged || usernameSetter === empty) {
                    usernameSetter = TextUpdateLambdas(username, 19.toByte())
                    composer.updateRememberedValue(usernameSetter)
                }
                val onUsernameChange = usernameSetter as (String) -> Unit
                val usernameHasError = errors.hasError
                val clearChanged = composer.changedInstance(viewModel)
                var clearHandler = composer.rememberedValue()
                if (clearChanged || clearHandler === empty) {
                    val reference = NoArgReference(0, viewModel, SignInViewModel::class.java, "clearErrorState", "clearErrorState()V", 0, 4.toByte())
                    composer.updateRememberedValue(reference)
                    clearHandler = reference
                }
                val onUsernameClear = clearHandler as () -> Unit
                val usernameState: StateValue = username
                UsernameComposables.usernameField(
                    usernameValue,
                    onUsernameChange,
                    layout,
                    usernameHasError,
                    onUsernameClear,
                    null,
                    composer,
                    (dirty shl 3) and 0x380
                )
                val usernameError = errors.usernameError
                if (usernameError != null) {
                    composer.startReplaceGroup(66545999)
                    val errorTag = TestTags.testTag(root, "native_sign_in_username_field_error")
                    val errorCode = errors.usernameErrorCode
                    val errorType = SignInErrorType.USERNAME_VALIDATION_ERROR
                    val usernameErrorChanged = composer.changedInstance(viewModel)
                    var usernameErrorHandler = composer.rememberedValue()
                    if (usernameErrorChanged || usernameErrorHandler === empty) {
                        val reference = ErrorEventReference(
                            3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                            "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                            0, 2.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        usernameErrorHandler = reference
                    }
                    ErrorTexts.fieldError(
                        usernameError, errorType, errorTag, errorCode, null, false,
                        usernameErrorHandler as TriFunction, composer, 197040, 16
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(66996708)
                    Spacers.spacer(composer, Sizes.height(root, 24.0F))
                    composer.end(false)
                }
                val usernameText = usernameState.getValue() as String
                val passwordText = password.getValue() as String
                val passwordChanged = composer.changed(password)
                var passwordSetter = composer.rememberedValue()
                if (passwordChanged || passwordSetter === empty) {
                    passwordSetter = TextUpdateLambdas(password, 20.toByte())
                    composer.updateRememberedValue(passwordSetter)
                }
                val onPasswordChange = passwordSetter as (String) -> Unit
                val passwordHasError = errors.hasError
                val passwordClearChanged = composer.changedInstance(viewModel)
                var passwordClearHandler = composer.rememberedValue()
                if (passwordClearChanged || passwordClearHandler === empty) {
                    val reference = NoArgReference(0, viewModel, SignInViewModel::class.java, "clearErrorState", "clearErrorState()V", 0, 5.toByte())
                    composer.updateRememberedValue(reference)
                    passwordClearHandler = reference
                }
                val onPasswordClear = passwordClearHandler as () -> Unit
                val signInChanged = composer.changedInstance(viewModel)
                var signInHandler = composer.rememberedValue()
                if (signInChanged || signInHandler === empty) {
                    val reference = BiFunctionReference(
                        2, viewModel, SignInViewModel::class.java, "signIn", "signIn(Ljava/lang/String;Ljava/lang/String;)V", 0,
                        8.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    signInHandler = reference
                }
                val onSignIn = signInHandler as (String, String) -> Unit
                val toggleChanged = composer.changedInstance(viewModel)
                var toggleHandler = composer.rememberedValue()
                if (toggleChanged || toggleHandler === empty) {
                    val reference = SingleArgReference(
                        1, viewModel, SignInViewModel::class.java, "showOrHidePasswordClicked",
                        "showOrHidePasswordClicked(Ljava/lang/String;)V", 0, 13.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    toggleHandler = reference
                }
                SignInComposables.passwordField(
                    usernameText,
                    passwordText,
                    onPasswordChange,
                    layout,
                    passwordHasError,
                    onPasswordClear,
                    onSignIn,
                    null,
                    toggleHandler as (String) -> Unit,
                    composer,
                    (dirty shl 6) and 0x1c00
                )
                val passwordError = errors.passwordError
                if (passwordError != null) {
                    composer.startReplaceGroup(67693774)
                    val errorTag = TestTags.testTag(root, "native_sign_in_password_field_error")
                    val errorCode = errors.passwordErrorCode
                    val errorType = SignInErrorType.PASSWORD_VALIDATION_ERROR
                    val passwordErrorChanged = composer.changedInstance(viewModel)
                    var passwordErrorHandler = composer.rememberedValue()
                    if (passwordErrorChanged || passwordErrorHandler === empty) {
                        val reference = ErrorEventReference(
                            3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                            "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                            0, 1.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        passwordErrorHandler = reference
                    }
                    ErrorTexts.fieldError(
                        passwordError, errorType, errorTag, errorCode, null, false,
                        passwordErrorHandler as TriFunction, composer, 197040, 16
                    )
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.end(false)
                val buttonShape = Shapes.rounded(0.0F)
                val buttonTag = TestTags.testTag(AlignElement(centerHorizontally), "native_sign_in_button")
                // every changed() call must run, so the checks are not short-circuited
                val submitChanged = composer.changedInstance(viewModel) or composer.changed(usernameState) or
                        composer.changed(password)
                var submitHandler = composer.rememberedValue()
                if (submitChanged || submitHandler === empty) {
                    val lambda = SubmitLambdas(19.toByte(), viewModel, usernameState, password, false)
                    composer.updateRememberedValue(lambda)
                    submitHandler = lambda
                }
                val buttonModifier = MixedFactories.focusTarget(
                    Sizes.height(
                        LayoutModifiers.paddingSymmetricDefaults(
                            ClickModifiers.clickable(buttonTag, false, null, null, submitHandler as () -> Unit, 15),
                            0.0F,
                            24.0F,
                            1
                        ),
                        if (isCompact) 52.0F else 76.0F
                    ).then(if (!isCompact && !isTablet) Sizes.maxWidth(root, 300.0F) else Sizes.fillFraction(root, 1.0F)),
                    focusHandle
                )
                // The keyboard handle joins the inputs here, so the click handler is rebuilt if it
                // changes. The eager or is kept for the same reason as above.
                val clickChanged = composer.changedInstance(viewModel) or composer.changed(usernameState) or
                        composer.changed(password) or composer.changed(keyboard)
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    clickHandler = KeyboardLambdas(viewModel, keyboard, usernameState, password, 6.toByte())
                    composer.updateRememberedValue(clickHandler)
                }
                Launchers.button(
                    clickHandler as () -> Unit,
                    buttonModifier,
                    false,
                    buttonShape,
                    null,
                    null,
                    null,
                    null,
                    ButtonContents.SIGN_IN,
                    composer,
                    805306368,
                    500
                )
                // The full footer is used only for the non-compact, non-tablet layout. Both
                // branches pass navigator's bits (0-3) and viewModel's bits shifted from 10-12 to
                // 4-6.
                if (!isCompact && !isTablet) {
                    composer.startReplaceGroup(2080449402)
                    SignInComposables.footer(navigator, viewModel, null, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2080444694)
                    LayoutModifiers.compactFooter(navigator, viewModel, null, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                    composer.end(false)
                }
                // The first end closes the column node and the second closes the outer row node,
                // in reverse order of opening.
                composer.end(true)
                composer.end(true)
                // Back handling is enabled only in compact or tablet layouts.
                val closeable = isCompact || isTablet
                val backChanged = composer.changedInstance(viewModel)
                var backHandler = composer.rememberedValue()
                if (backChanged || backHandler === empty) {
                    backHandler = ViewModelLambdas(viewModel, 29.toByte())
                    composer.updateRememberedValue(backHandler)
                }
                BackHandlers.handle(null, false, closeable, backHandler as () -> Unit, composer, 0, 3)
                resultModifier = actualModifier
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SignInRestart(navigator, layout, resultModifier, viewModel, onFinished, changed)
            }
        }

        /**
         * Saturating sum where ±4611686018427387903 act as positive and negative infinity. Two
         * finite values always have magnitude below 2^62, so x + y cannot overflow a Long before
         * coerceIn clamps it.
         */
        @JvmStatic
        fun addDurations(x: Long, y: Long): Long {
            if (x != 4611686018427387903L && x != -4611686018427387903L) {
                if (y != 4611686018427387903L && y != -4611686018427387903L) {
                    return (x + y).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                // finite + infinite gives that infinity. For example, 1000 +
                // (-4611686018427387903) returns the negative infinity.
                return y
            }
            if (-4611686018427387903L < y && y < 4611686018427387903L) {
                return x
            }
            // Infinities of the same sign give that infinity. Opposite signs fall through to the
            // sentinel, which callers must check for.
            if ((y xor x) >= 0L) {
                return x
            }
            return 9223372036854759646L
        }

        /**
         * Commits only when the record's structuralChange still equals the value read earlier.
         * Each successful commit bumps structuralChange by one, so a stale writer is refused.
         */
        @JvmStatic
        fun tryCommit(
            stateRecord: SnapshotStateRecord,
            index: Int,
            newValue: ImmutableListState,
            overwrite: Boolean
        ): Boolean {
            synchronized(LOCK) {
                val snapshotId = stateRecord.structuralChange
                if (snapshotId == index) {
                    stateRecord.list = newValue
                    // The modification counter read by getRefCount advances only on overwriting
                    // commits.
                    if (overwrite) {
                        stateRecord.modification++
                    }
                    stateRecord.structuralChange = snapshotId + 1
                    return true
                }
            }
            return false
        }

        /**
         * Searches only the first size elements, which must be sorted ascending. A miss returns
         * the inverted insertion point. For example, [1, 3, 5] with value 4 gives lo = 2 and
         * returns -3.
         */
        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // ushr keeps the midpoint correct even if lo + hi overflows Int.
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            return lo.inv() // value not present
        }

        /**
         * Same contract as binarySearchInts, for longs.
         */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            return lo.inv() // value not present
        }

        @JvmStatic
        fun checkDiscriminatorConflict(
            config: JsonConfigHolder,
            baseSerializer: SerializerRef,
            actualSerializer: SerializerRef,
            discriminator: String
        ) {
            val descriptor = actualSerializer.descriptor()
            DescriptorChecks.validate(config, descriptor)
            // A property whose JSON name equals the discriminator would produce a duplicate key in
            // the encoded object.
            if (DescriptorNames.jsonNames(descriptor).contains(discriminator)) {
                val baseName = baseSerializer.descriptor().serialName()
                val actualName = actualSerializer.descriptor().serialName()
                val reuseInfo = if (config.configuration.discriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && baseName == actualName) "in ALL_JSON_OBJECTS class discriminator mode" else "as base class '$baseName'"
                val message = "Class '$actualName' cannot be serialized $reuseInfo because it has property name that conflicts with JSON class discriminator '$discriminator'."
                throw JsonSerializationException(
                    message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.",
                    null,
                    8
                )
            }
        }

        /**
         * Enum, primitive and polymorphic kinds are refused as the actual serializer. Other kinds
         * pass silently.
         */
        @JvmStatic
        fun validatePolymorphicSerializer(kind: SerialKindBase) {
            if (kind is EnumSerialKind) {
                MergedHelpers.unsupported("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            } else if (kind is PrimitiveSerialKind) {
                MergedHelpers.unsupported("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            } else if (kind is PolymorphicSerialKind) {
                MergedHelpers.unsupported("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        /**
         * A discriminator annotation on the class overrides the configured default, and the first
         * matching annotation wins.
         */
        @JvmStatic
        fun getClassDiscriminator(config: JsonConfigHolder, descriptor: DescriptorRef): String {
            for (annotation in descriptor.getAnnotations()) {
                if (annotation is ClassDiscriminatorAnnotation) {
                    return annotation.discriminator
                }
            }
            return config.configuration.classDiscriminator
        }

        /**
         * Returns 0 when the type has no context-count annotation. If the annotation is present
         * but lacks the COUNT argument, getValue throws NoSuchElementException.
         */
        @JvmStatic
        fun getContextCount(type: KClassRef): Int {
            val annotation = type.getAnnotations().findAnnotation(
                FunctionTypeNames.CONTEXT_COUNT
            ) ?: return 0
            val arguments = annotation.allValueArguments() as Map<*, *>
            val count = arguments.getValue(ArgumentNames.COUNT) as ConstantValue
            return ((count as IntConstant).value as Number).toInt()
        }

        /**
         * The component instance is built once here and shared by every factory call.
         */
        @JvmStatic
        fun registerSimpleService(componentName: String, message: String): ComponentDefinition<*> {
            val component = MlComponent(componentName, message)
            return ComponentDefinition.builder(MlComponent::class.java)
                .also { it.eager = true }
                .also { it.factory = ComponentFactory2(component, 0.toByte()) }
                .build()
        }

        /**
         * Pool size is clamped to 2..4. One CPU gives 2, four CPUs give 3 and eight CPUs give 4.
         */
        @JvmStatic
        fun newBoundedThreadPool(daemonThreads: Boolean): ExecutorService {
            val factory = ThreadFactory2(daemonThreads)
            val maxThreads = Math.max(
                2,
                Math.min(
                    Runtime.getRuntime().availableProcessors() - 1,
                    4
                )
            )
            return Executors.newFixedThreadPool(maxThreads, factory)
        }

        /**
         * Builds a function type whose argument layout is the one read back by getContextTypes,
         * getExtensionReceiverType and getValueArguments.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: ModuleBuilder,
            annotations: Collection2,
            receiverType: KClassRef?,
            contextTypes: List<KClassRef>,
            parameterTypes: ArrayList<KClassRef>,
            returnType: KClassRef,
            suspendFunction: Boolean
        ): FunctionTypeResult {
            val emptyAnnotations = EmptyAnnotations.INSTANCE
            val parameterCount = parameterTypes.size
            val argumentCount = contextTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            val typeArguments = ArrayList<ProjectionEntry>(argumentCount + receiverCount + 1)
            typeArguments.addAll(contextTypes.map { ProjectionEntry(it) })

            val receiverProjection = if (receiverType != null) ProjectionEntry(receiverType) else null
            if (receiverProjection != null) {
                typeArguments.add(receiverProjection)
            }

            for (parameterType in parameterTypes) {
                typeArguments.add(ProjectionEntry(parameterType))
            }

            typeArguments.add(ProjectionEntry(returnType))

            // Arity counts context types, the receiver and parameters, but not the return type.
            // One context, a receiver and two parameters give Function4 with five type arguments.
            val arity = parameterTypes.size + contextTypes.size + if (receiverType == null) 0 else 1

            val classDescriptor: AbstractDescriptor = if (suspendFunction) {
                builtIns.suspendFunction(arity)
            } else {
                builtIns.builtInClass("Function$arity")
            }

            var constraint = annotations
            // The receiver marker is added only if absent, so a receiver is recorded exactly once.
            if (receiverType != null) {
                val receiverName = FunctionTypeNames.RECEIVER_MARKER
                if (!constraint.hasAnnotation(receiverName)) {
                    val extended = constraint.plus(ArgumentValueContainer(builtIns, receiverName, emptyMap<Any, Any>()))
                    constraint = if (extended.isEmpty()) emptyAnnotations else AnnotationList(extended, 0.toByte())
                }
            }

            // The count annotation is what getContextCount reads back. Without it, context types
            // would be read as ordinary parameters.
            if (!contextTypes.isEmpty()) {
                val contextCount = contextTypes.size
                val contextName = FunctionTypeNames.CONTEXT_COUNT
                if (!constraint.hasAnnotation(contextName)) {
                    val key = ArgumentNames.COUNT
                    val value = IntConstant(contextCount)
                    val arguments = mapOf(Pair(key, value))
                    val extended = constraint.plus(ArgumentValueContainer(builtIns, contextName, arguments))
                    constraint = if (!extended.isEmpty()) AnnotationList(extended, 0.toByte()) else emptyAnnotations
                }
            }

            return MixedFactories.simpleType(
                MiscFactories.toAttributes(constraint),
                classDescriptor,
                typeArguments
            )
        }

        @JvmStatic
        fun createWorkDatabase(
            context: Context,
            configuration: ExecutorHub
        ): WorkManagerHandle {
            val scheduler = ExecutorDispatcher(configuration.executor)
            val applicationContext = context.applicationContext
            val executor = scheduler.serialExecutor
            val clock = configuration.clock
            val builder: RoomBuilder
            // A boolean resource chooses an unnamed builder, with main-thread queries allowed,
            // over the named "androidx.work.workdb" database.
            if (context.resources.getBoolean(2131034127)) {
                builder = RoomBuilder(applicationContext, WorkDatabase::class.java, null)
                builder.allowMainThread = true
            } else {
                builder = RoomBuilders.databaseBuilder(
                    applicationContext,
                    WorkDatabase::class.java,
                    "androidx.work.workdb"
                )
                builder.openHelperFactory = OpenHelperFactory(applicationContext, 18.toByte())
            }
            builder.queryExecutor = executor
            builder.callbacks.add(CleanupCallback())
            builder.addMigration(Migrations.STEP_1)
            builder.addMigration(ContextMigration(applicationContext, 2, 3))
            builder.addMigration(Migrations.STEP_3)
            builder.addMigration(Migrations.STEP_4)
            builder.addMigration(ContextMigration(applicationContext, 5, 6))
            builder.addMigration(Migrations.STEP_6)
            builder.addMigration(Migrations.STEP_7)
            builder.addMigration(Migrations.STEP_8)
            builder.addMigration(ContextMigration(applicationContext))
            builder.addMigration(ContextMigration(applicationContext, 10, 11))
            builder.addMigration(Migrations.STEP_11)
            builder.addMigration(Migrations.STEP_12)
            builder.addMigration(Migrations.STEP_13)
            builder.addMigration(Migrations.STEP_14)
            builder.addMigration(ContextMigration(applicationContext, 21, 22))
            builder.requireMigration = false
            // A downgrade drops and recreates all tables instead of failing to open.
            builder.destructiveOnDowngrade = true
            builder.dropAllTables = true
            val workDatabase = builder.build() as WorkDatabase
            val deliveryManager = Trackers(
                Objects.requireNonNull(context.applicationContext),
                scheduler
            )
            val processor = WorkProcessor(
                context.applicationContext,
                configuration,
                scheduler,
                workDatabase
            )
            val schedulers = SchedulersFactory.DEFAULT.create(
                context, configuration, scheduler, workDatabase, deliveryManager, processor
            ) as List<*>
            return WorkManagerHandle(
                context.applicationContext,
                configuration,
                scheduler,
                workDatabase,
                schedulers,
                processor,
                deliveryManager
            )
        }

        /**
         * Uses at most the first 13 entries, and any extra entries are ignored. Positions 0, 1-2,
         * 3-4, 5-8 and 9-12 become the headline, the two subheading groups, paragraphs and
         * footnotes.
         */
        @JvmStatic
        fun buildParameterTypes(types: List<FullPromoData>, theme: PromoTheme): ArrayList<ContentBlock> {
            val first = types.getOrNull(0)
            val headline = if (first != null) BlockFactory.headline(first) else null
            val firstGroup = BlockFactory.group(theme)
            val second = types.getOrNull(1)
            val secondSubheading = if (second != null) BlockFactory.subheading(second) else null
            val third = types.getOrNull(2)
            val firstGroupFilled = BlockGroup.withChildren(
                firstGroup,
                arrayOf(secondSubheading, if (third != null) BlockFactory.subheading(third) else null).filterNotNull()
            )
            val secondGroup = BlockFactory.group(theme)
            val fourth = types.getOrNull(3)
            val fourthSubheading = if (fourth != null) BlockFactory.subheading(fourth) else null
            val fifth = types.getOrNull(4)
            val secondGroupFilled = BlockGroup.withChildren(
                secondGroup,
                arrayOf(fourthSubheading, if (fifth != null) BlockFactory.subheading(fifth) else null).filterNotNull()
            )
            val sixth = types.getOrNull(5)
            val paragraph1 = if (sixth != null) BlockFactory.paragraph(sixth) else null
            val seventh = types.getOrNull(6)
            val paragraph2 = if (seventh != null) BlockFactory.paragraph(seventh) else null
            val eighth = types.getOrNull(7)
            val paragraph3 = if (eighth != null) BlockFactory.paragraph(eighth) else null
            val ninth = types.getOrNull(8)
            val paragraph4 = if (ninth != null) BlockFactory.paragraph(ninth) else null
            val tenth = types.getOrNull(9)
            val footnote1 = if (tenth != null) BlockFactory.footnote(tenth) else null
            val eleventh = types.getOrNull(10)
            val footnote2 = if (eleventh != null) BlockFactory.footnote(eleventh) else null
            val twelfth = types.getOrNull(11)
            val footnote3 = if (twelfth != null) BlockFactory.footnote(twelfth) else null
            val thirteenth = types.getOrNull(12)
            val footnote4 = if (thirteenth != null) BlockFactory.footnote(thirteenth) else null
            val divider = BlockFactory.DIVIDER
            // There are 19 fixed slots. Missing entries leave null slots that are dropped at the
            // end, while the eight dividers are always kept, so short input leaves adjacent
            // dividers.
            val blocks = arrayOfNulls<ContentBlock>(19)
            blocks[0] = headline
            blocks[1] = firstGroupFilled
            blocks[2] = secondGroupFilled
            blocks[3] = divider
            blocks[4] = paragraph1
            blocks[5] = divider
            blocks[6] = paragraph2
            blocks[7] = divider
            blocks[8] = paragraph3
            blocks[9] = divider
            blocks[10] = paragraph4
            blocks[11] = divider
            blocks[12] = footnote1
            blocks[13] = divider
            blocks[14] = footnote2
            blocks[15] = divider
            blocks[16] = footnote3
            blocks[17] = divider
            blocks[18] = footnote4
            return blocks.filterNotNullTo(ArrayList<ContentBlock>())
        }

        /**
         * Passes the coroutine-suspended marker through unchanged so the caller suspends. Any
         * other completion is reported as Unit, and the block's own result is discarded.
         */
        @JvmStatic
        fun runSuspending(
            owner: ScopeOwner,
            task: WorkTask,
            continuation: ContinuationRef
        ): Any? {
            val result = Launchers.runScoped(
                SuspendBlocks(owner, task, null, 2.toByte()), continuation
            )

            return if (result === SuspendMarker.COROUTINE_SUSPENDED) result else Unit
        }

        // Millisecond-based durations are stored shifted left by one with the lowest bit set
        @JvmStatic
        fun rawMillisDuration(value: Long): Long {
            // Only values within ±4611686018427387903 can be shifted left without losing the sign
            // bit. Callers clamp to that range first.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // This window is the nanosecond limit divided by 1e6. Milliseconds inside it are
            // stored exactly as nanoseconds, for example 1500 ms → 1500000000 ns → raw 3000000000.
            // Values outside it keep millisecond precision and are clamped to the infinite bound.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return rawNanosDuration(millis * 1000000L)
            }
            return rawMillisDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        // Nanosecond-based durations are stored shifted left by one with the lowest bit clear
        @JvmStatic
        fun rawNanosDuration(value: Long): Long {
            // Callers keep the input within ±4611686018426999999 nanoseconds, so the shifted value
            // still fits in a Long.
            return value shl 1
        }

        /**
         * Returns the parameter-name annotation's string only when it is a valid identifier. A
         * missing annotation, a non-string value or an invalid name give null.
         */
        @JvmStatic
        fun getClassName(type: KClassRef): IdentifierName? {
            val annotation = type.getAnnotations().findAnnotation(
                FunctionTypeNames.PARAMETER_NAME
            )
            if (annotation != null) {
                val single = annotation.allValueArguments().values.singleOrNull()
                val constant: ConstantValue? = if (single is StringConstant) single else null
                if (constant != null) {
                    val name = constant.value as String?
                    if (name != null && IdentifierName.isValidIdentifier(name)) {
                        return IdentifierName.identifier(name)
                    }
                }
            }
            return null
        }
    }

}
