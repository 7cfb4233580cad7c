package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object ComponentHelpers {
    @JvmStatic
    fun ShowItemList(
        title: String,
        items: ArrayList<Any?>,
        onItemClick: (Any?) -> Unit,
        headerContent: ContentLambda,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(697077897)
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(items)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128)
        // Each argument owns a 3-bit slot from bit 1 up, holding 4 when changed and 2 when
        // unchanged. 0x493 keeps bit 0 and the value-2 bit of each of the four slots, and the
        // result equals 1170 (0x492) only when every slot has that bit set and bit 0 is clear, the
        // one case passed as skippable.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // Row node
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = EmptyModifier.instance
            val materialized = composer.materialize(modifier)
            composer.startReusableNode()
            val factory = UiNodes.nodeFactory
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Box node holding the header content
            val boxModifier = SizeModifiers.fillFraction(modifier, 0.08f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentLocalMap()
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocalMap)
            OutlinedCalls.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, boxMaterialized, setModifier)
            ContentCalls.invokeContent(6, headerContent, composer, true)

            val typographyLocal = TypographyLocals.local
            StateUtils.itemList(
                title,
                items,
                (composer.consume(typographyLocal) as TypeScale).large.style.size,
                (composer.consume(typographyLocal) as TypeScale).medium.style.size,
                (composer.consume(typographyLocal) as TypeScale).small.style.size,
                (composer.consume(PaletteLocals.local) as ColorPalette).accent,
                onItemClick,
                composer,
                (dirty and 0x7e) or ((dirty shl 12) and 0x380000)
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The scope gets the original arguments and the caller's changed value, not dirty, for
            // later restarts.
            scope.updateBlock = ItemListRestarter(title, items, onItemClick, headerContent, changed, 12.toByte())
        }
    }

    @JvmStatic
    fun DrawSelectionHandle(
        isStartHandle: Boolean,
        handlesCrossed: HandleDirection,
        manager: TextManager,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1344558920)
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
        // Same test over three slots: 0x93 against 146 (0x92).
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val startFlag = dirty and 0xe
            // Observer and position provider both capture isStartHandle and manager, so they are
            // rebuilt when either changes.
            val observerChanged = (startFlag == 4) or composer.changed(manager)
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
            // selection packs the start in the upper 32 bits and the end in the lower 32; the
            // start handle reads the upper half, the end handle the lower.
            val offset = (if (isStartHandle) manager.value().selection shr 32 else manager.value().selection and 0xffffffffL).toInt()
            val fieldState = manager.fieldState
            val layoutResult = fieldState?.layoutResult()
            // Before a layout exists the handle gets a line height of 0.
            val lineHeight = if (layoutResult != null) {
                LineHeights.handleLineHeight(layoutResult.layout, offset)
            } else {
                0.0f
            }
            val handlerChanged = composer.changedInstance(dragObserver)
            var pointerHandler = composer.rememberedValue()
            // The pointer handler wraps the drag observer, so it is rebuilt only when that
            // observer instance changes.
            if (handlerChanged || pointerHandler === empty) {
                pointerHandler = DragPointerHandler(dragObserver, 1.toByte())
                composer.updateRememberedValue(pointerHandler)
            }
            val handler = pointerHandler as PointerInputEventHandler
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
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SelectionHandleRestarter(isStartHandle, handlesCrossed, manager, changed)
        }
    }

    @JvmStatic
    fun ShowTopicHeader(
        topicTitle: String,
        topicUrl: String?,
        topicDescription: String?,
        queryPageResults: PrimaryAction?,
        pgPageResults: SecondaryAction?,
        onSearch: () -> Unit,
        onPageSearch: () -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(2066247170)
        val dirty = changed or (if (composer.changed(topicTitle)) 4 else 2) or (if (composer.changed(topicUrl)) 32 else 16) or
            (if (composer.changed(topicDescription)) 256 else 128) or (if (composer.changed(queryPageResults)) 2048 else 1024) or
            (if (composer.changed(pgPageResults)) 16384 else 8192) or (if (composer.changedInstance(onSearch)) 131072 else 65536) or
            (if (composer.changedInstance(onPageSearch)) 1048576 else 524288)
        // Same test over seven slots: 0x92493 keeps bit 0 and the value-2 bit of each slot, and
        // 599186 is 0x92492.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            val modifier = EmptyModifier.instance
            val taggedModifier = TestTags.testTag(modifier, "TopicHeader")
            AppTheme.spacing(composer)
            val rowAlignment = Alignments.centerVertically
            val columnArrangement = SpacedArrangement(4.0f, false, IndexedLambda(9.toByte()))
            val columnAlignment = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = composer.materialize(taggedModifier)
            composer.startReusableNode()
            val factory = UiNodes.nodeFactory
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Each branch opens a group with its own key so the composer can tell which branch ran
            // on the previous pass; the empty groups keep that structure when nothing is shown.
            if (topicDescription == null) {
                composer.startReplaceGroup(165027534)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(165027535)
                AppTheme.sizes(composer)
                val imageModifier = SizeModifiers.size(modifier, 56.0f)
                // topicDescription is passed as the image source, drawn at size 56 with crop
                // scaling.
                RemoteImages.image(
                    topicDescription, null, 1.0f, null, ContentScales.crop, null, imageModifier, null, null, false,
                    ImagePlaceholders.fallback, null, composer, 27696, 6, 2976
                )
                AppTheme.spacing(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                composer.endGroup(false)
            }

            val titleFlag = dirty and 0xe
            // The semantics block captures only the title and URL, so it is rebuilt when either
            // slot reports 4, changed.
            val semanticsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if (titleFlag == 4) 1 else 0)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsChanged != 0 || semanticsBlock === UiComposer.Empty) {
                semanticsBlock = HeaderSemantics(topicTitle, topicUrl, 1.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val textModifier = SemanticsModifiers.semantics(modifier, semanticsBlock as (Any?) -> Unit)
            val textPolicy = ColumnPolicies.columnPolicy(Arrangements.top, columnAlignment, composer, 0)
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocalMap = composer.currentLocalMap()
            val textMaterialized = composer.materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, textPolicy, setPolicy)
            NodeUpdater.set(composer, textLocalMap, setLocalMap)
            OutlinedCalls.setKeyHash(textKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, textMaterialized, setModifier)
            TextViews.text(
                topicTitle, null, AppTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).base.title, composer, titleFlag, 0, 131066
            )
            if (topicUrl == null) {
                composer.startReplaceGroup(134145367)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(134145368)
                TextViews.text(
                    topicUrl, null, AppTheme.colors(composer).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyles(composer).caption, composer, 0, 0, 131066
                )
                composer.endGroup(false)
            }
            // Closes the text column node; the outer column is closed after the action row.
            composer.endGroup(true)

            if (queryPageResults == null && pgPageResults == null) {
                composer.startReplaceGroup(167177354)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(166269209)
                AppTheme.spacing(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                AppTheme.spacing(composer)
                val actionRowPolicy = RowPolicies.rowPolicy(
                    SpacedArrangement(10.0f, true, IndexedLambda(10.toByte())), rowAlignment, composer, 48
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, actionRowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                OutlinedCalls.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                if (queryPageResults == null) {
                    composer.startReplaceGroup(-1237564711)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1237564710)
                    // Shifting by 9 moves the onSearch slot from bits 16 to 18 to bits 7 to 9, the
                    // slot of the third chip argument.
                    ActionChips.chip(queryPageResults.label, null, onSearch, composer, (dirty shr 9) and 0x380)
                    composer.endGroup(false)
                }
                if (pgPageResults == null) {
                    composer.startReplaceGroup(-1237274272)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1237274271)
                    val icon = pgPageResults.icon
                    // The same shift moves the onPageSearch slot from bits 19 to 21 to bits 10 to
                    // 12, the slot of the fourth secondaryAction argument.
                    UiHelpers.secondaryAction(pgPageResults.label, null, icon, onPageSearch, composer, (dirty shr 9) and 0x1c00)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // The first call closes the action row node, the second the replace group opened
                // above it.
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TopicHeaderRestarter(
                topicTitle, topicUrl, topicDescription, queryPageResults, pgPageResults, onSearch, onPageSearch, changed
            )
        }
    }

    @JvmStatic
    fun BindSwipeState(
        swipeableState: PagerModel,
        onAction: (Any?) -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(871292573)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(swipeableState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 32 else 16)
        }
        // Same test over two slots: 0x13 against 18 (0x12).
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val empty = UiComposer.Empty
            // lastEvent and firstLoad are remembered without keys, so they survive changes to
            // swipeableState and onAction.
            var lastEvent = composer.rememberedValue()
            if (lastEvent === empty) {
                lastEvent = StateUtils.stateOf(PageEvent(null, false, false, null, 63))
                composer.updateRememberedValue(lastEvent)
            }
            val lastEventState = lastEvent as MutableValue
            var firstLoad = composer.rememberedValue()
            if (firstLoad === empty) {
                firstLoad = StateUtils.stateOf(true)
                composer.updateRememberedValue(firstLoad)
            }
            val firstLoadState = firstLoad as MutableValue
            val isFirstLoad = firstLoadState.getValue() as Boolean
            // stateFlag maps the swipeableState slot so that only an undetermined slot exceeds 4:
            // slot 0 gives 6, 2 gives 4, 4 gives 2 and 6 gives 0. Only then is the composer asked;
            // otherwise the state counts as changed just when its slot is exactly 4.
            val stateFlag = (dirty and 0xe) xor 6
            val previousChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
            var previous = composer.rememberedValue()
            if (previousChanged || previous === empty) {
                previous = StateUtils.stateOf(null)
                composer.updateRememberedValue(previous)
            }
            val previousState = previous as MutableValue
            var direction = ScrollDirection.None
            val scrolling = swipeableState.scrollState.isScrolling()
            val pageCount = swipeableState.pageCount
            val currentPage = swipeableState.currentPage
            if (scrolling) {
                composer.startReplaceGroup(189155537)
                val startChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
                // The page at the moment scrolling is seen is captured and kept while the swipe
                // state is unchanged, giving the derived state a fixed starting page.
                var startPage = composer.rememberedValue()
                if (startChanged || startPage === empty) {
                    val page = currentPage.intValue()
                    val holder = IntHolder(page)
                    composer.updateRememberedValue(holder)
                    startPage = holder
                }
                val startPageHolder = startPage as IntHolder
                val derivedChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
                var derived = composer.rememberedValue()
                if (derivedChanged || derived === empty) {
                    derived = DerivedStates.derived(PagerLambda(swipeableState, startPageHolder, 22.toByte()))
                    composer.updateRememberedValue(derived)
                }
                val value = (derived as StateValue).getValue() as Boolean?
                if (value != null) {
                    // Only a change of the scroll direction produces a new direction
                    if (value != previousState.getValue()) {
                        direction = if (value) ScrollDirection.Backward else ScrollDirection.Forward
                        previousState.setValue(value)
                    }
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(189474527)
                composer.endGroup(false)
                // Forgetting the last direction when scrolling stops makes the next scroll report
                // its direction even if it matches the previous one.
                previousState.setValue(null)
            }
            // The first-load flag is set only for a forward scroll while isFirstLoad holds; the
            // end flag only after the first load, when the pager cannot scroll further forward.
            val event = PageEvent(
                direction,
                isFirstLoad && direction == ScrollDirection.Forward,
                !isFirstLoad && !swipeableState.canScrollForward(),
                if (pageCount.intValue() == 0) 0.0f else (currentPage.intValue() / pageCount.intValue()).toFloat(),
                3
            )
            // The effect is rebuilt for every new event instance or a changed onAction slot.
            val eventChanged = composer.changedInstance(event) or ((dirty and 0x70) == 32)
            var effect = composer.rememberedValue()
            if (eventChanged || effect === empty) {
                val pageEffect = PageEventEffect(event, onAction, lastEventState, firstLoadState, 2.toByte())
                composer.updateRememberedValue(pageEffect)
                effect = pageEffect
            }
            @Suppress("UNCHECKED_CAST")
            Effects.sideEffect(effect as () -> Unit, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwipeStateRestarter(0.toByte(), changed, swipeableState, onAction)
        }
    }

    @JvmStatic
    fun ThemedContent(configProvider: ThemeSource, content: (Any?) -> Unit, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-329914137)
        val dirty = (if (composer.changedInstance(configProvider)) 4 else 2) or changed or
            (if (composer.changedInstance(content)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val mode = ColorMode.Theme
            ThemeProvider.provide(
                ThemeConfig(mode, mode, null, null, null, null, null, 252),
                ComposableLambdas.composableLambda(-1510793437, ThemedContentLambda(configProvider, content, 2.toByte()), composer),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ThemedContentLambda(configProvider, content, changed, 3.toByte())
        }
    }

    @JvmStatic
    fun matchesFlags(flags: Int, convertedFormat: Boolean): Boolean {

        // Only the low three bits count: 4 always matches, 3 only when convertedFormat is set.
        // Example: flags 0x13 match only with convertedFormat.
        val applyFlags = flags and 7
        return applyFlags == 4 || (convertedFormat && applyFlags == 3)
    }

    @JvmStatic
    fun setUniqueSpan(spannable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        // Only a span of the same class covering exactly start to end with flag 33, the flag used
        // below, is replaced; overlapping or differently flagged spans stay, so repeated calls
        // never stack identical spans.
        val existingSpans = spannable.getSpans(start, end, span.javaClass)
        for (existingSpan in existingSpans) {
            if (spannable.getSpanStart(existingSpan) == start && spannable.getSpanEnd(existingSpan) == end && spannable.getSpanFlags(existingSpan) == 33) {
                spannable.removeSpan(existingSpan)
            }
        }
        spannable.setSpan(span, start, end, 33)
    }

    @JvmStatic
    suspend fun animateFloatTo(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float = 0.0f,
        animationSpec: PreferenceUpdate = Springs.spring(0.0f, 0.0f, null, 7),
        visibilityThreshold: (Float, Float) -> Unit,
    ) {
        val vectorConverter = VectorConverters.floatConverter
        val toVector = vectorConverter.toVector
        val velocityVector = toVector.invoke(initialVelocity) as AnimVector?
        val startVelocity = velocityVector ?: (toVector.invoke(initialValue) as AnimVector).newInstance()
        val animation = TargetAnimation(animationSpec, vectorConverter, initialValue, targetValue, startVelocity)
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
        val initialValue = animation.valueAt(0L)
        val initialVelocity = animation.velocityAt(0L)
        val lateInitScope = ValueRef(0)
        try {
            // Long.MIN_VALUE is the sentinel for no known start time: the scope is then built
            // inside the first frame callback, otherwise it is built now from the given start
            // time.
            if (startTimeNanos == Long.MIN_VALUE) {
                // Start on the next frame
                val scale = durationScale(coroutineContext)
                val frameBlock = FirstFrameLambda(lateInitScope, initialValue, animation, initialVelocity, state, scale, block)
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
            // lateInitScope must hold an AnimScope here; on the Long.MIN_VALUE path only the first
            // frame block can have put it there.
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
            val scope = lateInitScope.value as AnimScope?
            if (scope != null && scope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            // Rethrowing keeps the cancellation propagating to the caller.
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
        // A scale of 0 jumps straight to the full duration so the animation finishes on this
        // frame. Otherwise elapsed time is divided by the scale: a start of 1_000_000 ns, a frame
        // at 3_000_000 ns and a scale of 2 give a play time of 1_000_000 ns.
        val playTimeNanos: Long = if (durationScale == 0.0f) {
            animation.durationNanos()
        } else {
            ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        }
        scope.lastFrameTimeNanos = frameTimeNanos
        val value = animation.valueAt(playTimeNanos)
        scope.valueState.setValue(value)
        scope.velocityVector = animation.velocityAt(playTimeNanos)
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos
            scope.runningState.setValue(false)
        }
        // The state is updated before block runs so the callback sees this frame's values.
        copyAnimationState(scope, state)
        block(scope)
    }

    @JvmStatic
    fun copyAnimationState(from: AnimScope, to: AnimState) {
        val value = from.valueState.getValue()
        to.valueState.setValue(value)
        val target = to.velocityVector
        val source = from.velocityVector
        val size = target.size()
        // Copies element by element into the existing target vector, sized by the target; the
        // source must have at least as many elements.
        for (index in 0 until size) {
            target.set(index, source.get(index))
        }
        to.finishedTimeNanos = from.finishedTimeNanos
        to.lastFrameTimeNanos = from.lastFrameTimeNanos
        to.isRunning = from.runningState.getValue() as Boolean
    }

    @JvmStatic
    fun durationScale(context: CoroutineContext): Float {
        val scale = context[DurationScaleKeys.key] as DurationScale?
        val factor = if (scale != null) {
            scale.scaleFactor()
        } else {
            1.0f
        }
        // Zero is accepted and makes updateAnimationState finish at once; only a negative factor
        // is reported through Checks.fail, and it is still returned if fail returns.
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

    @JvmStatic
    fun createTypeParameters(
        protos: ArrayList<TypeParameterProto>,
        parent: TypeParameterTable?,
        container: DeclarationContainer?,
        loader: ClassLoader,
    ): TypeParameterTable {
        val parameters = ArrayList<TypeParameterInfo>(protos.size)
        for (proto in protos) {
            val owner = (container as? ClassContainer)?.let { Containers.resolve(it) } ?: container
            val name = proto.name
            val variance = TypeMapping.varianceOf(proto.variance)
            ProtoDelegates.delegate.readValue(ProtoDelegates.properties[54], proto)
            parameters.add(TypeParameterInfo(null, owner, name, variance))
        }
        // Maps each proto id to the parameter built at the same index; with duplicate ids the
        // later one wins.
        val byId = protos.withIndex().associate { it.value.id to parameters[it.index] }
        // The table is created before any bound is resolved so a bound can refer to any parameter
        // of this list, including itself or a later one.
        val table = TypeParameterTable(parameters, byId, parent)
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

    @JvmStatic
    fun isSelectionVisible(state: TextManager, isStartHandle: Boolean): Boolean {
        // Is anchor info available
        val anchorInfo = state.fieldState?.coordinates()

        // A field without coordinates has no visible handle. The bounds check is inclusive, so a
        // handle on the edge counts as visible.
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

    @JvmStatic
    fun entryFor(key: TypeKey): TypeEntry {
        // A miss delegates to TypeEntries.create; this method stores nothing in the cache.
        val cached = TypeCaches.cache.get(key) as TypeEntry?
        if (cached == null) {
            return TypeEntries.create(key)
        }
        return cached
    }

    @JvmStatic
    fun toExtractedText(value: TextValue): ExtractedText {
        val extracted = ExtractedText()
        val text = value.annotated.text
        extracted.text = text
        extracted.startOffset = 0
        extracted.partialEndOffset = text.length
        // -1 marks the text as reported in full rather than as a changed range.
        extracted.partialStartOffset = -1
        val selection = value.selection
        // min and max keep selectionStart not above selectionEnd even for a reversed selection.
        extracted.selectionStart = TextRanges.min(selection)
        extracted.selectionEnd = TextRanges.max(selection)
        // Single-line flag when the text has no line break
        extracted.flags = if (!value.annotated.text.contains('\n')) 1 else 0
        return extracted
    }

    @JvmStatic
    fun parsePreferencePath(context: Context, path: String?): PreferenceLocation? {
        // Null or empty paths yield null. "key" alone uses the file named after the package plus
        // "_preferences", "file/key" names both, and three or more segments yield null.
        if (!TextUtils.isEmpty(path)) {
            val parts = path!!.split("/")
            val fileName: String
            val key: String
            if (parts.size == 1) {
                val packageName: String? = context.packageName
                key = parts[0]
                fileName = packageName.toString() + "_preferences"
            } else {
                if (parts.size != 2) {
                    return null
                }
                fileName = parts[0]
                key = parts[1]
            }
            // An empty segment, as in "/key" or "file/", also yields null.
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
                return PreferenceLocation(fileName, key, 20.toByte())
            }
        }
        return null
    }

    @JvmStatic
    fun readSeekTable(reader: ByteReader): SeekTable {
        // Skips one byte before the 24-bit block length.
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
            // A sample number of -1 ends the table early; both arrays are cut to the points read
            // so far.
            if (sampleNumber == -1L) {
                sampleNumbers = sampleNumbers.copyOf(index)
                offsets = offsets.copyOf(index)
                break
            }
            sampleNumbers[index] = sampleNumber
            offsets[index] = reader.readLong()
            reader.skip(2)
        }
        // Moves to the end of the block whatever the loop consumed, so an early stop or trailing
        // bytes still leave the reader just past this block.
        reader.skip((startPosition + blockLength - reader.position).toInt())
        return SeekTable(sampleNumbers, offsets, false)
    }

    @JvmStatic
    fun formatPlaceholders(template: String, vararg args: Any?): String {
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
        // The buffer is sized for the template plus 16 characters per argument; longer output just
        // grows the builder.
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

            result.append(args[placeholdersProcessed++])

            // Move past this placeholder
            previousPlaceholderIndex = placeholderStart + 2
        }

        // Add any remaining text after the last placeholder
        result.append(template, previousPlaceholderIndex, template.length)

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

    @JvmStatic
    fun formatRemainingTime(endTimeMillis: Long, resources: Resources): String? {
        // 0 means nothing to show and yields null.
        if (endTimeMillis == 0L) {
            return null
        }

        // Example: 90_061_000 ms gives 1 day, 1 hour and 1 minute; hours wrap at 24 and minutes at
        // 60.
        val hours = endTimeMillis / (1000 * 60 * 60) % 24
        val days = endTimeMillis / (1000 * 60 * 60 * 24)
        val minutes = (endTimeMillis / (1000 * 60)) % 60

        val hourString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_hour, hours.toInt())
        val minuteString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_minute, minutes.toInt())

        val builder = StringBuilder()
        // The day part appears only for at least one full day; hours and minutes are always
        // written, even when 0.
        if (days > 0) {
            val daysString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_day, days.toInt())
            builder.append(days)
            builder.append(" ").append(daysString).append(" ")
        }
        builder.append(hours)
        builder.append(" ")
        builder.append(hourString)
        builder.append(" ")
        builder.append(minutes)
        builder.append(" ")
        builder.append(minuteString)
        builder.append(" ")
        builder.append("remaining")

        return builder.toString()
    }
}
