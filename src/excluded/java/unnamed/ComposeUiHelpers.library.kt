// Library-copy roles of unnamed.ComposeUiHelpers, set aside from it; not built.
// Library: Guava Preconditions/Maps, media3 MetadataUtil, kotlin-reflect (ReflectJvmMapping, type substitution), Compose foundation layout weights and ui-text rememberTextMeasurer, Google Mobile Ads debug logging.

package unnamed

import android.content.Context
import android.provider.Settings
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method

// copy of com.google.common.base.Preconditions checkPositionIndexes/badPositionIndex/checkElementIndex; callers ImmutableObjectArray (Guava copy)
    @JvmStatic
    public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The indexes are valid when 0 <= start <= end <= size. The message reports the first
        // failing check in the order start, end, then ordering: start 3, end 2, size 5 gives "end
        // index (2) must not be less than start index (3)".
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) badPositionIndex(
                    start,
                    size,
                    "start index"
                ) else if (end < 0 || end > size) badPositionIndex(
                    end,
                    size,
                    "end index"
                ) else ViewUtils.formatMessage(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                )
            )
        }
    }

    @JvmStatic
    public fun badPositionIndex(index: Int, size: Int, desc: String): String? {
        // A negative index is reported before size is examined: ("start index", -1, 4) gives
        // "start index (-1) must not be negative".
        return if (index < 0) {
            ViewUtils.formatMessage("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            // The builder capacity is the digit count plus 15, the length of "negative size: ".
            // For size -12 that is 3 + 15 = 18.
            val length = size.toString().length
            Preconditions2.throwIllegalArgument(
                StringHelpers.newBuilderFromThreeParts(StringBuilder(length + 15), "negative size: ", size)
            )
            // This line is reached only if throwIllegalArgument returns instead of throwing.
            null
        } else {
            // Here index is above size: ("end index", 7, 5) gives "end index (7) must not be
            // greater than size (5)"; index equal to size passes.
            ViewUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    @JvmStatic
    public fun checkIndex(index: Int, size: Int) {
        // Element indexes must lie in 0 until size, so index equal to size fails here though it
        // passes checkPositionIndexes. For example, index 5 with size 5 gives "index (5) must be
        // less than size (5)".
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) {
                    ViewUtils.formatMessage("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    val length = size.toString().length + 15
                    Preconditions2.throwIllegalArgument(
                        StringHelpers.newBuilderFromThreeParts(StringBuilder(length), "negative size: ", size)
                    )
                    // This return leaves the whole function, so on this path no
                    // IndexOutOfBoundsException is thrown if throwIllegalArgument returns.
                    return
                } else {
                    ViewUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
                }
            )
        }
    }


// copy of com.google.common.collect.Maps.equalsImpl; caller NullKeyTolerantMap (Guava copy)
    @JvmStatic
    public fun mapEntriesEqual(other: Any?, entries: Map<*, *>): Boolean {
        // Identity returns true before any entry comparison.
        if (entries === other) {
            return true
        }
        // Any Map is compared by its entry set, so maps of different classes with the same
        // mappings are equal; null and non-Map values give false.
        return if (other is Map<*, *>) {
            entries.entries == other.entries
        } else {
            false
        }
    }


// copy of androidx.media3.extractor.mp4.MetadataUtil parseTextAttribute/parseIntegerAttribute/parseUint8Attribute/parseIndexAndCountAttribute
    @JvmStatic
    public fun parseTextAttribute(
        type: Int,
        name: String,
        data: ParsableByteArray
    ): TopicTagOnClickData? {
        // The first int is the atom size. The 16 subtracted below covers the two ints read here
        // and the 8 bytes skipped, so a 27-byte atom holds an 11-byte string.
        val length = data.readInt()
        // 1684108385 is the "data" atom type
        return if (data.readInt() == 1684108385) {
            data.skipBytes(8)
            val text = data.readString(length - 16)
            TopicTagOnClickData(
                name,
                null,
                ColorUtils2.valueOf(text)
            )
        } else {
            // A non-data atom consumes only the 8 bytes already read before null is returned.
            MediaTracker.warn(
                "MetadataUtil",
                "Failed to parse text attribute: " + BufferingStateHandler.atomTypeName(type)
            )
            null
        }
    }

    @JvmStatic
    public fun parseIntAttribute(data: ParsableByteArray): Int {
        val length = data.readInt()
        // -1 marks failure; every read below is unsigned, so a successful value is never negative.
        var attrType = -1

        if (data.readInt() == 1684108385) {
            data.skipBytes(8)
            val payloadSize = length - 16

            // The payload size picks the width: 1, 2 or 3 bytes are read unsigned. 4 bytes are
            // read only when the first byte's top bit is clear, checked by peeking data.data at
            // position without advancing. An atom size of 18 gives a 2-byte read; any other size
            // leaves -1.
            if (payloadSize == 1) {
                attrType = data.readUnsignedByte()
            } else if (payloadSize == 2) {
                attrType = data.readUnsignedShort()
            } else if (payloadSize == 3) {
                attrType = data.readUnsignedInt24()
            } else if (payloadSize == 4 && (data.data[data.position].toInt() and 0x80) == 0) {
                attrType = data.readUnsignedIntToInt()
            }
        }

        // Every failure path ends here with the same warning: a non-data atom, an unsupported
        // size, or a 4-byte value with the top bit set.
        if (attrType == -1) {
            MediaTracker.warn("MetadataUtil", "Failed to parse data atom to int")
        }

        return attrType
    }

    @JvmStatic
    public fun parseUint8Attribute(
        type: Int,
        name: String,
        data: ParsableByteArray,
        isCoverArt: Boolean,
        isBooleanAttribute: Boolean
    ): MetadataFrame? {
        var value = parseIntAttribute(data)
        if (isBooleanAttribute) {
            // Any positive value clamps to 1, e.g. 5 becomes 1, while -1 stays -1 so failure is
            // still detected.
            value = minOf(1, value)
        }

        // Zero counts as a successful value.
        return if (value >= 0) {
            // Both results carry the value as a decimal string; the non-cover-art path also passes
            // "und" as the language.
            if (isCoverArt) {
                TopicTagOnClickData(name, null, ColorUtils2.valueOf(Integer.toString(value)))
            } else {
                LanguageTextFrame("und", name, Integer.toString(value))
            }
        } else {
            MediaTracker.warn("MetadataUtil", "Failed to parse uint8 attribute: " + BufferingStateHandler.atomTypeName(type))
            null
        }
    }

    @JvmStatic
    public fun parseIndexCount(type: Int, name: String, data: ParsableByteArray): TopicTagOnClickData? {
        // The first int is the atom size. 22 is the minimum: 8 for the two ints, 10 skipped, then
        // 2 for the index and 2 for the count.
        val startPosition = data.readInt()
        var value: String? = null

        if (data.readInt() == 1684108385 && startPosition >= 22) {
            // The 10 skipped bytes are the 8 remaining header bytes plus 2 bytes before the index.
            data.skipBytes(10)
            val index = data.readUnsignedShort()
            // Index 0 yields null. Count 0 keeps just the index: index 3 with count 12 gives
            // "3/12", and index 3 with count 0 gives "3".
            if (index > 0) {
                value = "" + index
                val count = data.readUnsignedShort()
                if (count > 0) {
                    value = "$value/$count"
                }
            }
        }

        return if (value == null) {
            MediaTracker.warn("MetadataUtil", "Failed to parse index/count attribute: " + BufferingStateHandler.atomTypeName(type))
            null
        } else {
            TopicTagOnClickData(name, null, ColorUtils2.valueOf(value))
        }
    }

// copy of kotlin.reflect.jvm.ReflectJvmMapping (javaConstructor, javaField, javaMethod; KCallable lookup by Java method)
    @JvmStatic
    public fun findMatchingFunction(interfaces: Collection<*>, method: Method): Getter? {
        // Two passes make a candidate with the Java method's own name win over one that maps to
        // the same method under another name; non-Getter elements are ignored.
        for (candidate in interfaces) {
            if (candidate is Getter && candidate.getName() == method.name && getJavaMethod(candidate) == method) {
                return candidate
            }
        }

        // Fall back to a function with another name that maps to the same Java method
        for (candidate in interfaces) {
            if (candidate is Getter && candidate.getName() != method.name && getJavaMethod(candidate) == method) {
                return candidate
            }
        }

        return null
    }

    @JvmStatic
    public fun getJavaConstructor(descriptor: Getter): Constructor<*>? {
        // The result is null when no callable implementation is found or its caller's member is
        // not a Constructor.
        val reflectJavaElement = ClassReflector.asCallableImpl(descriptor)
        val member: Member? = reflectJavaElement?.caller()?.member()
        return member as? Constructor<*>
    }

    @JvmStatic
    public fun getJavaField(descriptor: PropertyRef): Field? {
        val typeInfo = ClassReflector.asPropertyImpl(descriptor)
        // The result is null when no property implementation is found or it has no Java field.
        return typeInfo?.javaField()
    }

    @JvmStatic
    public fun getJavaMethod(descriptor: Getter): Method? {
        val callable = ClassReflector.asCallableImpl(descriptor)
        // A ClassDescriptor callable answers directly; any other callable falls back to its
        // caller's member, which gives null unless that member is a Method.
        val function = callable as? ClassDescriptor
        if (function != null) {
            return function.javaMethod()
        }
        val member: Member? = callable?.caller()?.member()
        return member as? Method
    }


// copy of kotlin-reflect type enhancement wrapping (TypeWithEnhancement getEnhancement/wrapEnhancement); callers NotNullTypeWrapper, WarningAnnotatedType, EnhancedTypeWrapper (kotlin-reflect copies)
    @JvmStatic
    public fun unwrapDelegate(type: TypeLike): TypeLike? {
        // Only a FlowAdapterDelegate yields an inner type; any other type gives null, and
        // applySubstitution then returns the substitutor unchanged.
        return if (type is FlowAdapterDelegate) type.inner() else null
    }

    @JvmStatic
    public fun withSubstitution(
        substitutor: ExpressionTypeBase,
        delegate: TypeLike
    ): ExpressionTypeBase? {
        return applySubstitution(substitutor, unwrapDelegate(delegate))
    }

    @JvmStatic
    public fun applySubstitution(substitutor: ExpressionTypeBase, delegate: TypeLike?): ExpressionTypeBase? {
        // Recursion through origin strips every FlowAdapterDelegate layer from the substitutor
        // before any wrapping.
        if (substitutor is FlowAdapterDelegate) {
            return applySubstitution(substitutor.origin(), delegate)
        }
        // Nothing is wrapped when the delegate is null or equals the substitutor. Otherwise
        // DescriptorBase and TypeWrapper each get their own wrapper class, and any other kind
        // reaches noBranchMatched and returns null.
        if (delegate != null && !delegate.equals(substitutor)) {
            when (substitutor) {
                is DescriptorBase -> return Wrapper(substitutor, delegate)
                is TypeWrapper -> return TypeWrapperSub(substitutor, delegate)
            }
            UnreachableErrors.noBranchMatched()
            return null
        }
        return substitutor
    }


// copy of androidx.compose.foundation.layout RowColumnParentData weight lookup (rowColumnParentData, weight); caller RowMeasurePolicy (Compose copy)
    @JvmStatic
    public fun getFloatState(toDouble: LayoutMeasurer): FloatBooleanState? {
        // The as? cast gives null when parentData is null or of another type.
        val asCharSource = toDouble.parentData() as? FloatBooleanState
        return asCharSource
    }

    @JvmStatic
    public fun floatValueOrZero(state: FloatBooleanState?): Float {
        // A missing state reads as 0.
        if (state != null) {
            return state.value
        }
        return 0.0f
    }


// copy of androidx.compose.ui.text.rememberTextMeasurer (LocalFontFamilyResolver, LocalDensity, LocalLayoutDirection, cache size 8)
    @JvmStatic
    public fun rememberSearchState(composer: Composer): SearchState {
        val motionEnabled = composer.consume(CompositionLocals.localFontResolver) as FontResolver
        val focusManager = composer.consume(CompositionLocals.localDensity) as ScreenDensity
        val direction = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDir
        // Plain or, not ||, makes every changed call run on each composition. Each call records
        // its argument in a slot, and short-circuiting would skip slots and misalign the ones
        // after.
        val invalid = composer.changed(motionEnabled) or composer.changed(focusManager) or
                composer.changedInt(direction.ordinal) or composer.changedInt(8)
        var remembered = composer.rememberedValue()
        // A new SearchState is built when any input changed or nothing is stored yet; otherwise
        // the stored one is returned.
        if (invalid || remembered === Composer.Empty) {
            remembered = SearchState(motionEnabled, focusManager, direction)
            composer.updateRememberedValue(remembered)
        }
        return remembered as SearchState
    }


// copy of the Google Mobile Ads SDK debug-logging enablement update (AdDebugLogUpdater.updateEnablement)
    @JvmStatic
    public fun updateAdDebugLogging(context: Context) {
        // The flag gates the whole update; when it is false, nothing is read or logged.
        if (URLSpanNoUnderline.flag.get() as Boolean) {
            val setting: Int
            try {
                // The setting defaults to 0, so a device without it counts as disabled; any
                // exception is logged and ends the call.
                setting = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
            } catch (e: Exception) {
                AdLog.error("Fail to determine debug setting.", e)
                return
            }
            if (setting != 0) {
                // The enabled state is read under AdDebugState.lock; when it is already true, no
                // task is started.
                val isUpdated = synchronized(AdDebugState.lock) { AdDebugState.enabled }

                if (!isUpdated) {
                    // The task is logged and handed to TaskTracking under a label, and the
                    // function returns without waiting for it.
                    val task = AdDebugClient(context).updateEnablement()
                    AdLog.info("Updating ad debug logging enablement.")
                    TaskTracking.track(task, "AdDebugLogUpdater.updateEnablement")
                    return
                }
            }
        }
    }
