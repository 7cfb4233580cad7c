// Library-copy roles of unnamed.FocusHandler, set aside from it; not built.
// Libraries: Compose ui (view interop, focus), Compose foundation (text field, scrolling, fling, draggable, anchored draggable, text context menu), material3 (top app bar settle), Compose runtime (scope maps), lifecycle-runtime-compose (start/resume effects), Airship (tag actions).
// Also navigation-compose (DialogHost effect, variant 10), material3 internal (tooltip anchor semantics, variant 4) and androidx.navigationevent (handler registration, the else variant; not served).

package unnamed

// imports
import androidx.compose.ui.layout.Placeable
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.urbanairship.actions.tags.ModifyTagsAction
import java.util.concurrent.CancellationException
import kotlin.math.abs

// variant 1: copy of androidx.compose.ui.viewinterop AndroidViewBinding (binding tag read, fragment containers)
            1 -> {
                // The callback receives the view's tag from R.id.play_core_version_code, cast to
                // RootViewProvider; a view with no tag there or a tag of another type fails this
                // cast before any fragment work is done.
                val callback = second as Function1<RootViewProvider, Unit>
                val fragment = first as LayoutFragment?
                val context = third as Context
                val view = input as View
                val tag = view.getTag(R.id.play_core_version_code)
                callback.invoke(tag as RootViewProvider)
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's own child manager is tried first. If there is no fragment, or
                    // it gives no manager, the host activity's supportFragmentManager is used
                    // instead. It stays null when the context is not a FragmentHostActivity.
                    var manager = fragment?.childManager()
                    if (fragment == null || manager == null) {
                        manager = (context as? FragmentHostActivity)?.supportFragmentManager
                    }
                    // Each fragment container found under the group is handed to the formatter
                    // together with the resolved manager, which may be null.
                    Lists.forEachFragmentContainer(group, MapEntryFormatter(manager, 16))
                }
                Unit
            }

// variant 2: copy of androidx.compose.ui.viewinterop AndroidViewHolder draw block (drawBehind into the AndroidViewsHandler)
            2 -> {
                val holder = first as DrawTarget
                val composer = second as ComposerStub
                val target: View = third as DrawTarget
                val drawCanvas = (input as DrawScope).drawContext().canvas()
                // Nothing is drawn for a GONE host view, and drawingChildren is left untouched in
                // that case.
                if (holder.hostView.visibility != View.GONE) {
                    // drawingChildren is true only for the span of this draw and is reset right
                    // after. Code that checks it during target.draw can tell this pass apart from
                    // a normal draw.
                    holder.drawingChildren = true
                    val owner = composer.owner
                    val composeView = owner as? Application2
                    // Drawing happens only when the composer's owner is an Application2. Otherwise
                    // the flag is just set and cleared.
                    if (composeView != null) {
                        // The Compose canvas is turned into an android.graphics.Canvas so the
                        // plain View can draw into it.
                        val canvas: Canvas = CanvasFactory.canvasOf(drawCanvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        target.draw(canvas)
                    }
                    holder.drawingChildren = false
                }
                Unit
            }

// variant 3: copy of androidx.compose.foundation.text BasicTextField String overload onValueChange (TextFieldValue state and last text)
            3 -> {
                val onValueChange = second as Function1<Any?, Any?>
                val valueState = first as MutableValueState<EditorValue>
                val textState = third as MutableValueState<String>
                val newValue = input as EditorValue
                // The full value, including selection and composition, is always stored, even when
                // the text itself did not change.
                valueState.value = newValue
                // The comparison must run before textState is overwritten. For example, if stored
                // text "abc" is followed by a value with text "abc" and only a new selection,
                // unchanged is true and onValueChange is not called; if the text becomes "abcd",
                // the callback gets "abcd".
                val unchanged = textState.value == newValue.annotatedString.text
                val annotated = newValue.annotatedString
                textState.value = annotated.text
                if (!unchanged) {
                    onValueChange.invoke(annotated.text)
                }
                Unit
            }

// variant 6: copy of androidx.compose.foundation.gestures scroll animation consumer ("Scroll animation cancelled because scroll was not consumed")
            6 -> {
                val controller = first as DragScrollController
                val job = second as Job2
                val scrollState = third as ScrollState
                val delta = input as Float
                // The sign is -1 by default and +1 when reverseDirection is set. It is applied on
                // the way in and again on the consumed result, so consumed is compared in the same
                // direction as delta.
                var sign = -1.0f
                if (controller.reverseDirection) {
                    sign = 1.0f
                }
                val scaled = sign * delta
                val logic = controller.scrollingLogic
                // The float is turned into an offset along the controller's axis and reversed if
                // needed before it is dispatched to the scroll state's logic.
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val target = scrollState.logic
                val consumed =
                    logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scrollScope, offset, 1))) * sign
                // The animation job is cancelled when less than the full delta was consumed. For
                // example, a delta of 10 with only 4 consumed cancels the job with the message
                // shown, while a consumed value of 10 lets the animation go on.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val cancellation = CancellationException(message)
                    // initCause(null) is called on the new exception before the job is cancelled
                    // with it.
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                Unit
            }

// variant 7: copy of androidx.compose.foundation.text CoreTextField draw (TextFieldDelegate.draw: highlight, selection, TextPainter.paint)
            7 -> {
                val state = first as PlayerState2
                val selection = (second as EditorValue).selection
                val offsetMapping = third as TextLayout
                val scope = input as DrawScope
                // Without a layout result nothing is drawn, neither highlights nor text.
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val firstRange = (state.firstHighlight.value as TextRange2).packed
                    val secondRange = (state.secondHighlight.value as TextRange2).packed
                    val layout = layoutHolder.layout
                    val paragraph = layout.paragraph
                    val layoutInput = layout.input
                    val paint = state.paint
                    val selectionColor = state.selectionColor
                    // Only one highlight is painted, chosen in this order: the first highlight
                    // range in the selection color, then the second highlight range, then the
                    // editor selection. A collapsed range, where start equals end, counts as
                    // absent and lets the next one be tried.
                    if (!TextRange2.isCollapsed(firstRange)) {
                        paint.applyColor(selectionColor)
                        // Range ends are mapped from original to transformed offsets before a path
                        // is built. If both map to the same offset, no path is drawn.
                        val start = offsetMapping.mapOffset(TextRange2.start(firstRange))
                        val end = offsetMapping.mapOffset(TextRange2.end(firstRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange2.isCollapsed(secondRange)) {
                        val textColor = layoutInput.style.color()
                        // The style color is wrapped only when it differs from 16L. Otherwise the
                        // unspecified color is used as the base for the tint below.
                        val specifiedColor = if (textColor != 16L) {
                            ColorValue(textColor)
                        } else {
                            null
                        }
                        val color =
                            if (specifiedColor != null) {
                                specifiedColor.value
                            } else {
                                ColorValue.unspecified
                            }
                        // The second highlight uses the text color with its alpha multiplied by
                        // 0.2. For example, a fully opaque text color gives an alpha of 0.2.
                        paint.applyColor(ColorValue.copyAlpha(ColorValue.alpha(color) * 0.2f, color))
                        val start = offsetMapping.mapOffset(TextRange2.start(secondRange))
                        val end = offsetMapping.mapOffset(TextRange2.end(secondRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange2.isCollapsed(selection)) {
                        paint.applyColor(selectionColor)
                        val start = offsetMapping.mapOffset(TextRange2.start(selection))
                        val end = offsetMapping.mapOffset(TextRange2.end(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Clip to the layout bounds when the text overflows and is not meant to be visible outside.
                    val clip: Boolean
                    // Clipping is needed only when the layout reports visual overflow and the
                    // input's overflow setting is not 3.
                    if (layout.hasVisualOverflow() && layoutInput.overflow != 3) {
                        clip = true
                    } else {
                        clip = false
                    }
                    if (clip) {
                        val size = layout.size
                        // The bounds start at offset 0 and take the layout size. The size packs
                        // width in its high 32 bits and height in its low 32 bits as ints; each is
                        // turned into a float and their float bits are repacked the same way. For
                        // example, a width of 100 and a height of 40 become float 100.0 in the
                        // high half and 40.0 in the low half.
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat())
                                        .toLong() and 0xffffffffL)
                        )
                        // save is called only when clipping, and the matching restore below is
                        // guarded by the same flag, so the canvas save count stays balanced.
                        canvas.save()
                        PathSink.clipRect(canvas, bounds)
                    }
                    val spanStyle: Annotation = layoutInput.style.spanStyle
                    val decoration: TextIndent? = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow or draw style are replaced with the NONE and fill
                    // defaults before painting.
                    val resolvedDecoration: TextIndent = decoration ?: TextIndent.NONE
                    val shadow: ShadowStyle? = spanStyle.shadow
                    val resolvedShadow: ShadowStyle = shadow ?: ShadowStyle.NONE
                    val drawStyle: TextMotion? = spanStyle.drawStyle
                    val resolvedDrawStyle: TextMotion = drawStyle ?: FillStyle.INSTANCE
                    // Painting runs inside runCatching so that the canvas is restored first. Any
                    // failure is rethrown by getOrThrow afterwards.
                    val result = runCatching {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // With a brush, the brush path is used, with the foreground's alpha, or
                        // 1.0 when the foreground is the unspecified instance. Without a brush, a
                        // solid color is used, which falls back to the unspecified color.
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(
                                paragraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                resolvedShadow,
                                resolvedDecoration,
                                resolvedDrawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) {
                                foreground.color()
                            } else {
                                ColorValue.unspecified
                            }
                            ParagraphGroup.paintWithColor(
                                paragraph,
                                canvas,
                                color,
                                resolvedShadow,
                                resolvedDecoration,
                                resolvedDrawStyle
                            )
                        }
                    }
                    if (clip) {
                        canvas.restore()
                    }
                    result.getOrThrow()
                }
                Unit
            }

// variant 8 and its constructor: copy of androidx.compose.foundation.gestures DefaultFlingBehavior.performFling animateDecay frame block
    constructor(first: FloatSink, second: ValueProvider, third: FloatSink, scope: FlingScope) {
        // Sets the variant to 8 and stores the previous-value sink, the consumer and the velocity
        // sink that the frame block reads.
        variant = 8
        this.first = first
        this.second = second
        this.third = third
    }
            8 -> {
                val previous = first as FloatSink
                val consumer = second as ValueProvider
                val velocity = third as FloatSink
                val frame = input as AnimationFrame
                // Delta is the frame's current value minus the last value seen. For example, with
                // previous at 100 and current at 130, the delta is 30.
                val delta = (frame.currentValue.value as Number).toFloat() - previous.value
                val consumed = consumer.dispatch(delta)
                // The previous value and the velocity are updated on every frame before the cancel
                // check, so the velocity sink holds the last frame's velocity even when the
                // animation stops here.
                previous.value = (frame.currentValue.value as Number).toFloat()
                velocity.value = (frame.converter.fromVector.invoke(frame.velocityVector) as Number).toFloat()
                // The decay stops when the consumer leaves more than 0.5 unconsumed. For example,
                // a delta of 30 with 20 consumed gives 10, which is more than 0.5, so
                // cancelAnimation is called; with 29.8 consumed it goes on.
                if (abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation()
                }
                Unit
            }

// variant 9: copy of androidx.compose.foundation.text.contextmenu text context menu builder (items, classifier items on API 28+, separators)
            9 -> {
                val content = first as MenuContent
                val context = second as Context
                val host = third as MenuHost
                val builder = input as MenuBuilder
                val components = content.components
                // Components are walked by index in list order, so menu entries keep the order of
                // the content list.
                var index = 0
                val size = components.size
                while (index < size) {
                    val component = components[index]
                    if (component is MenuItem) {
                        val label = ItemLabel(component, 14)
                        var icon: RestartableComposableLambda? = null
                        // An icon lambda is built only when iconId is not 0. Items with iconId 0
                        // are added without an icon.
                        if (component.iconId != 0) {
                            val iconContent = ItemIcon(component, 0)
                            icon = RestartableComposableLambda(-1930700965, true, iconContent)
                        }
                        MenuBuilder.addItem(builder, label, icon, Handler(component, host, 29), 6)
                    } else if (component is ClassifierItem) {
                        // Classifier items are added only on API 28 and later. On older versions
                        // they are dropped without a placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassifierMenu.addClassifierItems(builder, context, component)
                        }
                    } else if (component is MenuSeparator) {
                        // Separators are added straight to the builder's entries. Components of
                        // any other type are skipped.
                        builder.entries.add(MenuEntries.SEPARATOR)
                    }
                    index++
                }
                Unit
            }

// variant 11: copy of androidx.compose.foundation.gestures.AnchoredDraggable offset node placement (lookahead anchor position)
            11 -> {
                val measureScope = first as LayoutMeasureScope
                val node = second as AnchoredNode
                val placeable = third as Placeable
                val placement = input as PlacementContext
                // During lookahead the placement uses the anchor position of the target value,
                // where the drag will settle. Otherwise it uses the current offset, which
                // requireOffset must be able to supply.
                val lookingAhead = measureScope.isLookingAhead()
                val dragState = node.dragState
                val offset = if (lookingAhead) {
                    dragState.anchors().positionOf((node.dragState.targetValueState as ShaderState).value)
                } else {
                    dragState.requireOffset()
                }
                val orientation = node.orientation
                // The offset goes to x only for a horizontal orientation and to y only for a
                // vertical one. For any other orientation value both stay 0.
                val x =
                    if (orientation == Axis.Horizontal) offset else 0f
                val y =
                    if (orientation != Axis.Vertical) 0f else offset
                // inMotionFrame is true only while placeAt runs and is reset right after.
                placement.inMotionFrame = true
                PlacementContext.placeAt(placement, placeable, ValueKt.fastRound(x), ValueKt.fastRound(y))
                placement.inMotionFrame = false
                Unit
            }

// variant 12: copy of androidx.compose.foundation.gestures DraggableNode velocity to one axis (reverseDirection, Orientation)
            12 -> {
                val consumer = first as DeltaConsumer
                val node = second as DraggableNode
                val orientation = third as Axis
                val velocity = (input as VelocityValue).packed
                // The packed velocity is multiplied by -1 on both axes when reverseDirection is
                // set, and by 1 otherwise.
                val scaled =
                    if (node.reverseDirection) UnitKt.scale(-1f, velocity) else UnitKt.scale(
                        1f,
                        velocity
                    )
                val defaults = DragDefaults.INSTANCE
                // The packed value holds x in its high 32 bits and y in its low 32 bits. Vertical
                // takes the low half, any other orientation the high half, and the chosen float
                // bits are handed to the consumer.
                val bits = if (orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32
                consumer.accept(java.lang.Float.intBitsToFloat(bits.toInt()))
                Unit
            }

// variant 14: copy of androidx.compose.material3 TopAppBar settleAppBar animateDecay block (heightOffset)
            14 -> {
                val previous = first as FloatSink
                val pair = second as TeamPair
                val velocity = third as FloatSink
                val frame = input as AnimationFrame
                // Delta is the change of the animated value since the last frame, applied to the
                // offset state through setOffset.
                val delta = (frame.currentValue.value as Number).toFloat() - previous.value
                val offsetState = pair.offsetState
                val before = offsetState.floatValue()
                pair.setOffset(before + delta)
                // Consumed is measured as the absolute change setOffset actually made to the
                // offset state. For example, a delta of 5 that moves the offset by only 2 leaves 3
                // unconsumed, which is more than 0.5, so the animation is cancelled.
                val consumed = abs(before - offsetState.floatValue())
                previous.value = (frame.currentValue.value as Number).toFloat()
                velocity.value = (frame.converter.fromVector.invoke(frame.velocityVector) as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation()
                }
                Unit
            }

// variant 16: copy of androidx.compose.ui.focus FocusOwnerImpl focus search predicate ("Focus search landed at the root.")
            16 -> {
                val origin = first as FocusNode
                val manager = third as FocusManager
                val predicate = second as Function1<FocusNode?, Any?>
                val candidate = input as FocusNode?
                if (candidate == origin) {
                    false
                } else {
                    if (candidate == manager.rootNode) {
                        Logger3.reportError("Focus search landed at the root.")
                        null
                    } else {
                        predicate.invoke(candidate) as Boolean
                    }
                }
            }

// variant 19: copy of androidx.lifecycle.compose LifecycleStartEffect (LifecycleStartStopEffectScope observer)
            19 -> {
                val owner = first as LifecycleOwner
                val effectScope = third as StartStopScope
                val callback = second as Function1<Any?, Any?>
                val disposableScope = input as DialogArgs?
                val pending = EventBatch2(0)
                // The byte 0 selects the start/stop handling in EffectObserver. The resume/pause
                // effect below passes 1.
                val observer = EffectObserver(effectScope, pending, callback, 0.toByte())
                owner.lifecycle.addObserver(observer)
                // The Disposable receives the owner, the observer and the pending batch, with 4 as
                // its variant.
                Disposable(owner, observer, pending, 4)
            }

// variant 20: copy of androidx.lifecycle.compose LifecycleResumeEffect (LifecycleResumePauseEffectScope observer)
            20 -> {
                val owner = first as LifecycleOwner
                val effectScope = third as ResumePauseScope
                val callback = second as Function1<Any?, Any?>
                val disposableScope = input as DialogArgs?
                val pending = EventBatch2(0)
                // Same setup as the start effect, but the observer's byte flag is 1 and the
                // Disposable is built with variant 5.
                val observer = EffectObserver(effectScope, pending, callback, 1.toByte())
                owner.lifecycle.addObserver(observer)
                Disposable(owner, observer, pending, 5)
            }

// variant 26: copy of com.urbanairship.actions.tags ModifyTagsAction tag-group operations by message type (Airship SDK)
            26 -> {
                val channelOperations = first as TagGroupOperations
                val contactOperations = second as TagGroupOperations
                val pending = third as LinkedHashMap<Any?, Any?>
                val messageType = input as MessageType
                val tagKeys = ModifyTagsAction.d
                // Ordinal 0 maps to the channel tag group and its operations, ordinal 1 to the
                // contact group. Any other ordinal goes through unreachable() and returns null.
                val pair = when (messageType.ordinal) {
                    0 -> {
                        Pair(TagGroupType.CHANNEL_GROUP, channelOperations)
                    }

                    1 -> {
                        Pair(TagGroupType.CONTACT_GROUP, contactOperations)
                    }

                    else -> {
                        MultiRoleHandler.unreachable()
                        return null
                    }
                }
                val groupType = pair.first
                val operations = pair.second
                // At most one ActionRef is stored per group type. A later call for the same type
                // keeps the first entry, which refers to the apply method of the operations given
                // at that time.
                if (!pending.containsKey(groupType)) {
                    pending[groupType] = ActionRef(
                        0,
                        operations,
                        TagGroupOperations::class.java,
                        "apply",
                        "apply()V",
                        0,
                        3.toByte()
                    )
                }
                // The operations for the chosen group are returned, whether or not a pending entry
                // was just added.
                operations
            }

// variant 27: copy of androidx.compose.runtime scope-map scan of a ScatterSet (Composition invalidation / observer collection)
            27 -> {
                val keys = first as Set<Any?>
                val scopeMap = second as ScopeMap
                val collected = third as EventBatch2
                // Inputs not in the key set are ignored, and so are keys with no entry in the
                // scope map.
                if (keys.contains(input)) {
                    val found = scopeMap.map.lookup(input)
                    if (found != null) {
                        // A ListenerHost holds many entries in a slot table. Any other found value
                        // is treated as a single Closeable2.
                        if (found is ListenerHost) {
                            val elements = found.elements
                            val metadata = found.metadata
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var word = metadata[group]
                                    // Words that fail this test are skipped as a whole. Words that
                                    // pass are scanned one byte at a time, low byte first,
                                    // shifting right by 8 after each slot.
                                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        // A group before the last scans 8 slots. At the last
                                        // group, (0).inv() ushr 31 is 1, so it scans 7 slots. For
                                        // example, with lastGroup 2, groups 0 and 1 scan 8 slots
                                        // and group 2 scans 7.
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        var slot = 0
                                        while (slot < slots) {
                                            if ((word and 255L) < 128L) {
                                                // The element index is group times 8 plus slot. For
                                                // example, group 1, slot 3 reads elements[11].
                                                val entry = elements[(group shl 3) + slot] as Closeable2
                                                // The output list is created the first time an entry
                                                // is found. Nothing is allocated when nothing
                                                // matches, so collected.value stays null.
                                                var list = collected.value
                                                if (list == null) {
                                                    list = ArrayList<Any?>()
                                                    collected.value = list
                                                }
                                                (list as MutableList<Any?>).add(entry)
                                            }
                                            word = word shr 8
                                            slot++
                                        }
                                        // Fewer than 8 slots means the last group was just
                                        // scanned, so the loop ends there.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            val entry = found as Closeable2
                            var list = collected.value
                            if (list == null) {
                                list = ArrayList<Any?>()
                                collected.value = list
                            }
                            (list as MutableList<Any?>).add(entry)
                        }
                    }
                }
                Unit
            }

// variant 4: copy of material3's androidx.compose.material3.internal.BasicTooltip_androidKt$anchorSemantics$1 (javap: fields
// label, scope, TooltipState; onLongClick(label) whose action launches state.show()); nothing in the tree creates this variant
            4 -> {
                val label = first as String
                val scope = second as CoroutineScope
                val tracker = third as ExecutionTracker
                val semantics = input as SemanticsScope
                // The handler gets the coroutine scope and the tracker, and is registered under
                // the label as a custom semantics action.
                val action = Handler(scope, tracker, 12)
                val properties = SemanticsSetters.delegatedProperties
                semantics.set(
                    SemanticsKeys.customAction,
                    SetterCallback(label, action)
                )
                Unit
            }

// variant 10: copy of navigation-compose's DialogHostKt$DialogHost$1$2 DisposableEffect block (javap: invoke$lambda$2$lambda$1:
// SnapshotStateList.add(entry), then onDispose$1(navigator, entry, list)); nothing in the tree creates this variant
            10 -> {
                val entries = first as SnapshotStateList<Item>
                val item = second as Item
                val host = third as EntryHost
                val effectScope = input as DialogArgs?
                entries.add(item)
                Disposable(host, item, entries, 3)
            }

// the else variant: copy of androidx.navigationevent's compose handler registration (its own message: "NavigationEventState '..'
// is already registered with a NavigationEventHandler '..'"); that library is not served here, so the match is by the message
// and its types' names only; nothing in the tree creates this variant
            else -> {
                val state = first as DeclaredSignature
                val handler = second as NavigationHandler
                val dispatcher = third as NavigationDispatcher
                val disposableScope = input as DialogArgs?
                if (state.handler == null) {
                    state.handler = handler
                    NavigationDispatcher.register(dispatcher, handler)
                    // The returned PairDisposable receives the handler and the state, with variant
                    // 6.
                    PairDisposable(handler, state, 6)
                } else {
                    CastUtils.raise(
                        "NavigationEventState '",
                        state,
                        "' is already registered with a NavigationEventHandler '",
                        handler,
                        "'."
                    )
                    null
                }
            }
