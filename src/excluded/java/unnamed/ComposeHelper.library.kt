// Library-copy roles of unnamed.ComposeHelper, set aside from it; not built.
// Libraries: Compose ui-text (TextRange), Compose ui vector, Compose foundation layout (Row/Column measure), androidx.core TypedArrayUtils, media3 (performance points, subtitles), Guava, kotlin-reflect.

package unnamed

// imports
import androidx.core.content.res.ColorStateListInflaterCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.SortedSet
import org.xmlpull.v1.XmlPullParser

// cachedFlag: copy of androidx.media3.exoplayer.mediacodec MediaCodecPerformancePointCoverageProvider.shouldIgnorePerformancePoints cache (read and written by VideoPerformanceChecker, the media3 copy)
    @JvmField
    var cachedFlag: Boolean? = null

// packRange, clampRange: copy of androidx.compose.ui.text TextRange(start, end) packing and TextRange.coerceIn (callers: TextFieldValue and ComposeLambda2's text-field role, Compose text-field copies)
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        // Both halves must be non-negative. A negative start would set the sign bit of the packed
        // Long, and clampRange reads the halves back as plain ints.
        if (start < 0 || end < 0) {
            ArgumentErrors.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
        }

        // The start goes in the high 32 bits and the end in the low 32, masked so it cannot
        // sign-extend into the high half. For example, (3, 7) packs to 12884901895.
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    /**
     * Each end is clamped into 0..length on its own, with no reordering, so start may still exceed
     * end. With length 5, the range (3, 9) becomes (3, 5). A range already inside is returned as
     * the very same Long. The length must be non-negative: with a negative length both clamped
     * values go negative and packRange raises the argument error.
     */
    @JvmStatic
    fun clampRange(length: Int, range: Long): Long {
        // shr keeps the sign, and toInt keeps only the low 32 bits, so this recovers exactly the
        // start that packRange stored.
        val rangeStart = (range shr 32).toInt()
        val rangeEnd = (range and 0xffffffffL).toInt()
        val start = rangeStart.coerceAtLeast(0).coerceAtMost(length)
        val end = rangeEnd.coerceAtLeast(0).coerceAtMost(length)
        return if (start == rangeStart && end == rangeEnd) {
            range
        } else {
            packRange(start, end)
        }
    }

// requireNonNullElements: copy of com.google.common.collect.ObjectArrays.checkElementsNotNull
    /**
     * Reports the first `null` among the first [requestedSize] elements of [array].
     *
     * @param array Array to check.
     * @param requestedSize Number of array elements to check.
     */
    @JvmStatic
    fun requireNonNullElements(array: Array<*>, requestedSize: Int) {
        // Only indices below requestedSize are checked. A requestedSize larger than array.size
        // throws ArrayIndexOutOfBoundsException before the end is reached. Only the first null
        // index is reported, and the loop stops there.
        for (index in 0 until requestedSize) {
            if (array[index] == null) {
                NullChecks.nullElement(TextFormat.withPrefix(index, "at index "))
                break
            }
        }
    }

// isSameComparator: copy of com.google.common.collect.SortedIterables.hasSameComparator
    @JvmStatic
    fun isSameComparator(
        comparator: Comparator<*>,
        other: Collection<*>
    ): Boolean {
        // Only a SortedSet or an ImmutableSortedCollection can match. Any other collection answers
        // false, even if its elements happen to be in order.
        val otherComparator: Comparator<*>?
        if (other is SortedSet<*>) {
            // A SortedSet with a null comparator sorts naturally, so NaturalOrdering.INSTANCE
            // stands in for it. That lets an explicit natural-order comparator compare equal to
            // it.
            otherComparator = other.comparator() ?: NaturalOrdering.INSTANCE
        } else if (other is ImmutableSortedCollection<*>) {
            otherComparator = other.comparator
        } else {
            return false
        }
        // Comparators are matched with equals, not by identity.
        return comparator == otherComparator
    }

// forEachRange: copy of androidx.media3.extractor.text.LegacySubtitleUtil.toCuesWithTiming
    @JvmStatic
    fun forEachRange(timeline: EventTimeline, consumer: EventConsumer) {
        // Each event time i starts a span that ends at time i + 1. For times 0, 100 and 250 with
        // events at the first two, the consumer receives (0, length 100) and (100, length 150).
        // Times with no events are skipped.
        var i = 0
        while (i < timeline.eventCount()) {
            val start = timeline.eventTime(i)
            val events = timeline.eventsAt(start)
            if (!events.isEmpty()) {
                if (i == timeline.eventCount() - 1) {
                    // events at the last time have no following time that ends them
                    StateChecks.failState()
                    return
                }
                // Times are expected to ascend. Equal or decreasing neighbours give a non-positive
                // length, and those events are dropped silently.
                val length = timeline.eventTime(i + 1) - timeline.eventTime(i)
                if (length > 0L) {
                    consumer.accept(TimedEvents(events, start, length))
                }
            }
            i++
        }
    }

// buildJvmSignature: copy of kotlin-reflect (kotlin.reflect.jvm.internal) JVM descriptor rewriting for value-class parameters
    @JvmStatic
    fun buildJvmSignature(callable: SportLike, descriptor: String): ValuePair {
        // The descriptor is split into a list of parameter descriptors (first) and a return type
        // string (second). Both parts are reused when the signature is rebuilt.
        val parsedMethod = SignatureParser.parseMethodDescriptor(descriptor)
        val parameterDescriptors = parsedMethod.first as ArrayList<*>
        // A trailing DefaultConstructorMarker marks the variant with default arguments. It counts
        // as one extra trailing parameter that is not a value parameter.
        val hasDefaultParameters =
            if (parameterDescriptors.lastOrNull() == "Lkotlin/jvm/internal/DefaultConstructorMarker;") 1 else 0
        // Only the last syntheticParameterCount descriptors belong to value parameters. Suppose
        // there are 3 descriptors, 2 value parameters and no marker: the first descriptor is
        // copied verbatim and the other 2 are zipped with the parameters.
        val syntheticParameterCount =
            CallableParameters.valueParameters(callable).size + hasDefaultParameters
        val ownerParameterIndices = LinkedHashSet<Int>()
        val pluginParameterDescriptors = ArrayList<Any?>()

        pluginParameterDescriptors.addAll(
            parameterDescriptors.take(parameterDescriptors.size - syntheticParameterCount))

        // zip stops at the shorter side. When the callable has a marker, its last descriptor is
        // therefore left out here and re-added after the loop.
        outer@ for ((parameter, parameterDescriptor) in CallableParameters.valueParameters(callable)
            .zip(parameterDescriptors.takeLast(syntheticParameterCount))) {
            val valueParameter = parameter as ParameterLike
            val descriptorString = parameterDescriptor as String
            // Parameters that pass both checks have their type chain walked from the first step
            // after the type itself. On the first value-class candidate, the descriptor is
            // replaced and the loop moves on to the next parameter.
            if (valueParameter.shouldUseStableParameterLabel() &&
                SignatureParser.isInlineType(valueParameter.descriptor())) {
                val type = valueParameter.descriptor()
                for (candidate in SequenceOps.skip(SequenceFactory.iterate(TypeSteps.NEXT_TYPE, type), 1)) {
                    if (SignatureParser.isValueClass(candidate as ReflectType)) {
                        // The index recorded is the parameter's position in the rewritten list,
                        // counting the copied leading descriptors. It is not a value-parameter
                        // index.
                        ownerParameterIndices.add(pluginParameterDescriptors.size)
                        val classifier = valueParameter.descriptor().classifier()
                        // The class name comes from the parameter's own classifier, not from the
                        // candidate. Dots become slashes, so a.b.C is written as La/b/C;.
                        val className = ((classifier as ClassClassifier) as ClassImpl).jClass.name.replace('.', '/')
                        pluginParameterDescriptors.add("L$className;")
                        continue@outer
                    }
                }
            }
            pluginParameterDescriptors.add(descriptorString)
        }
        if (hasDefaultParameters != 0) {
            pluginParameterDescriptors.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
        }
        // When no parameter was rewritten, the original descriptor string is returned untouched
        // together with an empty set.
        if (ownerParameterIndices.isEmpty()) {
            return ValuePair(EmptySets.EMPTY, descriptor)
        }

        // The rewritten parameters are joined inside parentheses, and the parsed return type is
        // appended unchanged.
        return ValuePair(
            ownerParameterIndices,
            pluginParameterDescriptors.joinToString("", "(", ")") + (parsedMethod.second as String),
        )
    }

// getLowerBoundType: copy of kotlin-reflect kotlin.reflect.jvm.internal.KCallableImpl.extractContinuationArgument
    @JvmStatic
    fun getLowerBoundType(receiver: SportLike): Type? {
        // Only suspend callables are considered, and their last parameter must be parameterized
        // with raw type SuspendContinuation. single() throws unless that type has exactly one type
        // argument. first() throws NoSuchElementException when the wildcard has no lower bound.
        if (receiver.isSuspend()) {
            val lastParameterType = receiver.getCaller().getParameterTypes().lastOrNull() as? ParameterizedType
            if (lastParameterType?.rawType == SuspendContinuation::class.java) {
                val wildcard = lastParameterType.actualTypeArguments.single() as? WildcardType
                return wildcard?.lowerBounds?.first()
            }
        }
        return null
    }

// obtainAttributes: copy of androidx.core.content.res.TypedArrayUtils.obtainAttributes
    @JvmStatic
    fun obtainAttributes(
        resources: Resources,
        theme: Resources.Theme?,
        set: AttributeSet?,
        attrs: IntArray,
    ): TypedArray {
        // Without a theme, plain Resources.obtainAttributes is used and theme attributes are not
        // applied. With a theme, both default-style arguments are 0, so only the attribute set and
        // the theme contribute values.
        return if (theme == null) {
            resources.obtainAttributes(set, attrs)
        } else {
            theme.obtainStyledAttributes(set, attrs, 0, 0)
        }
    }

// vectorGroup: copy of androidx.compose.ui.graphics.vector Group composable (VectorCompose.kt)
    @JvmStatic
    fun vectorGroup(
        name: String?,
        rotation: Float,
        pivotX: Float,
        pivotY: Float,
        scaleX: Float,
        scaleY: Float,
        translationX: Float,
        translationY: Float,
        clipPathData: List<*>?,
        content: ComposableContent,
        composer: UiComposer,
        changed: Int,
    ) {
        // The restart group key is a fixed number. The matching endRestartGroup below must run on
        // every path, whether the body executes or is skipped.
        composer.startRestartGroup(-1851426205)
        // Each parameter gets its own two-bit slot in dirty: the higher bit when the composer
        // reports a change, the lower bit otherwise. These bits are ORed onto the caller's changed
        // flags. For example, a changed rotation sets 32 instead of 16.
        val dirty = changed or
            (if (composer.changedValue(name)) 4 else 2) or
            (if (composer.changedFloat(rotation)) 32 else 16) or
            (if (composer.changedFloat(pivotX)) 256 else 128) or
            (if (composer.changedFloat(pivotY)) 2048 else 1024) or
            (if (composer.changedFloat(scaleX)) 16384 else 8192) or
            (if (composer.changedFloat(scaleY)) 131072 else 65536) or
            (if (composer.changedFloat(translationX)) 1048576 else 524288) or
            (if (composer.changedFloat(translationY)) 8388608 else 4194304) or
            (if (composer.changedInstance(clipPathData)) 67108864 else 33554432)
        // shouldExecute receives bit 0 of dirty and a comparison of the masked slots against a
        // fixed pattern. When it says no, the node and its content are skipped in favour of
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the defaults section
            // is skipped.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // The node factory is remembered, so recompositions reuse the stored instance rather
            // than building a new lambda.
            var factory = composer.rememberedValue()
            if (factory === UiComposer.Empty) {
                factory = NodeFactoryLambda(27)
                composer.updateRememberedValue(factory)
            }
            val nodeFactory = factory as Function0<*>
            // Nodes of this kind only make sense under a VectorNodeApplier, so any other applier
            // goes to ComposeErrors.invalidApplier before a node is started.
            if (composer.applier !is VectorNodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.start(125, 1, null, null)
            composer.nodeExpected = true
            // On first insertion a node is created from the factory. On later passes the existing
            // node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Every property is pushed through NodeUpdater.set with its own setter. Each set
            // happens on every pass that reaches this point, and the order here is the order in
            // which they are applied.
            NodeUpdater.set(composer, name, VectorPropertySetter(24))
            NodeUpdater.set(composer, rotation, VectorPropertySetter(25))
            NodeUpdater.set(composer, pivotX, VectorPropertySetter(26))
            NodeUpdater.set(composer, pivotY, VectorPropertySetter(27))
            NodeUpdater.set(composer, scaleX, VectorPropertySetter(28))
            NodeUpdater.set(composer, scaleY, VectorPropertySetter(29))
            NodeUpdater.set(composer, translationX, ExtraVectorPropertySetter(0))
            NodeUpdater.set(composer, translationY, ExtraVectorPropertySetter(1))
            NodeUpdater.set(composer, clipPathData, VectorPropertySetter(9))
            // content renders after the properties and before end(true), so whatever it emits sits
            // inside this node's group.
            content.render(composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup gives a scope only when the group can restart. The stored block captures
        // every argument plus the original changed value, so a later recomposition can call this
        // function again with the same inputs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VectorGroupRestart(
                name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content, changed,
            )
        }
    }

// vectorPath: copy of androidx.compose.ui.graphics.vector Path composable (VectorCompose.kt)
    @JvmStatic
    fun vectorPath(
        pathData: List<*>?,
        fillType: Int,
        name: String?,
        fill: FillBrush?,
        fillAlpha: Float,
        stroke: FillBrush?,
        strokeAlpha: Float,
        strokeWidth: Float,
        strokeCap: Int,
        strokeJoin: Int,
        strokeMiter: Float,
        trimStart: Float,
        trimEnd: Float,
        trimOffset: Float,
        composer: UiComposer,
        changed: Int,
    ) {
        // The body follows the same pattern as vectorGroup. The differences are that there is no
        // defaults section and no content, so the path node is a leaf.
        composer.startRestartGroup(-1478270750)
        val dirty = changed or
            (if (composer.changedInstance(pathData)) 4 else 2) or
            (if (composer.changedInt(fillType)) 32 else 16) or
            (if (composer.changedValue(name)) 256 else 128) or
            (if (composer.changedValue(fill)) 2048 else 1024) or
            (if (composer.changedFloat(fillAlpha)) 16384 else 8192) or
            (if (composer.changedValue(stroke)) 131072 else 65536) or
            (if (composer.changedFloat(strokeAlpha)) 1048576 else 524288) or
            (if (composer.changedFloat(strokeWidth)) 8388608 else 4194304) or
            (if (composer.changedInt(strokeCap)) 67108864 else 33554432) or
            (if (composer.changedInt(strokeJoin)) 536870912 else 268435456)
        // The first dirty word has room for ten two-bit slots. The remaining four parameters go
        // into dirtyTrim and dirtyOffset, which start from zero rather than from changed.
        val dirtyTrim = (if (composer.changedFloat(strokeMiter)) 4 else 2) or
            (if (composer.changedFloat(trimStart)) 32 else 16) or
            (if (composer.changedFloat(trimEnd)) 256 else 128)
        val dirtyOffset = if (composer.changedFloat(trimOffset)) 2048 else 1024
        // The body runs when either word shows a slot outside the fixed pattern, so a change in
        // any one of the fourteen parameters is enough.
        if (composer.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || ((dirtyTrim or dirtyOffset) and 0x493) != 1170,
            )
        ) {
            var factory = composer.rememberedValue()
            if (factory === UiComposer.Empty) {
                factory = NodeFactoryLambda(28)
                composer.updateRememberedValue(factory)
            }
            val nodeFactory = factory as Function0<*>
            if (composer.applier !is VectorNodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.start(125, 1, null, null)
            composer.nodeExpected = true
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, name, VectorPropertySetter(15))
            NodeUpdater.set(composer, pathData, VectorPropertySetter(16))
            // fillType, strokeJoin and strokeCap are wrapped in FillRule, LineJoin and LineCap
            // before being set. The join is applied before the cap.
            NodeUpdater.set(composer, FillRule(fillType), VectorPropertySetter(17))
            NodeUpdater.set(composer, fill, VectorPropertySetter(18))
            NodeUpdater.set(composer, fillAlpha, VectorPropertySetter(19))
            NodeUpdater.set(composer, stroke, VectorPropertySetter(20))
            NodeUpdater.set(composer, strokeAlpha, VectorPropertySetter(21))
            NodeUpdater.set(composer, strokeWidth, VectorPropertySetter(22))
            NodeUpdater.set(composer, LineJoin(strokeJoin), VectorPropertySetter(23))
            NodeUpdater.set(composer, LineCap(strokeCap), VectorPropertySetter(10))
            NodeUpdater.set(composer, strokeMiter, VectorPropertySetter(11))
            NodeUpdater.set(composer, trimStart, VectorPropertySetter(12))
            NodeUpdater.set(composer, trimEnd, VectorPropertySetter(13))
            NodeUpdater.set(composer, trimOffset, VectorPropertySetter(14))
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VectorPathRestart(
                pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset, changed,
            )
        }
    }

// getAttr: copy of androidx.core.content.res.TypedArrayUtils.getAttr
    /** Returns [attr] when it resolves to a resource in the context's theme, otherwise [fallbackAttr]. */
    @JvmStatic
    fun getAttr(context: Context, attr: Int, fallbackAttr: Int): Int {
        // resolveAttribute follows references because resolveRefs is true. Any lookup that leaves
        // resourceId at 0, such as an attribute absent from the theme, returns fallbackAttr.
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        if (value.resourceId != 0) {
            return attr
        }
        return fallbackAttr
    }

// getTintColorStateList: copy of androidx.core.content.res.TypedArrayUtils.getNamedColorStateList ("tint" at index 1, as VectorDrawableCompat calls it)
    @JvmStatic
    fun getTintColorStateList(
        array: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
    ): ColorStateList? {
        // The raw XML is checked first, so index 1 of the TypedArray is only read when the parser
        // shows a tint attribute. Without one, the result is null.
        if (hasAttribute(parser, "tint")) {
            val value = TypedValue()
            array.getValue(1, value)
            val type = value.type
            // An attribute-typed value is an unresolved theme reference, and it is handed to
            // ResourceErrors.unresolvedAttribute. A color literal becomes a single-color list.
            if (type != TypedValue.TYPE_ATTRIBUTE) {
                if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorStateList.valueOf(value.data)
                }
                // Any other value is treated as a resource id. use closes the XML parser even when
                // inflation fails. Any exception, including one for id 0, is logged under
                // CSLCompat and turned into null.
                val resources = array.resources
                val resourceId = array.getResourceId(1, 0)
                return try {
                    resources.getXml(resourceId).use { ColorStateListInflaterCompat.createFromXml(resources, it, theme) }
                } catch (e: Exception) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                    null
                }
            }
            ResourceErrors.unresolvedAttribute(value, "Failed to resolve attribute at index 1: ")
        }
        return null
    }

// getNamedComplexColor: copy of androidx.core.content.res.TypedArrayUtils.getNamedComplexColor
    @JvmStatic
    fun getNamedComplexColor(
        array: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
        attrName: String,
        index: Int,
    ): ComplexColorValue {
        // Unlike the tint lookup, attribute-typed values are not singled out here. They go
        // straight to getResourceId and inflate.
        if (hasAttribute(parser, attrName)) {
            val value = TypedValue()
            array.getValue(index, value)
            val type = value.type
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ComplexColorValue(null, null, value.data)
            }
            val resources = array.resources
            val resourceId = array.getResourceId(index, 0)
            val complexColor = try {
                ComplexColorValue.inflate(resourceId, theme, resources)
            } catch (e: Exception) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                null
            }
            if (complexColor != null) {
                return complexColor
            }
        }
        return ComplexColorValue(null, null, 0)
    }

// hasAttribute: copy of androidx.core.content.res.TypedArrayUtils.hasAttribute
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, attrName: String?): Boolean {
        // The check covers only presence in the android namespace. The attribute's value is not
        // parsed or resolved.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
    }

// measureRowColumn: copy of androidx.compose.foundation.layout RowColumnMeasurePolicy measure (RowColumnImpl)
    @JvmStatic
    fun measureRowColumn(
        policy: LinearMeasurePolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        arrangementSpacing: Int,
        measureScope: MeasureContext,
        measurables: List<*>,
        placeables: Array<MeasuredChild?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
    ): MeasureOutcome {
        // spacing is widened to Long so the multiplication by the weighted-child count below
        // cannot overflow Int.
        val spacing = arrangementSpacing.toLong()
        val count = endIndex - startIndex
        // childMainSizes, like mainAxisPositions later, is indexed from 0 at startIndex, while
        // placeables and measurables use absolute indices.
        val childMainSizes = IntArray(count)
        var crossAxisSpace = 0
        var weightChildrenCount = 0
        var fixedSpace = 0
        var spaceAfterLast = 0
        var totalWeight = 0.0f
        // measure the children without weight first
        for (index in startIndex until endIndex) {
            val child = measurables[index] as MeasurableChild
            val weight = WeightDataAccess.weightOf(WeightDataAccess.weightData(child))
            // Children with a positive weight are only counted in this pass. They are measured
            // after every fixed child has taken its space.
            if (weight > 0.0f) {
                totalWeight += weight
                weightChildrenCount++
            } else {
                val remaining = mainAxisMax - fixedSpace
                var placeable = placeables[index]
                // A child that already has a placeable is not measured again. Its existing size
                // counts toward fixedSpace.
                if (placeable == null) {
                    // An unbounded main axis stays unbounded. Otherwise the child may use what is
                    // left, never less than 0.
                    val maxMainSize = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        if (remaining < 0) 0 else remaining
                    }
                    placeable = child.measure(policy.createConstraints(0, maxMainSize, crossAxisMax, false))
                }
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                childMainSizes[index - startIndex] = mainSize
                // The spacing after each fixed child is capped by the space left. For example,
                // with mainAxisMax 100, a child of 90 and spacing 20, spaceAfterLast is 10 and
                // fixedSpace becomes 100.
                var spaceLeft = remaining - mainSize
                if (spaceLeft < 0) {
                    spaceLeft = 0
                }
                spaceAfterLast = Math.min(arrangementSpacing, spaceLeft)
                fixedSpace += mainSize + spaceAfterLast
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }
        val weightedSpace: Int
        if (weightChildrenCount == 0) {
            // With no weighted children, the spacing after the last fixed child is taken back out.
            fixedSpace -= spaceAfterLast
            weightedSpace = 0
        } else {
            val totalSpacing = (weightChildrenCount - 1) * spacing
            var remainingToTarget =
                (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L
            }
            val weightUnitSpace = remainingToTarget / totalWeight
            // The rounded share of every child is subtracted, which is 0 for unweighted ones. What
            // remains is the rounding error. For example, 100 split over weights 1, 1 and 1 gives
            // 33 each and leaves 1.
            for (index in startIndex until endIndex) {
                remainingToTarget -= Math.round(
                    WeightDataAccess.weightOf(WeightDataAccess.weightData(measurables[index] as MeasurableChild)) *
                        weightUnitSpace
                ).toLong()
            }
            var weightedMainSize = 0
            for (index in startIndex until endIndex) {
                // Only children still without a placeable are measured here. After the first pass,
                // those are the weighted ones.
                if (placeables[index] == null) {
                    val child = measurables[index] as MeasurableChild
                    val data = WeightDataAccess.weightData(child)
                    val weight = WeightDataAccess.weightOf(data)
                    if (!(weight > 0.0f)) {
                        StateErrors.throwIllegalState("All weights <= 0 should have placeables")
                    }
                    // hand out the rounding remainder one unit at a time
                    val remainderUnit = java.lang.Long.signum(remainingToTarget)
                    val childSize = Math.round(weight * weightUnitSpace) + remainderUnit
                    remainingToTarget -= remainderUnit.toLong()
                    val childMainSize = Math.max(0, childSize)
                    val placeable = child.measure(
                        policy.createConstraints(
                            if ((data?.fill ?: true) && childMainSize != Int.MAX_VALUE) childMainSize else 0,
                            childMainSize,
                            crossAxisMax,
                            true,
                        )
                    )
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    childMainSizes[index - startIndex] = mainSize
                    weightedMainSize += mainSize
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            // The weighted total plus spacing is kept within 0 and the space not used by fixed
            // children.
            var fittedSpace = (weightedMainSize + totalSpacing).toInt()
            val availableSpace = mainAxisMax - fixedSpace
            if (fittedSpace < 0) {
                fittedSpace = 0
            }
            if (fittedSpace > availableSpace) {
                fittedSpace = availableSpace
            }
            weightedSpace = fittedSpace
        }
        val arrangedSize = weightedSpace + fixedSpace
        // The main size never drops below mainAxisMin, and the cross size never drops below
        // crossAxisMin or the tallest child.
        val mainAxisLayoutSize = Math.max(if (arrangedSize < 0) 0 else arrangedSize, mainAxisMin)
        val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
        val mainAxisPositions = IntArray(count)
        // The policy fills mainAxisPositions from the final size and the per-child sizes.
        // placeHelper then takes those positions with the placeables.
        policy.populateMainAxisPositions(mainAxisLayoutSize, childMainSizes, mainAxisPositions, measureScope)
        return policy.placeHelper(
            placeables,
            measureScope,
            mainAxisPositions,
            mainAxisLayoutSize,
            crossAxisLayoutSize,
            crossAxisOffset,
            currentLineIndex,
            startIndex,
            endIndex,
        )
    }
