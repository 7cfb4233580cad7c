package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import com.urbanairship.Airship
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.Result

/**
 * One Function2 serves many call sites: `kind` picks the branch and `captured` is cast to that
 * branch's type, so a mismatched pair fails with ClassCastException. Any kind not listed falls
 * through to the final else branch.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * `extra` is accepted and ignored; only `captured` and `kind` are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(captured: Any?, extra: Int, kind: Byte) : this(captured, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val source = captured as CacheSource?
                LocalCache3(Objects.requireNonNull(source))
            }
            16 -> {
                val sheet = captured as AppSheet
                val spec = p1 as DateTimeSpec
                val context = p2 as Context
                val pair = sheet.selection()
                NavigationHost.show(spec, context, false,
                    pair?.first as SheetAnchor?, pair?.second as SheetItem?,
                    sheet.callbacks, LambdaDispatcher2(sheet, context, 25.toByte()))
                Unit
            }
            9 -> {
                val cache = captured as NamedCache
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of `changed` decide whether the body runs; when it doesn't,
                // skipToGroupEnd keeps the composer positioned past this group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (cache.isEnabled()) {
                        // Each path opens and closes its own replace group under a distinct key,
                        // so the group structure stays balanced whichever branch runs.
                        composer.startReplaceGroup(64993898)
                        val action = MutableHolder(0)
                        var remembered = composer.rememberedValue()
                        val empty = Composer.Empty
                        // The default action is created once and then reused from the slot table
                        // on later passes.
                        if (remembered === empty) {
                            remembered = DefaultAction(8.toByte())
                            composer.updateRememberedValue(remembered)
                        }
                        action.value = remembered as Function0<*>
                        val owner = BackDispatchers.current(composer)
                        if (owner == null) {
                            composer.startReplaceGroup(-1590608925)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1590608924)
                            val ownerChanged = composer.changed(owner)
                            var ownerAction = composer.rememberedValue()
                            // The owner's action is rebuilt only when the owner changed or nothing
                            // is stored yet; otherwise the remembered lambda is reused.
                            if (ownerChanged || ownerAction === empty) {
                                ownerAction = BackLambda(owner, 16.toByte())
                                composer.updateRememberedValue(ownerAction)
                            }
                            action.value = ownerAction as Function0<*>
                            composer.end(false)
                        }
                        // The owner's action takes the place of the default action only when an
                        // owner exists.
                        ScreenComposables.backHandler(action.value as () -> Unit, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(65114984)
                        composer.end(false)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            18 -> {
                val group = captured as ToggleGroup
                val checked = p2 as Boolean
                for (member in group.members as Set<TextTransform3>) {
                    // A missing entry counts as false.
                    val current = member.state.values.get(p1) == true
                    // Stores checked XOR current: checked=true flips every member, checked=false
                    // leaves each value unchanged. Example: current true, checked true stores
                    // false.
                    member.state.put(p1, checked != current)
                }
                Unit
            }
            20 -> {
                val observer = captured as MultiplePointerInput
                val set = p1 as Set<Any?>
                var waiter: Waiter? = null
                // The lock only guards picking the waiter; it is resumed after the lock is
                // released.
                synchronized(observer.lock) {
                    val tracked = observer.trackedSet
                    if (tracked == null) {
                        // With no tracked set, only the single trackedObject is matched against
                        // the changed set.
                        if ((set as Iterable<Any?>).contains(observer.trackedObject)) {
                            waiter = observer.waiter
                        }
                    } else {
                        val elements = tracked.elements
                        val metadata = tracked.metadata
                        // Groups 0..lastIndex are scanned, one 64-bit word of eight 1-byte slot
                        // controls each.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            scan@ while (true) {
                                var word = metadata[groupIndex]
                                // Skip metadata groups that hold no occupied slot
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for every group before lastIndex and 7 for the last
                                    // one. Example: metadata size 3 gives lastIndex 1, so group 0
                                    // scans 8 slots and group 1 scans 7.
                                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // A control byte below 128 marks an occupied slot; its
                                        // element sits at groupIndex * 8 + slot.
                                        if ((word and 0xffL) < 128L && set.contains(elements[(groupIndex shl 3) + slot])) {
                                            waiter = observer.waiter
                                            // One match is enough to resume the waiter, so the
                                            // whole scan stops.
                                            break@scan
                                        }
                                        word = word shr 8
                                    }
                                    // A short final group means the last slot has been checked.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    }
                }
                // Resumes at most once per call, and only if some tracked element is in the
                // changed set.
                waiter?.resume(Unit)
                Unit
            }
            8 -> {
                val activity = captured as NativeSignInActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Screen size class of large or bigger
                    val isLargeScreen = (activity.resources.configuration.screenLayout and 0xf) >= 3
                    val orientation = activity.resources.configuration.orientation
                    val applicationContext = activity.applicationContext
                    val contextLambda = ContextLambda(applicationContext, 0.toByte())
                    val enabled = activity.signInViewModel.enabled
                    val layout = SignInLayout(enabled, isLargeScreen, orientation, contextLambda)
                    (activity.signInViewModel.authRepository.session as AuthSession).mode.update(SignInMode.NATIVE)
                    SignInScaffold.render(activity.signInViewModel.enabled, layout.layoutType, false,
                        ComposableLambdas.remember(-88899038, SignInContentLambda(activity, layout, 0.toByte()), composer),
                        composer, 3072)
                } else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val content = captured as LaunchCtx
                content.render(Flags.updateChangedFlags(1), p1 as Composer)
                Unit
            }
            3 -> {
                val iterator = captured as SyntaxWordBreakIterator
                iterator.update((p2 as FlagCache).packedValue)
                Unit
            }
            25 -> {
                val image = captured as ImageModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ImageComponents.shared.image(
                        image, null, null, null, 0.0f, 0.0f, composer, 100663734, 248)
                } else composer.skipToGroupEnd()
                Unit
            }
            14 -> {
                val collector = captured as ProtocolConverter
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Folding with this counts matching elements; any non-job element that differs
                // from the collector's context yields Int.MIN_VALUE, so the total cannot equal the
                // element count.
                if (key !== JobKeys.key) {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                } else {
                    val collectJob = collectElement as Job3?
                    var emissionParent = element as Job3?
                    while (true) {
                        if (emissionParent == null) {
                            emissionParent = null
                            break
                        }
                        if (emissionParent === collectJob) break
                        if (emissionParent !is ScopeJob) {
                            break
                        }
                        val scopeJob = emissionParent as ScopeJob
                        // The parent handle is read with a volatile load, so a concurrent
                        // reparenting is seen.
                        val parentHandle = Unsafe2.unsafe.getObjectVolatile(scopeJob, SuggestionList.parentHandleOffset) as ModifierDescribedUpdateFunction?
                        if (parentHandle != null) {
                            emissionParent = parentHandle.parent
                            continue
                        }
                        emissionParent = null
                    }
                    // Emitting from a job outside the collector's job tree fails here instead of
                    // being counted.
                    if (emissionParent !== collectJob) {
                        Checks.failWith(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                            emissionParent, ", expected child of ", collectJob,
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                        return null
                    }
                    // A job element counts only when the collector has a job of its own.
                    if (collectJob != null) count + 1 else count
                }
            }
            15 -> {
                val tracker = captured as DragTracker
                val change = p1 as PointerChange
                val position = p2 as FlagCache
                // The change is consumed before the position is recorded.
                change.consume()
                tracker.lastPosition = position.packedValue
                Unit
            }
            10 -> {
                val content = captured as Counter
                content.render(Flags.updateChangedFlags(1), p1 as Composer)
                Unit
            }
            24 -> {
                val content = captured as CustomDataTypeTranslator
                content.render(Flags.updateChangedFlags(1), p1 as Composer)
                Unit
            }
            13 -> {
                val stats = captured as SeekCountStats
                ScreenComposables.screen(stats, p1 as Composer, Flags.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val root = captured as TapToChangeCurrency
                val first = (p1 as PrefsFilesProvider).coordinates()
                val second = (p2 as PrefsFilesProvider).coordinates()
                // Positions are packed longs: high 32 bits hold x float bits, low 32 bits hold y.
                // Sizes pack integer width high and height low.
                var secondOffset = 0L
                val firstOffset: Long
                val firstEnd: Long
                // A null coordinate source becomes a zero-size rectangle at the origin.
                if (first != null) {
                    firstOffset = root.localPositionOf(first, 0L)
                    val right = Float.fromBits((firstOffset shr 32).toInt()) + (first.size() shr 32).toInt()
                    val bottom = Float.fromBits((firstOffset and 0xffffffffL).toInt()) + (first.size() and 0xffffffffL).toInt()
                    // firstEnd is the bottom-right corner, packed in the same x-high, y-low
                    // layout.
                    firstEnd = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                } else {
                    firstOffset = 0L
                    firstEnd = 0L
                }
                val secondEnd: Long
                if (second != null) {
                    secondOffset = root.localPositionOf(second, 0L)
                    val right = Float.fromBits((secondOffset shr 32).toInt()) + (second.size() shr 32).toInt()
                    val bottom = Float.fromBits((secondOffset and 0xffffffffL).toInt()) + (second.size() and 0xffffffffL).toInt()
                    secondEnd = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                } else {
                    secondEnd = 0L
                }
                val firstBottom = Float.fromBits((firstEnd and 0xffffffffL).toInt())
                val firstTop = Float.fromBits((firstOffset and 0xffffffffL).toInt())
                val firstHeight = firstBottom - firstTop
                val firstRight = Float.fromBits((firstEnd shr 32).toInt())
                val firstLeft = Float.fromBits((firstOffset shr 32).toInt())
                val firstWidth = firstRight - firstLeft
                val secondBottom = Float.fromBits((secondEnd and 0xffffffffL).toInt())
                val secondTop = Float.fromBits((secondOffset and 0xffffffffL).toInt())
                val secondHeight = secondBottom - secondTop
                val secondRight = Float.fromBits((secondEnd shr 32).toInt())
                val secondLeft = Float.fromBits((secondOffset shr 32).toInt())
                val secondWidth = secondRight - secondLeft
                val top = Math.max(firstTop, secondTop)
                val verticalOverlap = Math.max(0.0f, Math.min(firstBottom, secondBottom) - top)
                val left = Math.max(firstLeft, secondLeft)
                val horizontalOverlap = Math.max(0.0f, Math.min(firstRight, secondRight) - left)
                // Items sharing a row without overlapping sideways are ordered by x, all others by y
                if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f)
                    && (horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f)
                ) {
                    firstLeft.compareTo(secondLeft)
                } else {
                    firstTop.compareTo(secondTop)
                }
            }
            5 -> {
                val sheet = captured as CountingConsumer
                val size = p1 as PackedDensity3
                val fullHeight = ExpressionList2.unbox((p2 as ExpressionList2).value)
                // Anchors are offsets from the top, kept in insertion order: Hidden, then
                // PartiallyExpanded, then Expanded.
                val anchors: MutableMap<ExpandState, Float> = LinkedHashMap()
                anchors.put(ExpandState.Hidden, fullHeight)
                val contentHeight = (size.packedValue and 0xffffffffL).toInt().toFloat()
                val partiallyExpandedHeight = fullHeight / 2.0f
                // Example: fullHeight 1000 and content 700 give Hidden 1000, PartiallyExpanded
                // 500, Expanded 300; content 300 skips PartiallyExpanded and gives Expanded 700.
                if (contentHeight > partiallyExpandedHeight && !sheet.skipPartiallyExpanded)
                    anchors.put(ExpandState.PartiallyExpanded, partiallyExpandedHeight)
                val height = (size.packedValue and 0xffffffffL).toInt()
                // Zero-height content gets no Expanded anchor.
                if (height != 0)
                    anchors.put(ExpandState.Expanded, Math.max(0.0f, fullHeight - height))
                val newAnchors = Constraints3(anchors)
                // The current state is kept when its anchor exists; otherwise it falls back toward
                // Expanded, then Hidden.
                val target = when (((sheet.state.currentValueState as ObservableState).value as ExpandState).ordinal) {
                    1 -> if (anchors.containsKey(ExpandState.Expanded)) ExpandState.Expanded else ExpandState.Hidden
                    0 -> ExpandState.Hidden
                    2 -> if (anchors.containsKey(ExpandState.PartiallyExpanded)) ExpandState.PartiallyExpanded
                    else if (anchors.containsKey(ExpandState.Expanded)) ExpandState.Expanded
                    else ExpandState.Hidden
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                Pair(newAnchors, target)
            }
            12 -> {
                val recomposer = captured as RecomposerState
                val set = p1 as Set<*>
                var continuation: Any? = null
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only while the recomposer is at least Idle.
                    if ((recomposer.state.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (set is ScatterSetWrapper) {
                            val inner = set.set
                            val elements = inner.elements
                            val metadata = inner.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    // Skip metadata groups that hold no occupied slot
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(groupIndex shl 3) + slot]
                                                // Tracked state objects that were not read in 1 are
                                                // filtered out; every other element is recorded.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is taken under the lock but resumed after it is
                        // released.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                if (continuation != null) {
                    (continuation as PendingContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }
            6 -> {
                val selection = captured as MatrixStack1
                val state = p1 as OnKeyCe
                // A reversed selection runs from the end of the text back to 0.
                if (selection.reversed) state.select(state.current.value.annotatedString.text.length, 0)
                else state.select(0, state.current.value.annotatedString.text.length)
            }
            28 -> {
                val action = captured as DateTimeTemplates
                action.invoke(p1)
                Unit
            }
            1 -> {
                val contents = captured as List<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val size = contents.size
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        // Each content lambda gets its own reusable node, created while inserting
                        // and reused otherwise; end(true) closes that node.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val factory = NodeProperties.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, keyHash, NodeProperties.setCompositeKeyHash)
                        content.invoke(composer, 0)
                        composer.end(true)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            7 -> {
                val tracker = captured as InvalidationTracker
                val set = p1 as Set<*>
                val pending = MutableHolder(0)
                synchronized(tracker.lock) {
                    val observed = tracker.observed
                    // The callback gathers the waiters to resume into `pending` while the observed
                    // set is scanned.
                    val callback = CapturingLambda(set, tracker, pending, 27.toByte())
                    FunctionChecks.checkArity(1, callback)
                    val elements = observed.elements
                    val metadata = observed.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var word = metadata[groupIndex]
                            // Skip metadata groups that hold no occupied slot
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        callback.invoke(elements[(groupIndex shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // `pending` stays null when nothing matched, so no waiter is resumed.
                    val waiters = pending.value as List<*>?
                    if (waiters != null) {
                        val size = waiters.size
                        for (index in 0 until size) {
                            (waiters[index] as Waiter).resume(Unit)
                        }
                    }
                }
                Unit
            }
            22 -> {
                val classification = captured as TextClassification
                TextActionViews.classification(classification, p1 as Composer)
            }
            23 -> {
                val action = captured as RemoteAction
                TextActionViews.remoteAction(action, p1 as Composer)
            }
            21 -> {
                val observer = captured as FormatStyle0
                val set = p1 as Set<*>
                val pendingChanges = observer.pendingChanges as AtomicReference<Any?>
                // pendingChanges holds null, one Set, or a List of sets; each notification appends
                // its set without a lock.
                retry@ while (true) {
                    val old = pendingChanges.get()
                    val changes: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> (old as Collection<Any?>).plus(ListHelpers.singletonListOf(set) as Iterable<Any?>)
                        else -> {
                            // Any other stored value is treated as a corrupted queue.
                            RuntimeErrors.fail("Unexpected notification")
                            Errors.unreachable()
                            return null
                        }
                    }
                    // A failed CAS with the value unchanged is retried as is; if another thread
                    // changed it, the list is rebuilt from the new value.
                    while (!pendingChanges.compareAndSet(old, changes)) {
                        if (pendingChanges.get() !== old) {
                            continue@retry
                        }
                    }
                    // The executor is invoked only when drainChanges reports pending work.
                    if (observer.drainChanges()) {
                        (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(ApplyLambda(observer, 17.toByte()))
                    }
                    return Unit
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            19 -> {
                val setting = captured as SpdySetting?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A null setting still opens and closes a replace group, so the group
                    // structure matches the non-null path.
                    if (setting == null) {
                        composer.startReplaceGroup(-1233722454)
                    } else {
                        composer.startReplaceGroup(-1233722453)
                        ModifierSupport.render(setting.primary, setting.secondary, composer, 0)
                    }
                    composer.end(false)
                } else composer.skipToGroupEnd()
                Unit
            }
            11 -> {
                val screen = captured as ContentScreen
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = screen.contentState.value as ContentModel?
                    if (content == null) {
                        composer.startReplaceGroup(-244440002)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-244440001)
                        val modifier = Modifiers.empty
                        val fillModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = composer.materialize(fillModifier)
                        val factory = LayoutFactories.layoutNodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, NodeProperties.setLocalMap)
                        NodeUpdater.set(composer, keyHash, NodeProperties.setCompositeKeyHash)
                        NodeUpdater.prepareNode(composer)
                        NodeUpdater.set(composer, materialized, NodeProperties.setModifier)
                        ContentViews.content(content, WeightModifier(1.0f, true), composer, 0)
                        Spacers.spacer(composer, SizeModifiers.height(modifier, ResourceValues.dimension(2131165543, composer)))
                        // end(true) closes the column node; end(false) closes the replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            26 -> {
                val creator = captured as CacheKeyCreator
                val tag = p1 as String
                val subscribe = p2 as Boolean
                val settings = creator.settings as SettingsHolder
                // The local topic set is updated first and marked unsynced, then the same edit
                // goes to the channel tags.
                if (subscribe) {
                    val repository = settings.store.repository as TopicRepository
                    val preference = repository.topics as StringSetPreference
                    val tags = (preference.read() as Iterable<String>).toMutableSet()
                    tags.add(tag)
                    preference.write(tags.toList())
                    (repository.syncState as SyncState).synced = false
                    val channel = Airship.b()
                    val editor = TagEditor(channel)
                    // The tag is removed from the opposite list so it never sits in both lists of
                    // one editor.
                    editor.tagsToRemove.remove(tag)
                    editor.tagsToAdd.add(tag)
                    editor.apply()
                } else {
                    val repository = settings.store.repository as TopicRepository
                    val preference = repository.topics as StringSetPreference
                    val tags = (preference.read() as Iterable<String>).toMutableSet()
                    tags.remove(tag)
                    preference.write(tags.toList())
                    (repository.syncState as SyncState).synced = false
                    val channel = Airship.b()
                    val editor = TagEditor(channel)
                    editor.tagsToAdd.remove(tag)
                    editor.tagsToRemove.add(tag)
                    editor.apply()
                }
                Unit
            }
            2 -> {
                val icon = captured as SyntaxError
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.consume(ThemeLocals.local)
                    IconComposables.icon(icon, null, DimensionHelpers.scaledSize(24.0f, composer), 0L, composer, 0, 10)
                } else composer.skipToGroupEnd()
                Unit
            }
            27 -> {
                val handler = captured as AuthErrorHandler
                val code = p1 as Int
                val message = p2 as String?
                handler.onError(code, message ?: "Error refreshing tokens")
                Unit
            }
            else -> {
                val aligner = captured as HorizontalAligner
                val size = p1 as PackedDensity3
                val direction = p2 as Direction
                // Only the width (high 32 bits of the packed size) is aligned; the result puts x
                // in the high 32 bits and 0 for y.
                val packed = aligner.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32
                PackedOffset(packed)
            }
        }
    }
}
