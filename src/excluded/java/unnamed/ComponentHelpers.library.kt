// Library-copy roles of unnamed.ComponentHelpers, set aside from it; not built.
// Libraries: Compose foundation (text selection, text input), Compose animation-core, media3 (track selection, text spans, FLAC extractor), kotlin-reflect, Guava.

package unnamed

// imports
import android.text.SpannableStringBuilder
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// DrawSelectionHandle: copy of androidx.compose.foundation.text.selection TextFieldSelectionHandle (TextFieldSelectionManager handle composable)
    @JvmStatic
    fun DrawSelectionHandle(
        isStartHandle: Boolean,
        handlesCrossed: HandleDirection,
        manager: TextManager,
        composer: UiComposer,
        changed: Int,
    ) {
        // Opens a restart group so that this call can be recomposed on its own; the matching
        // endRestartGroup below must always run, on both the execute and the skip path.
        composer.startRestartGroup(-1344558920)
        // Each parameter has a 3-bit field in changed. When a field is 0, the composer compares
        // the value itself: 4 means it differs and 2 means it is the same. isStartHandle uses bits
        // 1 to 3, handlesCrossed bits 4 to 6 and manager bits 7 to 9.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(handlesCrossed.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
        }
        // 0x93 masks bit 0 and the "same" bit of each of the three parameters. 146 is exactly
        // those three bits with bit 0 clear, so the body is skipped only when every argument is
        // known to be unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // startFlag equals 4 only when isStartHandle is known to have changed. Below, it
            // forces the remembered observer and provider to be rebuilt.
            val startFlag = dirty and 0xe
            val observerChanged = (startFlag == 4) or composer.changed(manager)
            // rememberedValue reads slots in call order, so the three remember steps (observer,
            // provider, pointer handler) must keep this order between compositions.
            var observer = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (observerChanged || observer === empty) {
                observer = HandleDragObserver(manager, isStartHandle)
                composer.updateRememberedValue(observer)
            }
            val dragObserver = observer as DragObserver
            val providerChanged = composer.changedInstance(manager) or (startFlag == 4)
            var provider = composer.rememberedValue()
            if (providerChanged || provider === empty) {
                provider = HandlePositionProvider(manager, isStartHandle)
                composer.updateRememberedValue(provider)
            }
            val positionProvider = provider as OffsetProvider
            val reversed = TextRanges.isReversed(manager.value().selection)
            // The selection is packed into one Long, with the start in the high 32 bits and the
            // end in the low 32 bits. For example, 0x0000000500000009 gives offset 5 for the start
            // handle and 9 for the end handle.
            val offset = (if (isStartHandle) manager.value().selection shr 32 else manager.value().selection and 0xffffffffL).toInt()
            val fieldState = manager.fieldState
            val layoutResult = fieldState?.layoutResult()
            // Without a layout result the handle is drawn with a line height of 0.
            val lineHeight = if (layoutResult != null) {
                LineHeights.handleLineHeight(layoutResult.layout, offset)
            } else {
                0.0f
            }
            // The pointer handler is rebuilt whenever the drag observer instance changes, which in
            // turn follows changes to manager or isStartHandle.
            val handlerChanged = composer.changedInstance(dragObserver)
            var pointerHandler = composer.rememberedValue()
            if (handlerChanged || pointerHandler === empty) {
                pointerHandler = DragPointerHandler(dragObserver, 1.toByte())
                composer.updateRememberedValue(pointerHandler)
            }
            val handler = pointerHandler as PointerInputEventHandler
            // The shift moves the change bits of isStartHandle (bits 1 to 3) and handlesCrossed
            // (bits 4 to 6) to bits 4 to 9. Those are the slots of the second and third arguments
            // of selectionHandle, and the 0x3f0 mask drops manager's bits.
            UiHelpers.selectionHandle(
                positionProvider,
                isStartHandle,
                handlesCrossed,
                reversed,
                0L,
                lineHeight,
                PointerModifiers.pointerInput(EmptyModifier.instance, dragObserver, handler),
                composer,
                (dirty shl 3) and 0x3f0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope means this group can be restarted. Its update block reruns this
        // function with the same four arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SelectionHandleRestarter(isStartHandle, handlesCrossed, manager, changed)
        }
    }

// matchesFlags: copy of androidx.media3.exoplayer.RendererCapabilities.isFormatSupported (called by the media3 DefaultTrackSelector.AudioTrackInfo copy AudioTrackCandidate)
    @JvmStatic
    fun matchesFlags(flags: Int, convertedFormat: Boolean): Boolean {

        // Only the low three bits count. For example, flags 0x1C give 4, which matches; flags 3
        // match only when convertedFormat is true.
        val applyFlags = flags and 7
        return applyFlags == 4 || (convertedFormat && applyFlags == 3)
    }

// setUniqueSpan: copy of androidx.media3.common.text.SpanUtil.addOrReplaceSpan
    @JvmStatic
    fun setUniqueSpan(spannable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        // Only spans of the new span's class that sit exactly on start..end with flag value 33 are
        // removed. Spans with another range or other flags stay, so repeated calls never stack
        // identical spans.
        val existingSpans = spannable.getSpans(start, end, span.javaClass)
        for (existingSpan in existingSpans) {
            if (spannable.getSpanStart(existingSpan) == start && spannable.getSpanEnd(existingSpan) == end && spannable.getSpanFlags(existingSpan) == 33) {
                spannable.removeSpan(existingSpan)
            }
        }
        spannable.setSpan(span, start, end, 33)
    }

// animateFloatTo, runAnimation, updateAnimationState, copyAnimationState, durationScale, animateTo, animateDecay: copy of androidx.compose.animation.core SuspendAnimation.kt (animate, Animation.callWithFrameNanos, doAnimationFrame, updateState, durationScale, AnimationState.animateTo/animateDecay); callers FloatAnimationRunner (anchored-draggable copy), SuspendCallContinuation
    @JvmStatic
    suspend fun animateFloatTo(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float = 0.0f,
        animationSpec: PreferenceUpdate = Springs.spring(0.0f, 0.0f, null, 7),
        visibilityThreshold: (Float, Float) -> Unit,
    ) {
        // The float converter turns values and velocities into AnimVector instances for the
        // animation.
        val vectorConverter = VectorConverters.floatConverter
        val toVector = vectorConverter.toVector
        // If the velocity cannot be converted, a fresh vector shaped like the initial value's
        // vector is used as the start velocity.
        val velocityVector = toVector.invoke(initialVelocity) as AnimVector?
        val startVelocity = velocityVector ?: (toVector.invoke(initialValue) as AnimVector).newInstance()
        val animation = TargetAnimation(animationSpec, vectorConverter, initialValue, targetValue, startVelocity)
        // Long.MIN_VALUE tells runAnimation to take its start time from the next frame rather than
        // from a known time.
        runAnimation(
            AnimState(vectorConverter, initialValue, startVelocity, 56),
            animation,
            Long.MIN_VALUE,
            FrameBlockLambda(visibilityThreshold, 24.toByte())
        )
    }

    @JvmStatic
    suspend fun runAnimation(
        state: AnimState,
        animation: AnimationModel,
        startTimeNanos: Long,
        block: (AnimScope) -> Unit,
    ) {
        // The value and velocity at play time 0 seed the first frame's scope, in both branches.
        val initialValue = animation.valueAt(0L)
        val initialVelocity = animation.velocityAt(0L)
        // lateInitScope starts as a placeholder. The loop below casts its value to AnimScope, so
        // by then one of the branches must have placed a scope there: the next-frame branch passes
        // it to the first frame block, and the known-start branch assigns it directly.
        val lateInitScope = ValueRef(0)
        try {
            if (startTimeNanos == Long.MIN_VALUE) {
                // Start on the next frame
                val scale = durationScale(coroutineContext)
                val frameBlock = FirstFrameLambda(lateInitScope, initialValue, animation, initialVelocity, state, scale, block)
                // For infinite animations, a context that carries an InfinitePolicyKeys element
                // makes the call throw before it waits for a frame. Finite animations wrap the
                // frame block in a FrameWrapper.
                if (animation.isInfinite()) {
                    // A policy for infinite animations in the context is not supported
                    if (coroutineContext[InfinitePolicyKeys.key] != null) {
                        throw ClassCastException()
                    }
                    UiHelpers.frameClock(coroutineContext).withFrame(frameBlock)
                } else {
                    UiHelpers.frameClock(coroutineContext).withFrame(FrameWrapper(frameBlock, 9.toByte()))
                }
            } else {
                // With a known start time, the scope is built at once. Its start and last frame
                // times are both startTimeNanos, and the first update runs without waiting for a
                // frame.
                val scope = AnimScope(
                    initialValue,
                    animation.typeConverter(),
                    initialVelocity,
                    startTimeNanos,
                    animation.targetValue(),
                    startTimeNanos,
                    CancelLambda(state, 0.toByte())
                )
                updateAnimationState(scope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                lateInitScope.value = scope
            }
            // Each iteration waits for one frame and gives it a new NextFrameLambda with the scale
            // read at that moment, so scale changes take effect on the next frame. The loop ends
            // once a frame sets runningState to false.
            while ((lateInitScope.value as AnimScope).runningState.getValue() as Boolean) {
                val scale = durationScale(coroutineContext)
                val frameBlock = NextFrameLambda(lateInitScope, scale, animation, state, block)
                if (animation.isInfinite()) {
                    if (coroutineContext[InfinitePolicyKeys.key] != null) {
                        throw ClassCastException()
                    }
                    UiHelpers.frameClock(coroutineContext).withFrame(frameBlock)
                } else {
                    UiHelpers.frameClock(coroutineContext).withFrame(FrameWrapper(frameBlock, 9.toByte()))
                }
            }
        } catch (e: CancellationException) {
            (lateInitScope.value as AnimScope?)?.runningState?.setValue(false)
            // state.isRunning is cleared only when the state's last frame time still equals this
            // scope's. A state whose last frame time differs keeps its flag, and the cancellation
            // is then rethrown.
            val scope = lateInitScope.value as AnimScope?
            if (scope != null && scope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            throw e
        }
    }

    @JvmStatic
    fun updateAnimationState(
        scope: AnimScope,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: AnimationModel,
        state: AnimState,
        block: (AnimScope) -> Unit,
    ) {
        // A duration scale of 0 jumps straight to the full duration, so the animation finishes on
        // this frame. Otherwise elapsed time is divided by the scale: starting at 1,000,000 ns, a
        // frame at 3,000,000 ns with scale 2 gives a play time of 1,000,000 ns.
        val playTimeNanos: Long = if (durationScale == 0.0f) {
            animation.durationNanos()
        } else {
            ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        }
        scope.lastFrameTimeNanos = frameTimeNanos
        val value = animation.valueAt(playTimeNanos)
        scope.valueState.setValue(value)
        scope.velocityVector = animation.velocityAt(playTimeNanos)
        // When the animation is finished at this play time, the frame time is recorded as the
        // finish time and running stops, which ends the loop in runAnimation.
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos
            scope.runningState.setValue(false)
        }
        // The state is updated before block runs, so the callback already sees the new value,
        // velocity and running flag in state.
        copyAnimationState(scope, state)
        block(scope)
    }

    @JvmStatic
    fun copyAnimationState(from: AnimScope, to: AnimState) {
        val value = from.valueState.getValue()
        to.valueState.setValue(value)
        val target = to.velocityVector
        val source = from.velocityVector
        // The target vector is filled element by element rather than replaced, with the count
        // taken from the target. The source must have at least that many elements.
        val size = target.size()
        for (index in 0 until size) {
            target.set(index, source.get(index))
        }
        to.finishedTimeNanos = from.finishedTimeNanos
        to.lastFrameTimeNanos = from.lastFrameTimeNanos
        to.isRunning = from.runningState.getValue() as Boolean
    }

    @JvmStatic
    fun durationScale(context: CoroutineContext): Float {
        // A context without a DurationScale element uses a factor of 1.
        val scale = context[DurationScaleKeys.key] as DurationScale?
        val factor = if (scale != null) {
            scale.scaleFactor()
        } else {
            1.0f
        }
        // Zero and positive factors are returned; negative ones are reported through Checks.fail.
        if (factor >= 0.0f) {
            return factor
        }
        Checks.fail("negative scale factor")
        return factor
    }

    @JvmStatic
    suspend fun AnimState.animateTo(
        targetValue: Float?,
        animationSpec: PreferenceUpdate = Springs.spring(0.0f, 0.0f, null, 7),
        initialVelocity: Boolean = false,
        onVelocityChange: (AnimScope) -> Unit = NoOpLambda(27.toByte()),
    ) {
        // The animation starts from the state's current value and velocity, so it continues
        // whatever motion the state holds.
        val currentValue = valueState.getValue()
        val converter = typeConverter
        val velocity = velocityVector

        // Continue from the last frame time for sequential animations
        runAnimation(
            this,
            TargetAnimation(animationSpec, converter, currentValue, targetValue, velocity),
            if (initialVelocity) lastFrameTimeNanos else Long.MIN_VALUE,
            onVelocityChange
        )
    }

    /**
     * The decay starts from the state's current value and velocity. When targetValue is true, it
     * continues from the state's last frame time; otherwise it waits for the next frame.
     */
    @JvmStatic
    suspend fun animateDecay(
        animation: AnimState,
        delegate: DecaySpec,
        targetValue: Boolean,
        onVelocityChange: (AnimScope) -> Unit,
    ) {
        // Get current state values
        val currentValue = animation.valueState.getValue()
        val velocity = animation.velocityVector

        // Get type converter for animation values
        val typeConverter = animation.typeConverter

        // Create decay animation using current state and provided parameters
        val decayAnimation = DecayAnimationModel(delegate, typeConverter, currentValue, velocity)

        // Run the decay animation with provided callback
        runAnimation(
            animation,
            decayAnimation,
            if (targetValue) animation.lastFrameTimeNanos else Long.MIN_VALUE,
            onVelocityChange
        )
    }

// createTypeParameters: copy of kotlin-reflect (kotlin.reflect.jvm.internal) type-parameter table building from metadata protos
    @JvmStatic
    fun createTypeParameters(
        protos: ArrayList<TypeParameterProto>,
        parent: TypeParameterTable?,
        container: DeclarationContainer?,
        loader: ClassLoader,
    ): TypeParameterTable {
        // The first pass creates every parameter without bounds, so that a bound can refer to any
        // parameter of the list, including a later one or the parameter itself, through the table.
        val parameters = ArrayList<TypeParameterInfo>(protos.size)
        for (proto in protos) {
            val owner = (container as? ClassContainer)?.let { Containers.resolve(it) } ?: container
            val name = proto.name
            val variance = TypeMapping.varianceOf(proto.variance)
            ProtoDelegates.delegate.readValue(ProtoDelegates.properties[54], proto)
            parameters.add(TypeParameterInfo(null, owner, name, variance))
        }
        // The map goes from proto id to the parameter at the same index. If two protos share an
        // id, the later one wins.
        val byId = protos.withIndex().associate { it.value.id to parameters[it.index] }
        val table = TypeParameterTable(parameters, byId, parent)
        // The second pass resolves bounds against the finished table, which already holds every
        // parameter.
        for ((index, parameter) in parameters.withIndex()) {
            val bounds = protos[index].upperBounds
            val resolved = ArrayList<Any?>(bounds.size)
            for (bound in bounds) {
                resolved.add(TypeMapping.toType(bound, loader, table, null, 8))
            }
            // Without declared bounds the parameter is bounded by the base type
            parameter.upperBounds = if (resolved.isEmpty()) listOf(BaseTypes.any) else resolved
        }
        return table
    }

// isSelectionVisible: copy of androidx.compose.foundation.text.selection TextFieldSelectionManager.isSelectionHandleInVisibleBound
    @JvmStatic
    fun isSelectionVisible(state: TextManager, isStartHandle: Boolean): Boolean {
        // Is anchor info available
        val anchorInfo = state.fieldState?.coordinates()

        // Without coordinates from the field state, a handle is never treated as visible.
        // Containment is inclusive, so a handle on the edge of the visible bounds counts as
        // visible.
        return if (anchorInfo != null) {
            // Is selection handle in bounds
            Bounds.containsInclusive(
                Bounds.visibleBounds(anchorInfo),
                state.handlePosition(isStartHandle)
            )
        } else {
            false
        }
    }

// toExtractedText: copy of androidx.compose.foundation.text.input TextFieldValue.toExtractedText
    @JvmStatic
    fun toExtractedText(value: TextValue): ExtractedText {
        val extracted = ExtractedText()
        val text = value.annotated.text
        extracted.text = text
        extracted.startOffset = 0
        // A partialStartOffset of -1 together with an end at the text length reports the whole
        // text rather than a changed range.
        extracted.partialEndOffset = text.length
        extracted.partialStartOffset = -1
        val selection = value.selection
        // Taking the min and max puts the selection in order even when it is reversed. For
        // example, a selection from 7 to 3 gives selectionStart 3 and selectionEnd 7.
        extracted.selectionStart = TextRanges.min(selection)
        extracted.selectionEnd = TextRanges.max(selection)
        // Single-line flag when the text has no line break
        extracted.flags = if (!value.annotated.text.contains('\n')) 1 else 0
        return extracted
    }

// readSeekTable: copy of androidx.media3.extractor.FlacMetadataReader.readSeekTableMetadataBlock
    @JvmStatic
    fun readSeekTable(reader: ByteReader): SeekTable {
        // The single byte before the 24-bit block length is skipped.
        reader.skip(1)
        val length = reader.readUnsignedInt24()
        val startPosition = reader.position
        val blockLength = length.toLong()
        // Each seek point takes 18 bytes
        val pointCount = length / 18
        var sampleNumbers = LongArray(pointCount)
        var offsets = LongArray(pointCount)
        for (index in 0 until pointCount) {
            val sampleNumber = reader.readLong()
            // A sample number of -1 ends the table early, and both arrays are cut to the points
            // read so far.
            if (sampleNumber == -1L) {
                sampleNumbers = sampleNumbers.copyOf(index)
                offsets = offsets.copyOf(index)
                break
            }
            sampleNumbers[index] = sampleNumber
            offsets[index] = reader.readLong()
            reader.skip(2)
        }
        // This skip always lands on the end of the block, whether the loop stopped early or the
        // length left a remainder. For example, a length of 40 reads 2 points and skips the last 4
        // bytes.
        reader.skip((startPosition + blockLength - reader.position).toInt())
        return SeekTable(sampleNumbers, offsets, false)
    }

// formatPlaceholders: copy of com.google.common.base.Strings.lenientFormat
    @JvmStatic
    fun formatPlaceholders(template: String, vararg args: Any?): String {
        // argArray is the same array as args, so the converted strings written below are what
        // later reads of args return.
        @Suppress("UNCHECKED_CAST")
        val argArray = args as Array<Any?>

        // Start with a clean state - no previous placeholders found
        var previousPlaceholderIndex = 0
        var placeholdersProcessed = 0


        // Don't let nulls mess things up
        for (index in args.indices) {
            val value = args[index]

            // Process null values safely
            argArray[index] = when (value) {
                null -> "null"
                else -> try {
                    // If toString throws, the argument is replaced by a marker that names its
                    // class, identity hash and the exception, and a warning is logged.
                    value.toString()
                } catch (e: Exception) {
                    // No matter what happens, keep going
                    "${value.javaClass.name}@${Integer.toHexString(System.identityHashCode(value))}".let { id ->
                        // Record this problem but don't let it stop us
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings",
                                "lenientToString", "Exception during lenientFormat for $id", e
                            )

                        // Add a note about what happened
                        "<$id threw ${e.javaClass.name}>"
                    }
                }
            }
        }

        // Start building our result string
        // Make room for placeholder text upfront - each arg in case gets the same as %s
        val capacity = template.length + args.size * 16
        // The 16 characters per argument are only an initial capacity; the builder still grows as
        // needed.
        val result = StringBuilder(capacity)


        // Process the entire template string
        while (placeholdersProcessed < args.size) {
            // Find the next placeholder marker
            val placeholderStart = template.indexOf("%s", previousPlaceholderIndex)

            // If there are no more placeholders, exit the loop
            if (placeholderStart == -1) {
                break
            }

            // Add everything up to this placeholder
            result.append(template, previousPlaceholderIndex, placeholderStart)

            // Each placeholder takes the next argument in order. For example, "a %s b %s" with
            // arguments 1, 2 and 3 gives "a 1 b 2", and the 3 is appended below.
            result.append(args[placeholdersProcessed++])

            // Move past this placeholder
            previousPlaceholderIndex = placeholderStart + 2
        }

        // Add any remaining text after the last placeholder
        result.append(template, previousPlaceholderIndex, template.length)

        // Arguments left over after the template's placeholders are used up are appended in square
        // brackets, so "a 1 b 2" becomes "a 1 b 2 [3]". With no arguments, the template is
        // returned unchanged, including any %s.
        if (placeholdersProcessed < args.size) {
            result.append(" [")
            result.append(args[placeholdersProcessed++])

            while (placeholdersProcessed < args.size) {
                result.append(", ")
                result.append(args[placeholdersProcessed++])
            }
            result.append(']')
        }

        return result.toString()
    }
