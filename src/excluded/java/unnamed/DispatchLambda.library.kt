// Library-copy roles of unnamed.DispatchLambda, set aside from it; not built.
// Library: Compose runtime (Recomposer, snapshot apply observers), Compose ui (ComposeView, Layout, text context menu), Compose foundation (gestures, text selection), Compose Material3 (ModalBottomSheet), kotlinx.coroutines (flow SafeCollector)
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.Result

// kind 20: copy of a Compose runtime snapshot apply observer (snapshotFlow-style: resume the waiter when a tracked state object changed)
20 -> {
    val observer = captured as MultiplePointerInput
    val set = p1 as Set<Any?>
    // Holds the waiter found under the lock so that it can be resumed after the synchronized block
    // has been left.
    var waiter: Waiter? = null
    synchronized(observer.lock) {
        val tracked = observer.trackedSet
        // With no tracked set, a single tracked object decides the match: the waiter is picked
        // only if the applied set contains it.
        if (tracked == null) {
            if ((set as Iterable<Any?>).contains(observer.trackedObject)) {
                waiter = observer.waiter
            }
        } else {
            val elements = tracked.elements
            val metadata = tracked.metadata
            // Each metadata word covers eight slots, and the scan runs over word indexes 0 through
            // size minus 2. A one-word metadata array gives lastIndex -1, so nothing is scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                scan@ while (true) {
                    var word = metadata[groupIndex]
                    // Skip metadata groups that hold no occupied slot
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every word before the last yields 8 slots and the last yields 7. For
                        // example, with groupIndex 2 and lastIndex 3, the difference is -1, its
                        // inverse is 0 and the shift gives 0, so count is 8. At groupIndex 3 the
                        // difference is 0, its inverse is -1 and the shift gives 1, so count is 7.
                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A low byte under 128 marks the slot as occupied. The first occupied
                            // element that also appears in the applied set ends the whole scan, so
                            // at most one waiter is taken.
                            if ((word and 0xffL) < 128L && set.contains(elements[(groupIndex shl 3) + slot])) {
                                waiter = observer.waiter
                                break@scan
                            }
                            word = word shr 8
                        }
                        // A group with fewer than eight slots is the final one, so the scan stops
                        // there.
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
    // The waiter is resumed after the lock is released. If nothing matched, the observer returns
    // without resuming anything.
    waiter?.resume(Unit)
    Unit
}

// kind 4: copy of androidx.compose.ui.platform.ComposeView.Content restart lambda (created only by ComposeHostView, the ComposeView copy)
4 -> {
    val content = captured as LaunchCtx
    // Restarts the content with the changed flags derived from 1 and the composer passed in, so
    // the same content is composed again.
    content.render(Flags.updateChangedFlags(1), p1 as Composer)
    Unit
}

// kind 14: copy of kotlinx.coroutines.flow.internal.SafeCollector checkContext fold (Flow invariant: emission from another coroutine)
14 -> {
    val collector = captured as ProtocolConverter
    val count = p1 as Int
    val element = p2 as CoroutineContext.Element
    val key = element.key
    // Fold step over the emission context. It looks up the collector's element for the same key so
    // the two contexts can be compared one element at a time.
    val collectElement = collector.collectContext[key]
    // A non-job element must be the very same instance in both contexts. Any mismatch returns
    // Int.MIN_VALUE, which marks the contexts as different; otherwise the running count grows by
    // one.
    if (key !== JobKeys.key) {
        if (element !== collectElement) Int.MIN_VALUE else count + 1
    } else {
        val collectJob = collectElement as Job3?
        var emissionParent = element as Job3?
        while (true) {
            // Walks up from the emitting job until it reaches the collecting job, hits a job that
            // is not a ScopeJob, or runs out of parents.
            if (emissionParent == null) {
                emissionParent = null
                break
            }
            if (emissionParent === collectJob) break
            if (emissionParent !is ScopeJob) {
                break
            }
            val scopeJob = emissionParent as ScopeJob
            // The parent handle is read through a volatile Unsafe field read. When it is null, the
            // walk ends with no parent.
            val parentHandle = Unsafe2.unsafe.getObjectVolatile(scopeJob, SuggestionList.parentHandleOffset) as ModifierDescribedUpdateFunction?
            if (parentHandle != null) {
                emissionParent = parentHandle.parent
                continue
            }
            emissionParent = null
        }
        // If the walk did not end at the collecting job, the emission is reported as coming from
        // another coroutine, and this branch yields null if the failure call returns.
        if (emissionParent !== collectJob) {
            Checks.failWith(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                emissionParent, ", expected child of ", collectJob,
                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            return null
        }
        // The job element counts toward the total only when the collect context holds a job.
        if (collectJob != null) count + 1 else count
    }
}

// kind 15: copy of a Compose foundation drag-gesture callback (change.consume(), record position; created only by DragGestureLambda)
15 -> {
    val tracker = captured as DragTracker
    val change = p1 as PointerChange
    val position = p2 as FlagCache
    // Marks the pointer change as consumed, then stores the packed position as the tracker's last
    // drag position.
    change.consume()
    tracker.lastPosition = position.packedValue
    Unit
}

// kind 17: copy of androidx.compose.foundation.text.selection.SelectionRegistrarImpl sort comparator (created only by TrackController, the SelectionRegistrarImpl copy)
17 -> {
    val root = captured as TapToChangeCurrency
    // Comparator for selectables. Each side's layout coordinates are mapped into the root's space;
    // if a side has no coordinates, its box is treated as zero at the origin.
    val first = (p1 as PrefsFilesProvider).coordinates()
    val second = (p2 as PrefsFilesProvider).coordinates()
    var secondOffset = 0L
    val firstOffset: Long
    val firstEnd: Long
    if (first != null) {
        firstOffset = root.localPositionOf(first, 0L)
        // The top-left point is packed as two float bit patterns, x in the high half and y in the
        // low half. Adding the size's width and height gives the packed bottom-right corner.
        val right = Float.fromBits((firstOffset shr 32).toInt()) + (first.size() shr 32).toInt()
        val bottom = Float.fromBits((firstOffset and 0xffffffffL).toInt()) + (first.size() and 0xffffffffL).toInt()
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
        // Packs the same two floats as the first box does; OR-ing the halves in the other order
        // yields the same value.
        secondEnd = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
    } else {
        secondEnd = 0L
    }
    // Unpacks both boxes into top, left, bottom and right edges, plus width and height, so the
    // overlaps can be measured.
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
    // Each overlap is clamped at zero. Example: a first box at (0,0) sized 100x20 and a second at
    // (120,5) sized 50x20 give a vertical overlap of 15, which is at least half of 20. Their
    // horizontal overlap is 0, so they compare by left, 0 against 120, which gives -1.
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

// kind 5: copy of androidx.compose.material3.ModalBottomSheet draggable anchors (Hidden, PartiallyExpanded, Expanded)
5 -> {
    val sheet = captured as CountingConsumer
    val size = p1 as PackedDensity3
    val fullHeight = ExpressionList2.unbox((p2 as ExpressionList2).value)
    // A LinkedHashMap keeps the anchors in insertion order: Hidden, then PartiallyExpanded, then
    // Expanded.
    val anchors: MutableMap<ExpandState, Float> = LinkedHashMap()
    // Hidden always sits at the full height, past the bottom of the sheet.
    anchors.put(ExpandState.Hidden, fullHeight)
    val contentHeight = (size.packedValue and 0xffffffffL).toInt().toFloat()
    val partiallyExpandedHeight = fullHeight / 2.0f
    // Example: with a full height of 1000 and content 700 tall, the half point 500 is added.
    // Content 300 tall adds no half anchor, and neither does a sheet set to skip it.
    if (contentHeight > partiallyExpandedHeight && !sheet.skipPartiallyExpanded)
        anchors.put(ExpandState.PartiallyExpanded, partiallyExpandedHeight)
    val height = (size.packedValue and 0xffffffffL).toInt()
    // Content of zero height gets no Expanded anchor. Otherwise the anchor is the full height
    // minus the content height, clamped at zero, so 1000 and 700 give 300.
    if (height != 0)
        anchors.put(ExpandState.Expanded, Math.max(0.0f, fullHeight - height))
    val newAnchors = Constraints3(anchors)
    // Picks the new target from the current value's ordinal, falling back to the nearest anchor
    // that exists. Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden; ordinal 1 tries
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

// kind 12: copy of androidx.compose.runtime.Recomposer snapshot apply observer (record invalidations, resume the frame awaiter)
12 -> {
    val recomposer = captured as RecomposerState
    val set = p1 as Set<*>
    var continuation: Any? = null
    // Changes are recorded under stateLock, and only while the phase is at least Idle. In a lower
    // phase the change set is dropped.
    synchronized(recomposer.stateLock) {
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
                                    // A tracked state object is recorded only if isReadIn(1)
                                    // holds; all other elements are always recorded.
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
                // Fallback for any other Set type, keeping the same skip rule as the scatter-set
                // path.
                for (element in set) {
                    if (element is TrackedStateObject && !element.isReadIn(1)) {
                        continue
                    }
                    invalidations.add(element)
                }
            }
            // Derives the next state while still holding the lock. The continuation it returns, if
            // any, is resumed after the lock is released.
            continuation = recomposer.deriveStateLocked()
        }
    }
    if (continuation != null) {
        (continuation as PendingContinuation).resumeWith(Result.success(Unit))
    }
    Unit
}

// kind 1: copy of androidx.compose.ui.layout.LayoutKt combineAsVirtualLayouts (one reusable node per content lambda)
1 -> {
    val contents = captured as List<*>
    val composer = p1 as Composer
    val changed = p2 as Int
    // Runs the body only when the changed bits call for it; otherwise the group is skipped.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val size = contents.size
        for (index in 0 until size) {
            val content = contents[index] as Function2<Any?, Any?, Any?>
            // The compound key hash is read before the node starts and is then set on that node.
            val keyHash = composer.compoundKeyHash.hashCode()
            val factory = NodeProperties.nodeFactory
            composer.startReusableNode()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, keyHash, NodeProperties.setCompositeKeyHash)
            // Each content lambda composes inside its own reusable node, and that node is closed
            // by end(true).
            content.invoke(composer, 0)
            composer.end(true)
        }
    } else composer.skipToGroupEnd()
    Unit
}

// kind 7: copy of a Compose runtime snapshot apply observer of an invalidation tracker (scan observed states, resume waiters)
7 -> {
    val tracker = captured as InvalidationTracker
    val set = p1 as Set<*>
    val pending = MutableHolder(0)
    synchronized(tracker.lock) {
        val observed = tracker.observed
        // The callback writes any waiters it finds into the pending holder, which starts at 0. It
        // is invoked once for each occupied observed element.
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
        // Unlike the other observers, this one resumes its waiters while the tracker's lock is
        // still held.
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

// kind 22: copy of Compose foundation text context menu item for a TextClassification (Android text toolbar)
22 -> {
    val classification = captured as TextClassification
    // Builds the menu item for the captured classification with the given composer.
    TextActionViews.classification(classification, p1 as Composer)
}

// kind 23: copy of Compose foundation text context menu item for a RemoteAction (Android text toolbar)
23 -> {
    // Builds the menu item for the captured remote action with the given composer.
    val action = captured as RemoteAction
    TextActionViews.remoteAction(action, p1 as Composer)
}

// kind 21: copy of androidx.compose.runtime.snapshots.SnapshotStateObserver applyObserver (queue pending change sets, run onChangedExecutor)
21 -> {
    val observer = captured as FormatStyle0
    val set = p1 as Set<*>
    val pendingChanges = observer.pendingChanges as AtomicReference<Any?>
    // Lock-free merge of the new change set into the pending changes.
    retry@ while (true) {
        val old = pendingChanges.get()
        // Example: with nothing pending, the set is stored alone. A single pending set becomes a
        // two-element list, and an existing list gets the new set appended.
        val changes: Collection<*> = when (old) {
            null -> set
            is Set<*> -> listOf(old, set)
            is List<*> -> (old as Collection<Any?>).plus(ListHelpers.singletonListOf(set) as Iterable<Any?>)
            else -> {
                RuntimeErrors.fail("Unexpected notification")
                Errors.unreachable()
                return null
            }
        }
        // If compareAndSet fails because the value changed, the merge starts over from a fresh
        // read.
        while (!pendingChanges.compareAndSet(old, changes)) {
            if (pendingChanges.get() !== old) {
                continue@retry
            }
        }
        // Only when drainChanges reports true is the executor handed an ApplyLambda to run.
        if (observer.drainChanges()) {
            (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(ApplyLambda(observer, 17.toByte()))
        }
        return Unit
    }
    @Suppress("UNREACHABLE_CODE")
    Unit
}

// kind 6: copy of androidx.compose.foundation.text selection "select all" (a reversed selection runs from the end of the text back to 0; TextFieldSelectionState.select over the current TextFieldValue's annotated text)
            6 -> {
                val selection = captured as MatrixStack1
                val state = p1 as OnKeyCe
                // Selects the whole text. A reversed selection is anchored at the text's length
                // and ends at 0, so for "abc" it becomes select(3, 0).
                if (selection.reversed) state.select(state.current.value.annotatedString.text.length, 0)
                else state.select(0, state.current.value.annotatedString.text.length)
            }
// kind 16: copy of androidx.compose.foundation.text.selection SelectionManager text context menu builder (the selection's context-menu components with the Copy / Select all items of LambdaDispatcher2 kind 25); nothing in the tree creates kind 16
            16 -> {
                val sheet = captured as AppSheet
                val spec = p1 as DateTimeSpec
                val context = p2 as Context
                // The selection pair may be null, in which case null is passed for both the anchor
                // and the item.
                val pair = sheet.selection()
                NavigationHost.show(spec, context, false,
                    pair?.first as SheetAnchor?, pair?.second as SheetItem?,
                    sheet.callbacks, LambdaDispatcher2(sheet, context, 25.toByte()))
                Unit
            }
