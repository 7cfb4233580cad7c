// Library-copy roles of unnamed.AbstractEncoder, set aside from src/main/java/unnamed/AbstractEncoder.kt; not
// built. Libraries: kotlinx.serialization, media3, Compose (runtime, UI, foundation),
// Material Components, Material3, kotlin-reflect, AndroidX customview, the Kotlin standard library, ConstraintLayout,
// Play services. The app's roles nothing calls are in AbstractEncoder.roles.kt. Blocks from the class's companion keep
// their indentation; they stood inside `companion object {`.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.TreeSet
import kotlin.reflect.KTypeProjection

// copy of kotlinx.serialization's AbstractEncoder (kotlinx.serialization.encoding.AbstractEncoder: the class's own members; the build uses the library)

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    /**
     * Each element overload calls encodeElement before writing the value. A subclass that
     * overrides encodeElement therefore sees the descriptor and index first and can emit a key or
     * position ahead of the value.
     */
    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any?>,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * The element hook runs first. Then the child's descriptor goes to encodeInline, which by
     * default returns this, so the inline value is written by this same encoder.
     */
    override fun encodeInlineElement(descriptor: StructuredDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    /**
     * Does nothing, matching beginStructure returning this. Nested structures are written flat
     * into the same encoder, with no begin or end markers unless a subclass overrides both
     * methods.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    /**
     * Default null handling throws. encodeNullableSerializableElement reaches this for a null
     * value whose serializer descriptor is not nullable, so a subclass that supports null must
     * override it.
     */
    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    /**
     * Hook run before every element value, whatever its type. The default does nothing and returns
     * Unit, so no element can be skipped from here.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    /**
     * Sink for all primitive and String encoders and for enum indices. A subclass that overrides
     * only this receives each value boxed. Without an override, e.g. encodeInt(5) throws a message
     * naming the Int class and this encoder's runtime class.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeByteElement(descriptor: StructuredDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    /**
     * The enum goes out as the index the caller passes, boxed as an Int. For example the element
     * at index 2 becomes encodeValue(2); the constant's name is never written.
     */
    override fun encodeEnum(descriptor: SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    override fun encodeShortElement(descriptor: StructuredDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeCharElement(descriptor: StructuredDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any?>,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        // A nullable descriptor means the serializer handles null itself, so the value is passed
        // through even when it is null.
        if (serializer.descriptor().isNullable()) {
            encodeSerializableValue(serializer, value)
            return
        }
        // Only a non-nullable serializer with a null value is routed to encodeNull. With the
        // default encodeNull this throws SerializationException.
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }

        // copy of media3's Ac3Util (androidx.media3.extractor.Ac3Util: BLOCKS_PER_SYNCFRAME_BY_NUMBLKSCOD, SAMPLE_RATE_BY_FSCOD, SAMPLE_RATE_BY_FSCOD2, CHANNEL_COUNT_BY_ACMOD, BITRATE_BY_HALF_FRMSIZECOD, SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1, getAc3SyncframeSize)
        @JvmField
        val BLOCKS_PER_SYNCFRAME = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by sample-rate code 0 to 2. syncframeSize rejects any other code, since there
         * are only three entries.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        /**
         * Each entry is half of the SAMPLE_RATES entry at the same index, e.g. 24000 = 48000 / 2.
         */
        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        /**
         * Eight entries, so indices 0 to 7 are in range.
         */
        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * 19 entries, one per halfCode 0 to 18. That is why syncframeSize requires halfCode < 19.
         */
        @JvmField
        val BITRATES = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /**
         * Sizes for the 44100 Hz rate, one per halfCode. syncframeSize adds the code's low bit and
         * doubles the sum to give bytes.
         */
        @JvmField
        val SYNCFRAME_SIZES_44_1 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        /** Returns the AC-3 syncframe size in bytes, or -1 for invalid codes. */
        @JvmStatic
        fun syncframeSize(sampleRateCode: Int, frameSizeCode: Int): Int {
            // Two neighbouring frame-size codes share one table row. The low bit of frameSizeCode
            // matters only at 44100 Hz, where it adds one more entry unit.
            val halfCode = frameSizeCode / 2
            // Accepts sampleRateCode 0 to 2 and frameSizeCode 0 to 37 (37 / 2 = 18). For example
            // code 38 gives halfCode 19 and falls through to -1.
            if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
                val sampleRate = SAMPLE_RATES[sampleRateCode]
                if (sampleRate == 44100) {
                    // Example: sampleRateCode 1 (44100) and frameSizeCode 3 give halfCode 1 and
                    // words 87, so (1 + 87) * 2 = 176 bytes.
                    val words = SYNCFRAME_SIZES_44_1[halfCode]
                    return (frameSizeCode % 2 + words) * 2
                }
                // At 48000 and 32000 the size depends only on the bitrate row, and the low bit of
                // frameSizeCode is ignored.
                val bitrate = BITRATES[halfCode]
                if (sampleRate == 32000) {
                    // Example: frameSizeCode 0 at 32000 gives 32 * 6 = 192 bytes. The same code at
                    // 48000 reaches the last return and gives 32 * 4 = 128.
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }

        // copy of Compose runtime's effects (androidx.compose.runtime.EffectsKt: DisposableEffect's scope and its one-, two- and many-key forms, LaunchedEffect's one- and two-key forms, createCompositionCoroutineScope; the composer's SideEffect recording, ComposerImpl/ChangeList)
        @JvmField
        val disposableEffectScope = DisposableEffectScope()

        /**
         * Stores a new handle when either key changed or the slot is still empty. Otherwise the
         * previous handle stays in place, so the effect is not restarted.
         */
        @JvmStatic
        fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: ComposeRecorder) {
            // Uses `or`, not `||`, so changed(key2) runs every time. Each changed call reads and
            // writes a composer slot, and skipping one would shift every later slot read.
            val changed = composer.changed(key1) or composer.changed(key2)
            val remembered = composer.rememberedValue()
            // Composer.Empty marks a slot never written at this position, i.e. the first
            // composition here.
            if (changed || remembered === Composer.Empty) {
                composer.updateRememberedValue(DisposableEffectHandle(effect))
            }
        }

        @JvmStatic
        fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: ComposeRecorder) {
            val changed = composer.changed(key)
            val remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                composer.updateRememberedValue(DisposableEffectHandle(effect))
            }
        }

        @JvmStatic
        fun disposableEffect(keys: Array<Any?>, effect: Function1<*, *>, composer: ComposeRecorder) {
            // The key count is compared first. Going from [a] to [a, b] then reports a change even
            // though a itself did not change.
            var changed = composer.changedInt(keys.size)
            for (key in keys) {
                changed = changed or composer.changed(key)
            }
            val remembered = composer.rememberedValue()
            // Returns early to keep the old handle. rememberedValue was still read, so the slot
            // order is the same on both paths.
            if (!changed && remembered !== Composer.Empty) {
                return
            }
            composer.updateRememberedValue(DisposableEffectHandle(effect))
        }

        @JvmStatic
        fun launchedEffect(composer: ComposeRecorder, key: Any?, block: Function2<*, *, *>) {
            val context = composer.effectCoroutineContext
            val changed = composer.changed(key)
            val remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                // The new handle captures the composer's effect coroutine context together with
                // the block.
                composer.updateRememberedValue(LaunchedEffectHandle(context, block))
            }
        }

        @JvmStatic
        fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: ComposeRecorder) {
            val context = composer.effectCoroutineContext
            val changed = composer.changed(key1) or composer.changed(key2)
            val remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                composer.updateRememberedValue(LaunchedEffectHandle(context, block))
            }
        }

        @JvmStatic
        fun createCoroutineScope(context: kotlin.coroutines.EmptyCoroutineContext, composer: ComposeRecorder): ManagedScope {
            // The composer's effect context becomes the parent, and the given context is combined
            // with it. The parameter type allows only the empty context here.
            val parentContext = composer.effectCoroutineContext
            return CompositionCoroutineScope(parentContext, context)
        }

        @JvmStatic
        fun recordSideEffect(effect: Function0<*>, composer: ComposeRecorder) {
            // The effect is not run now. It is appended as a side-effect operation to the
            // composer's change list.
            val operations = composer.changeListWriter.changeList.operations
            operations.push(Operations.SIDE_EFFECT)
            // Index 0 is the first object argument of the operation just pushed, so the push must
            // come first.
            OperationArgs.setObject(operations, 0, effect)
        }

        // copy of Material Components' MaterialShapeUtils.setParentAbsoluteElevation (com.google.android.material.shape.MaterialShapeUtils, over ViewUtils.getParentAbsoluteElevation)
        /** Sums the elevation of all ancestor views and stores it when the shadow is enabled. */
        @JvmStatic
        fun updateAncestorElevation(view: View, state: ViewLayerState) {
            // Without an enabled shadow nothing changes, and the stored ancestorElevation keeps
            // its old value.
            val shadow = state.properties.shadow
            if (shadow != null && shadow.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View. Example: ancestors with
                // elevation 2f and 4f give 6f.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val properties = state.properties
                // Only a changed total invalidates, so repeated calls over an unchanged hierarchy
                // cause no redraw.
                if (properties.ancestorElevation != elevation) {
                    properties.ancestorElevation = elevation
                    state.invalidate()
                }
            }
        }

        // copy of Compose UI's IntOffset.toOffset (androidx.compose.ui.unit.IntOffsetKt) and the layout-coordinates rect mapping through the root (androidx.compose.ui.layout)
        /** Converts two packed 32-bit integers into two packed float bit patterns. */
        @JvmStatic
        fun intPairToFloatPair(packed: Long): Long {
            // The high 32 bits are read as an Int, converted to a Float, and turned back into raw
            // bits.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // The low half is masked after toLong because toLong sign-extends. For example -1
            // becomes -1.0f with bits 0xBF800000, which would otherwise fill the high half with
            // ones. (3 shl 32) or 5 gives 0x40400000_40A00000.
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun mapRectBetween(rect: FloatRect, from: LayoutCoords, to: LayoutCoords): FloatRect {
            // If either side is detached the result is FloatRect.ZERO, not an exception.
            if (from.isAttached() && to.isAttached()) {
                val topLeft = rect.topLeft()
                // Only the top-left corner is mapped, from `from` through its root into `to`'s
                // local space. The size is kept as it is, so the result is a moved copy of the
                // rect.
                return RectFactory.fromOffsetAndSize(to.localPositionOf(UiToolkit.rootOf(from).positionOf(topLeft)), rect.size())
            }
            return FloatRect.ZERO
        }

        // copy of kotlin-reflect's DescriptorResolverUtils (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils: $$$reportNull$$$0, resolveOverrides, resolveOverridesForNonStaticMembers, resolveOverridesForStaticMembers, getAnnotationParameterByName), and kotlin-reflect's KClasses.functions and type construction (kotlin.reflect.full)
        @JvmStatic
        fun reportNull(i: Int): Nothing {
            // Index 18 is the only failure about a returned value. Every other index reports a
            // null argument.
            val format = if (i != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // Index 18 gets two slots, matching the two %s in its format; the others get three.
            val args = arrayOfNulls<Any>(if (i != 18) 3 else 2)
            // Maps the index to a parameter name. Each parameter has one index per method, e.g. 1,
            // 7 and 13 all name membersFromSupertypes.
            when (i) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (i != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            when (i) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                // Left empty for 18 because its array has only two slots. Writing args[2] would
                // throw ArrayIndexOutOfBoundsException.
                18 -> {
                }
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Example for i = 13: "Argument for @NotNull parameter 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(format, *args)
            // Returns Nothing, so after a null check the compiler lets callers use the checked
            // argument as non-null.
            throw if (i != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: DeclName?, annotationClass: ClassDecl?): ParameterDecl? {
            // Each check passes its own index: 19 names name and 20 names annotationClass.
            if (name == null) {
                reportNull(19)
            }
            if (annotationClass == null) {
                reportNull(20)
            }
            val constructors = annotationClass.constructors()
            // Parameters are searched only when there is exactly one constructor. With zero or
            // several constructors the result is null rather than a guess.
            if (constructors.size != 1) {
                return null
            }
            for (parameter in (constructors.iterator().next() as ConstructorDecl).valueParameters() as List<ParameterDecl>) {
                // The first parameter whose name equals the requested name is returned. If none
                // matches, the result is null.
                if (parameter.getName().equals(name)) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun resolveOverrides(
            name: DeclName,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDecl?,
            errorReporter: ErrorReporter,
            overridingUtil: OverridesUtil,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            if (membersFromSupertypes == null) {
                reportNull(13)
            }
            if (membersFromCurrent == null) {
                reportNull(14)
            }
            if (classDescriptor == null) {
                reportNull(15)
            }
            // The LinkedHashSet keeps the order in which the collector adds members and drops
            // duplicates.
            val result = LinkedHashSet<Any?>()
            // The collector fills result as generateOverridesInGroup reports members.
            // isStaticContext is passed through to the collector.
            overridingUtil.generateOverridesInGroup(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                OverrideCollector(errorReporter, result, isStaticContext)
            )
            return result
        }

        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: DeclName,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDecl?,
            errorReporter: ErrorReporter,
            overridingUtil: OverridesUtil
        ): LinkedHashSet<Any?> {
            // Only the two nullable-typed arguments are checked here. The remaining checks run
            // again inside resolveOverrides under their own indices.
            if (membersFromCurrent == null) {
                reportNull(2)
            }
            if (classDescriptor == null) {
                reportNull(3)
            }
            // false marks the members as non-static.
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
            )
        }

        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: DeclName,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>,
            classDescriptor: ClassDecl?,
            overridingUtil: OverridesUtil
        ): LinkedHashSet<Any?> {
            // The static form takes no reporter and always uses the shared default.
            val errorReporter = SharedObjects.DEFAULT_ERROR_REPORTER
            if (membersFromSupertypes == null) {
                reportNull(7)
            }
            if (classDescriptor == null) {
                reportNull(9)
            }
            // true marks the members as static.
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
            )
        }

        @JvmStatic
        fun createDefaultType(kClass: ReflectClass): ReflectType {
            val parameters = Utils.typeParameters(kClass) as Iterable<*>
            // Each type parameter becomes an invariant projection of a type built from that
            // parameter. A class with parameters K and V thus yields the type with arguments K and
            // V.
            val projections = parameters.map { parameter ->
                val variance = Variance.INVARIANT
                val type = Utils.createType(parameter as ReflectTypeParameter, null, 7)
                KTypeProjection(type, variance)
            }
            return Utils.createTypeWithArguments(kClass, projections, false, null, 14)
        }

        @JvmStatic
        fun functionMembers(kClass: ReflectClass): ArrayList<ReflectFunction> {
            val members = kClass.members() as Iterable<*>
            val result = ArrayList<ReflectFunction>()
            // Keeps only ReflectFunction members, in the order members() returns them.
            for (member in members) {
                if (member is ReflectFunction) {
                    result.add(member)
                }
            }
            return result
        }

        // copy of Compose foundation's FlowRow (androidx.compose.foundation.layout.FlowLayoutKt: FlowRow and its implementation with FlowRowOverflow)
        @JvmStatic
        fun flowRow(
            modifier: UiModifier,
            horizontalArrangement: HorizontalArrangement,
            verticalArrangement: VerticalArrangement,
            verticalAlignment: CrossAlignment,
            maxItemsInEachRow: Int,
            maxLines: Int,
            content: ComposableLambdaHolder,
            composer: ComposeRecorder,
            changed: Int
        ) {
            var arrangement = verticalArrangement
            var maxItems = maxItemsInEachRow
            var lines = maxLines
            // This restart group is closed by endRestartGroup on both branches below.
            composer.startRestartGroup(-1303174015)
            // changed holds three bits per argument, starting at bit 1, with modifier in 0xe. When
            // mask 6 is zero the caller gave no answer, so the composer decides: 4 means
            // different, 2 means same.
            val dirtyModifier = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyArrangement = (if ((changed and 0x30) == 0) {
                dirtyModifier or (if (composer.changed(horizontalArrangement)) 32 else 16)
            } else {
                dirtyModifier
            }) or 0x180
            // verticalAlignment occupies slot 0x1c00: 2048 means different, 1024 means same.
            var dirty = (if ((changed and 0xc00) == 0) {
                dirtyArrangement or (if (composer.changed(verticalAlignment)) 2048 else 1024)
            } else {
                dirtyArrangement
            }) or 0x36000
            if ((changed and 0x180000) == 0) {
                // content is compared by instance in slot 0x380000: 0x100000 means different,
                // 0x80000 means same.
                dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            // 0x92493 picks bit 0 plus the low bit of each of seven slots; 599186 is 0x92492, i.e.
            // all those bits set with bit 0 clear. The body runs unless every slot reports same or
            // filled and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                flowRowImpl(
                    modifier, horizontalArrangement, verticalAlignment, FlowOverflow.CLIP, content, composer,
                    (dirty and 0xe) or 0x180000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (0xe000 and dirty) or (0x70000 and dirty) or ((dirty shl 3) and 0x1c00000)
                )
                // After the body runs, the restart lambda receives Arrangements.TOP and
                // Int.MAX_VALUE. When the body is skipped, it keeps the caller's arrangement and
                // limits.
                arrangement = Arrangements.TOP
                maxItems = Int.MAX_VALUE
                lines = Int.MAX_VALUE
            } else {
                composer.skipToGroupEnd()
            }
            val finalArrangement = arrangement
            // A null scope means this group cannot be recomposed on its own. Otherwise the lambda
            // calls flowRow again with the saved arguments and the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScopeBlock = FlowRowRestartLambda(
                    modifier, horizontalArrangement, finalArrangement, verticalAlignment, maxItems, lines, content, changed
                )
            }
        }

        @JvmStatic
        fun flowRowImpl(
            modifier: UiModifier,
            horizontalArrangement: HorizontalArrangement,
            verticalAlignment: CrossAlignment,
            overflow: FlowOverflow,
            content: ComposableLambdaHolder,
            composer: ComposeRecorder,
            changed: Int
        ) {
            composer.startRestartGroup(-1956591841)
            var dirty: Int
            // Slots here are: modifier 0xe, horizontal 0x70, vertical arrangement 0x380, alignment
            // 0x1c00, the two limits 0xe000 and 0x70000, overflow 0x380000 and content 0x1c00000.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(horizontalArrangement)) 32 else 16)
            }
            val verticalBits = changed and 0x180
            // The arrangement is always TOP. Its slot is compared only when the caller left it
            // empty, and flowRow always fills it.
            val verticalArrangement = Arrangements.TOP
            if (verticalBits == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(verticalAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Both limits are the constant Int.MAX_VALUE, compared through changedInt like any
                // Int argument.
                dirty = dirty or (if (composer.changedInt(Int.MAX_VALUE)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(Int.MAX_VALUE)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 1048576 else 524288)
            }
            val flags = if ((changed and 0xc00000) == 0) {
                dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
            } else {
                dirty
            }
            // 4793490 is 0x492492, i.e. all eight slots' low bits set with bit 0 clear. Mask
            // 0x492493 adds bit 0, as at the flowRow check.
            if (composer.shouldExecute(flags and 1, (flags and 0x492493) != 4793490)) {
                val overflowBits = flags and 0x380000
                // 1048576 is 0x100000, the overflow slot's "different" bit. A different overflow
                // forces a new FlowOverflowState.
                val overflowChanged = if (overflowBits == 1048576) 1 else 0
                var overflowStateValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The rememberedValue/updateRememberedValue pairs below use slots in a fixed
                // order: overflow state, measure policy, contents list, adapter. Changing that
                // order would hand each step another step's value.
                if (overflowChanged != 0 || overflowStateValue === empty) {
                    val overflowType = FlowOverflowType.Clip
                    overflowStateValue = FlowOverflowState()
                    composer.updateRememberedValue(overflowStateValue)
                }
                val overflowState = overflowStateValue as FlowOverflowState
                // Shifting by 3 lines up the slots so that masks 0xe, 0x70, 0x380, 0x1c00 and
                // 0xe000 read horizontal, vertical arrangement, alignment and the two limits.
                // modifier is left out because the policy does not use it.
                val shifted = flags shr 3
                // In each term, a slot reading 4 after the shift is true at once. 0 gives 6 > 4,
                // so the composer is asked. 2 gives 4 and 6 gives 0, both false. `||` skips the
                // composer call only when the slot already answers.
                val arrangementChanged =
                    ((((shifted and 0xe) xor 6) > 4 && composer.changed(horizontalArrangement)) || (shifted and 6) == 4) or
                            ((((shifted and 0x70) xor 0x30) > 32 && composer.changed(verticalArrangement)) || (shifted and 0x30) == 32) or
                            ((((shifted and 0x380) xor 0x180) > 256 && composer.changed(verticalAlignment)) || (shifted and 0x180) == 256) or
                            ((((shifted and 0x1c00) xor 0xc00) > 2048 && composer.changedInt(Int.MAX_VALUE)) || (shifted and 0xc00) == 2048)
                val policyChanged =
                    ((((0xe000 and shifted) xor 0x6000) > 16384 && composer.changedInt(Int.MAX_VALUE)) || (shifted and 0x6000) == 16384) or
                            // The policy is also rebuilt when a different overflowState instance
                            // was remembered above.
                            arrangementChanged or composer.changed(overflowState)
                var policyValue = composer.rememberedValue()
                if (policyChanged || policyValue === empty) {
                    val spacing = horizontalArrangement.spacing()
                    val crossAxis = CrossAxisAlignment(verticalAlignment)
                    val created = FlowMeasurePolicy(horizontalArrangement, verticalArrangement, spacing, crossAxis, 0.0f, overflowState)
                    composer.updateRememberedValue(created)
                    policyValue = created
                }
                val measurePolicy = policyValue as FlowMeasurePolicy
                // The contents list is rebuilt when overflow differs (0x100000), content differs
                // (0x800000 in 0x1c00000) or the second limit differs (0x20000 in 0x70000).
                val contentChanged = (if (overflowBits == 1048576) 1 else 0) or
                        (if ((flags and 0x1c00000) == 8388608) 1 else 0) or
                        (if ((flags and 0x70000) == 131072) 1 else 0)
                var contentsValue = composer.rememberedValue()
                if (contentChanged != 0 || contentsValue === empty) {
                    val contents = ArrayList<Any?>()
                    contentsValue = contents
                    val wrapper = ContentLambdaWrapper(content, 2.toByte())
                    // The list holds a single holder that wraps content.
                    contents.add(ComposableLambdaHolder(-1192950673, true, wrapper))
                    val overflowType = FlowOverflowType.Clip
                    composer.updateRememberedValue(contentsValue)
                }
                // The contents are merged into one composable that is run inside the node below.
                val combined = LayoutUtils.combineLayouts(contentsValue as List<*>)
                // A new adapter is made only when a different measure policy instance reaches this
                // point.
                val measurePolicyChanged = composer.changed(measurePolicy)
                var adapterValue = composer.rememberedValue()
                if (measurePolicyChanged || adapterValue === empty) {
                    adapterValue = MultiContentPolicyAdapter(measurePolicy)
                    composer.updateRememberedValue(adapterValue)
                }
                val layoutPolicy = adapterValue as LayoutPolicy
                // The key hash, composition locals and materialized modifier are gathered before
                // the node opens.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                // While inserting, a node is created from the factory. Otherwise the existing node
                // at this position is reused.
                if (composer.inserting) {
                    composer.createNode(UiNodeFactory.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // Updates run in order: measure policy, locals and key hash, then pending updates
                // are applied, then the modifier is set.
                NodeUpdater.set(composer, layoutPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
                NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH)
                NodeUpdater.applyPendingUpdates(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // Runs the combined content inside the node and ends it, closing what
                // startReusableNode opened.
                ContentInvoker.invokeAndEnd(0, combined, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The lambda saves the original changed value, not the computed flags, so
                // recomposition recomputes them.
                scope.updateScopeBlock = FlowLayoutRestartLambda(
                    modifier, horizontalArrangement, verticalAlignment, overflow, content, changed, 2.toByte()
                )
            }
        }

        // copy of AndroidX customview's PoolingContainer (androidx.customview.poolingcontainer.PoolingContainer: callPoolingContainerOnReleaseForChildren and its listener holder tag)
        /** Calls the release callbacks registered on the view and all of its descendants, last registered first. */
        @JvmStatic
        fun releaseDescendantListeners(view: View) {
            val iterator = SequenceBuilders.iterator(DescendantsBlock(view, null))
            while (iterator.hasNext()) {
                // listenerHolder creates and tags an empty holder on any view that has none. This
                // walk therefore leaves a holder on every view it visits.
                val listeners = listenerHolder(iterator.next() as View).listeners
                for (i in listeners.size - 1 downTo 0) {
                    (listeners[i] as ListenerEntry).listener.onRelease()
                }
            }
        }

        @JvmStatic
        fun listenerHolder(view: View): ListenerHolder {
            // The holder is kept under a fixed tag id, so every call for the same view returns the
            // same holder.
            var tag = view.getTag(2131362499) as ListenerHolder?
            if (tag == null) {
                tag = ListenerHolder()
                view.setTag(2131362499, tag)
            }
            return tag
        }

        // copy of the Kotlin standard library's AbstractList index checks (kotlin.collections.AbstractList.Companion: checkElementIndex, checkPositionIndex, checkRangeIndexes)
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid range is 0 to size - 1. With size 3, indices 0 to 2 pass and -1 or 3 throw;
            // with size 0 every index throws.
            if (index >= 0 && index < size) {
                return
            }
            Preconditions.throwIndexOutOfBounds(StringConcat.formatPair("index: ", index, size, ", size: "))
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, this also accepts index == size, a position just past the
            // last element.
            if (index >= 0 && index <= size) {
                return
            }
            Preconditions.throwIndexOutOfBounds(StringConcat.formatPair("index: ", index, size, ", size: "))
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. From -1, or to 6 with size 5, gives the index error
            // with the size; from 3 to 2 with size 5 gives an illegal-argument error.
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                MiscFunctions.throwIllegalArgument(StringConcat.formatPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
                return
            }
            IndexFailures.throwWithSize(RangeMessages.build(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "), size)
        }

        // copy of media3's GlUtil (androidx.media3.common.util.GlUtil: checkGlError, checkGlException, createExternalTexture)
        @JvmStatic
        fun checkGlError() {
            val builder = StringBuilder()
            var hasError = false
            // glGetError returns one queued error per call. The loop runs until it returns 0, so
            // every queued error is reported and cleared.
            while (true) {
                val glGetError = GLES20.glGetError()
                if (glGetError == 0) {
                    break
                }
                if (hasError) {
                    // A newline goes only between entries, never before the first one.
                    builder.append('\n')
                }
                builder.append("glError: ")
                builder.append(GLU.gluErrorString(glGetError))
                hasError = true
            }
            if (hasError) {
                // Throws only after draining the queue, so no old error is left to surface at a
                // later check.
                throw GlException(builder.toString())
            }
        }

        @JvmStatic
        fun checkGlCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw GlException(message)
            }
        }

        /** Creates a texture bound to GL_TEXTURE_EXTERNAL_OES (36197) with linear filtering and edge clamping. */
        @JvmStatic
        fun createExternalTexture(): Int {
            // Fails at once unless this thread has a current EGL context, before any GL call.
            checkGlCondition("No current context", !ObjectUtils.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT))
            val textures = IntArray(1)
            // Each GL call is followed by checkGlError, so a failure is reported at the step that
            // caused it.
            GLES20.glGenTextures(1, textures, 0)
            checkGlError()
            val texture = textures[0]
            GLES20.glBindTexture(36197, texture)
            checkGlError()
            // These parameters apply to the texture bound to target 36197 just above, so the bind
            // must come first.
            GLES20.glTexParameteri(36197, 10240, 9729)
            checkGlError()
            GLES20.glTexParameteri(36197, 10241, 9729)
            checkGlError()
            GLES20.glTexParameteri(36197, 10242, 33071)
            checkGlError()
            GLES20.glTexParameteri(36197, 10243, 33071)
            checkGlError()
            return texture
        }

        // copy of ConstraintLayout's Optimizer.checkMatchParent (androidx.constraintlayout.core.widgets.Optimizer)
        @JvmStatic
        fun checkMatchParent(container: WidgetContainer, solver: LinearSolver, widget: Widget) {
            // Both resolutions are reset to -1 first. An axis not handled below is left at -1.
            widget.horizontalResolution = -1
            val baseline = widget.baselineAnchor
            val behaviors = widget.listDimensionBehaviors
            val bottom = widget.bottomAnchor
            val top = widget.topAnchor
            val right = widget.rightAnchor
            val left = widget.leftAnchor
            widget.verticalResolution = -1
            val parentBehaviors = container.listDimensionBehaviors
            // Index 0 is the horizontal axis. The axis is handled only when the container's
            // behavior there is not 2 and the widget's behavior is 4.
            if (parentBehaviors[0] != 2 && behaviors[0] == 4) {
                val leftMargin = left.margin
                // Example: container width 400, left margin 10 and right margin 20 give x = 10,
                // right edge 380 and width 370.
                val rightEdge = container.currentWidth() - right.margin
                left.solverVariable = solver.createObjectVariable(left)
                right.solverVariable = solver.createObjectVariable(right)
                // Both anchors are pinned as equalities in the solver, so later solving keeps
                // these positions.
                solver.addEquality(left.solverVariable, leftMargin)
                solver.addEquality(right.solverVariable, rightEdge)
                widget.horizontalResolution = 2
                widget.x = leftMargin
                val newWidth = rightEdge - leftMargin
                widget.width = newWidth
                val minWidth = widget.minWidth
                // minWidth wins when the margins leave less room. In the example above, a minWidth
                // of 380 makes the width 380.
                if (newWidth < minWidth) {
                    widget.width = minWidth
                }
            }
            // The same handling for the vertical axis, at index 1.
            if (parentBehaviors[1] != 2 && behaviors[1] == 4) {
                val topMargin = top.margin
                val bottomEdge = container.currentHeight() - bottom.margin
                top.solverVariable = solver.createObjectVariable(top)
                bottom.solverVariable = solver.createObjectVariable(bottom)
                solver.addEquality(top.solverVariable, topMargin)
                solver.addEquality(bottom.solverVariable, bottomEdge)
                // The baseline is pinned at topMargin plus baselineDistance when the distance is
                // positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    baseline.solverVariable = solver.createObjectVariable(baseline)
                    solver.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
                }
                widget.verticalResolution = 2
                widget.y = topMargin
                val newHeight = bottomEdge - topMargin
                widget.height = newHeight
                val minHeight = widget.minHeight
                if (newHeight < minHeight) {
                    widget.height = minHeight
                }
            }
        }

        // copy of Play services' IOUtils (com.google.android.gms.common.util.IOUtils: closeQuietly, copyStream)
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only IOException is swallowed. Any other exception from close still
                    // propagates.
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, closeStreams: Boolean): Long {
            // read may return fewer than 1024 bytes, so only the returned count is written and
            // added. Example: 2500 bytes arrive as 1024, 1024 and 452, and the method returns
            // 2500.
            val buffer = ByteArray(1024)
            var total = 0L
            try {
                while (true) {
                    val read = input.read(buffer, 0, 1024)
                    // -1 marks end of stream. The return still runs the finally block, so the
                    // streams are closed on success too when asked.
                    if (read == -1) {
                        return total
                    }
                    total += read.toLong()
                    output.write(buffer, 0, read)
                }
            } finally {
                // Also runs when read or write throws. closeQuietly swallows close errors, so they
                // do not replace the original exception.
                if (closeStreams) {
                    closeQuietly(input)
                    closeQuietly(output)
                }
            }
        }

        // copy of Compose foundation text's final constraints (androidx.compose.foundation.text.modifiers: finalConstraints of the text layout cache)
        @JvmStatic
        fun textConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
            val maxWidth: Int
            // Width is unbounded when there is no soft wrap and overflow is not 2, 4 or 5, or when
            // the incoming constraints have no bounded width.
            if ((!softWrap && overflow != 2 && overflow != 4 && overflow != 5) || !ConstraintsPacking.hasBoundedWidth(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsPacking.maxWidth(constraints)
            }
            return ConstraintsFactory.create(
                0,
                if (ConstraintsPacking.minWidth(constraints) != maxWidth) {
                    RangeUtils.coerceIn(MathUtils.ceilToInt(width), ConstraintsPacking.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                ConstraintsPacking.maxHeight(constraints)
            )
        }

        // copy of Compose UI's AndroidComposeView helpers (androidx.compose.ui.platform.AndroidComposeView: the accessibility-id view search before API 29, and the debug.layout system property read)
        /** Finds the view with the given accessibility id via reflection; only used before API 29. */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun findViewByAccessibilityId(view: View, id: Int): View? {
            // From API 29 the search is skipped and the result is always null.
            if (Build.VERSION.SDK_INT < 29) {
                var method: Method? = ReflectionCache.getAccessibilityViewIdMethod
                // The method is looked up once and cached in ReflectionCache, and made accessible
                // before its first invoke.
                if (method == null) {
                    method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                    ReflectionCache.getAccessibilityViewIdMethod = method
                    method.isAccessible = true
                }
                // The boxed result is compared with id. The view itself is checked before its
                // children, depth first, and the first match is returned.
                if (method!!.invoke(view) == id) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (i in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(i), id)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        /** Reads the "debug.layout" system property through reflection; false on any failure. */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                // The class and method are resolved once and cached, so later calls skip the
                // lookups.
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var getBoolean: Method? = ReflectionCache.getBooleanMethod
                if (getBoolean == null) {
                    val propertiesClass = ReflectionCache.systemPropertiesClass
                    if (propertiesClass != null) {
                        getBoolean = propertiesClass.getDeclaredMethod(
                            "getBoolean",
                            String::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } else {
                        getBoolean = null
                    }
                    ReflectionCache.getBooleanMethod = getBoolean
                }
                val result: Any?
                if (getBoolean != null) {
                    result = getBoolean.invoke(null, "debug.layout", false)
                } else {
                    result = null
                }
                // A null or non-Boolean result gives false. So does any exception from loading,
                // lookup or invoke, through the catch below.
                return (result as? Boolean) == true
            } catch (e: Exception) {
                return false
            }
        }

        // copy of media3's BundleCollectionUtil.fromBundleList (androidx.media3.common.util.BundleCollectionUtil)
        @JvmStatic
        fun decodeBundles(decoder: BundleDecoder, bundles: ArrayList<*>): RegularFrozenList {
            val empty = FrozenList.EMPTY
            // The array starts with room for 4 items.
            ArgChecks.checkNonNegative(4, "initialCapacity")
            var items = arrayOfNulls<Any>(4)
            var index = 0
            var count = 0
            while (index < bundles.size) {
                val bundle = bundles[index] as Bundle
                // `!!` makes a null result from fromBundle throw NullPointerException, which
                // aborts the whole decode.
                val item = decoder.fromBundle(bundle)!!
                val length = items.size
                val next = count + 1
                // The array grows only when the next count exceeds its length. For example the 5th
                // item grows it from 4.
                val capacity = CapacityUtils.expandedCapacity(length, next)
                if (capacity > items.size) {
                    items = items.copyOf(capacity)
                }
                items[count] = item
                index++
                count = next
            }
            // Only the first count entries form the list, so unused array slots are ignored.
            return FrozenList.fromArray(items, count)
        }

        // copy of kotlinx.serialization's capturedKClass (kotlinx.serialization.descriptors.ContextAwareKt)
        @JvmStatic
        fun capturedClass(descriptor: SerialDescriptor): ReflectClass? {
            // A contextual descriptor yields its class. A nullable wrapper is unwrapped
            // recursively, so a nullable contextual yields the same class; any other descriptor
            // yields null.
            if (descriptor is ContextualDescriptor) {
                return descriptor.kClass
            }
            if (descriptor is NullableDescriptor) {
                return capturedClass(descriptor.original)
            }
            return null
        }

        // copy of Material3's minimumInteractiveComponentSize (androidx.compose.material3.InteractiveComponentSizeKt)
        @JvmStatic
        fun minimumTouchTargetSize(modifier: UiModifier): UiModifier {
            val size = TouchTargets.MIN_SIZE
            // Width and height both come from the single MIN_SIZE value, so the minimum target is
            // square.
            return SizeModifiers.defaultMinSize(modifier, DpSizes.width(size), DpSizes.height(size), 0.0f, 12)
        }
