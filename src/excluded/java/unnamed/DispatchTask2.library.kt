// Library-copy roles of unnamed.DispatchTask2, set aside from it; not built.
// Library: OkHttp http2, kotlinx.serialization, Compose ui/foundation/material3, androidx.navigation, kotlin-reflect.

package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import kotlin.Lazy as LazyValue

// kind 24 constructor: used only by the NavigatorState pop role below
    /**
     * The flag is ignored, and kind is always 24, so this builds the back-stack trimming task.
     */
    constructor(state: NavigatorState, entry: BackStackEntry, flag: Boolean) : this(state, entry, 24.toByte())

// kind 2: copy of kotlinx.serialization.internal.EnumSerializer descriptor (createUnmarkedDescriptor: one element per enum constant)
            2 -> {
                val e = receiver as EnumDescriptorSource
                val i = argument as String
                // Reuses the descriptor the source already holds. Otherwise it builds one named by
                // the argument, with one element per enum constant in declaration order.
                var c: Descriptor? = e.descriptor as EnumClassDescriptor?
                if (c == null) {
                    val b = e.values as Array<Enum<*>>
                    c = EnumClassDescriptor(i, b.size)
                    for (e2 in b) {
                        c.addElement(e2.name, false)
                    }
                }
                return c
            }

// kind 5: copy of a Compose ui modifier-node observeReads lambda (value = currentValueOf(CompositionLocal))
            5 -> {
                (receiver as ValueHolder).value = LocalValues.currentValueOf(argument as LocalAwareNode, LocalKeys.key)
                return Unit
            }

// kind 6: copy of a Compose ui modifier-node observeReads lambda (value = provider node's current value)
            6 -> {
                (receiver as ValueHolder).value = (argument as LocalProviderNode).currentValue()
                return Unit
            }

// kind 7: copy of a Compose ui modifier-node observeReads lambda (value = currentValueOf(CompositionLocal))
            7 -> {
                (receiver as ValueHolder).value = LocalValues.currentValueOf(argument as LocalObserverNode, LocalKeys.key)
                return Unit
            }

// kind 10: copy of okhttp3.internal.http2.Http2Connection ReaderRunnable headers task (listener.onStream, PROTOCOL_ERROR close on IOException)
            10 -> {
                val e = receiver as Http2Connection
                val i = argument as Stream
                // A listener IOException is logged and the stream is closed with PROTOCOL_ERROR.
                // An IOException from that close is swallowed, so only non-IO exceptions escape
                // this task.
                try {
                    e.listener.onStream(i)
                } catch (e1: IOException) {
                    LogPlatform.instance.log(4, "Http2Connection.Listener failure for " + e.connectionName, e1)
                    try {
                        i.close(ErrorCode.PROTOCOL_ERROR, e1)
                    } catch (e2: IOException) {
                        // Failures while closing the stream are ignored.
                    }
                }
                return Unit
            }

// kind 11: copy of okhttp3.internal.http2.Http2Connection.ReaderRunnable.applyAndAckSettings (merge peer settings, window delta, writer.applyAndAckSettings)
            11 -> {
                val e = receiver as SettingsReader
                val i = argument as Settings
                val holder = ValueHolder(0)
                val i2 = e.connection as Http2Connection
                var streams: Array<Stream>? = null
                var j = 0L
                // The writer lock is held across both the merge and the write, so no other writer
                // can send between the settings change and its application to the writer.
                synchronized(i2.writer) {
                    synchronized(i2) {
                        val current = i2.peerSettings
                        val merged = Settings()
                        // Merge the current peer settings with the received ones.
                        for (i3 in 0 until 10) {
                            if (((1 shl i3) and current.setMask) != 0) {
                                merged.set(i3, current.values[i3])
                            }
                        }

                        for (i4 in 0 until 10) {
                            if (((1 shl i4) and i.setMask) != 0) {
                                merged.set(i4, i.values[i4])
                            }
                        }

                        holder.value = merged
                        // This is the change in the initial window size. Going from 65535 to
                        // 131070 gives +65535, which is later added to every open stream's write
                        // limit.
                        j = merged.initialWindowSize().toLong() - current.initialWindowSize()
                        // Streams are copied only when there is a delta to apply, so they can be
                        // adjusted after the connection lock is released.
                        if (j != 0L && !i2.streams.isEmpty()) {
                            streams = i2.streams.values.toTypedArray()
                        }

                        val newSettings = holder.value as Settings
                        i2.peerSettings = newSettings
                        // The listener is queued while the lock is held and after peerSettings is
                        // assigned. It reads the merged settings through the holder.
                        TaskQueues.execute(i2.settingsQueue, i2.connectionName + " onSettings", DispatchTask2(i2, holder, 12.toByte()))
                    }

                    try {
                        // A failed write closes the whole connection with PROTOCOL_ERROR.
                        i2.writer.applySettings(holder.value as Settings)
                    } catch (e4: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        i2.close(errorCode, errorCode, e4)
                    }
                }

                // Each stream is updated under its own monitor. Waiters are woken only when the
                // window grows; a shrink just lowers writeLimit, possibly below zero.
                val toNotify = streams
                if (toNotify != null) {
                    for (stream in toNotify) {
                        synchronized(stream) {
                            stream.writeLimit += j
                            if (j > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }

                return Unit
            }

// kind 12: copy of okhttp3.internal.http2.Http2Connection onSettings task (listener.onSettings)
            12 -> {
                val e = receiver as Http2Connection
                val i = argument as ValueHolder
                e.listener.onSettings(e, i.value as Settings)
                return Unit
            }

// kind 13: copy of kotlinx.serialization.json.internal JsonNamesMap buildDeserializationNamesMap (JsonNames alternative names, duplicate-name JsonException)
            13 -> {
                val e = receiver as ElementDescriptor
                val i = argument as JsonFormat
                // Maps each alternative name to its element index. A name claimed twice, whether
                // by one element or two, throws JsonFormatException naming both elements.
                val map = LinkedHashMap<String, Int>()
                val configuration = i.configuration
                NamingChecks.verify(i, e)
                val elementCount = e.elementCount()

                for (index in 0 until elementCount) {
                    val arrayList = ArrayList<AlternativeNames>()
                    for (obj in e.elementAnnotations(index) as Iterable<*>) {
                        if (obj is AlternativeNames) {
                            arrayList.add(obj)
                        }
                    }

                    // Only an element with exactly one AlternativeNames annotation contributes
                    // names; none or several are skipped.
                    val annotation = arrayList.singleOrNull()
                    if (annotation != null) {
                        val arrStrNames = annotation.names
                        for (str in arrStrNames) {
                            val str2 = if (e.kind() == DescriptorKinds.ENUM) "enum value" else "property"
                            if (map.containsKey(str)) {
                                val str3 = "The suggested name '" + str + "' for " + str2 + " " + e.elementName(index) + " is already one of the names for " + str2 + " " + e.elementName((MapLookup.getRequired(str, map) as Number).toInt()) + " in " + e
                                throw JsonFormatException(ErrorMessages.format(str3, null, null, null, -1), null)
                            }
                            map.put(str, index)
                        }
                    }
                }

                // No names at all yields the shared empty map instead of the new one.
                return if (map.isEmpty()) EmptyMaps.instance else map
            }

// kind 14: copy of androidx.compose.ui.node.LayoutNode collapsedSemantics (walks the node chain applying SemanticsModifierNode config)
            14 -> {
                val e = receiver as UiNode
                val i = argument as ValueHolder
                val chain = e.nodes

                // The walk is skipped when no node in the chain has bit 8 in its aggregate kinds.
                if (((chain.head as ChainNode).aggregateChildKindSet and 8) != 0) {
                    var node: ChainNode? = chain.start as ChainStartNode
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ChainNode? = node
                            var stack: NodeStack? = null
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    if (current.shouldClearDescendants()) {
                                        // A clearing node starts a fresh config, discarding what
                                        // earlier nodes in the walk applied.
                                        val config = SemanticsConfig()
                                        i.value = config
                                        config.clearing = true
                                    }

                                    if (current.shouldMergeDescendants()) {
                                        (i.value as SemanticsConfig).merging = true
                                    }

                                    current.applySemantics(i.value as SemanticsScope)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatorNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            ++count
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                // The stack is allocated lazily, only when a
                                                // delegator has two or more matching delegates.
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                                }

                                                // The first matching delegate, held in current, is
                                                // pushed too, so it is not lost once a second one is
                                                // found.
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }

                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.next
                                    }

                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue
                                    }
                                }

                                // Moves to the next pending node; the inner loop ends once current
                                // is null.
                                current = NodeStacks.pop(stack)
                            }
                        }
                        node = node.child
                    }
                }

                return Unit
            }

// kind 15: copy of androidx.compose.foundation.lazy rememberLazyListItemProviderLambda (LazyListItemProviderImpl with NearestRangeKeyIndexMap)
            15 -> {
                val e = receiver as LazyValue
                val i = argument as ListLayoutState
                val value = e.value as ListContent
                val keyIndexMap = KeyIndexMap(i.scrollPosition.nearestRange.value as IntRange, value)
                return ListItemProvider(i, value, keyIndexMap)
            }

// kind 16: copy of androidx.compose.foundation.pager rememberPagerItemProviderLambda (PagerLazyLayoutItemProvider with NearestRangeKeyIndexMap)
            16 -> {
                val e = receiver as LazyValue
                val i = argument as PagerLayoutState
                val value = e.value as PagerContent
                val keyIndexMap = KeyIndexMap((i.scrollPosition.nearestRange as StateValue).value as IntRange, value)
                return PagerItemProvider(i, value, keyIndexMap)
            }

// kind 21: copy of androidx.compose.material3 ModalBottomSheet collapse semantics action (confirmValueChange(PartiallyExpanded) then partialExpand)
            21 -> {
                val e = receiver as SheetController
                val i = argument as CoroutineHost
                // A coroutine is launched only if the confirm callback accepts PartiallyExpanded;
                // the task returns true either way.
                if ((e.anchoredState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    Coroutines.launch(i, null, null, SuspendTask(e, null, 7.toByte()), 3)
                }
                return true
            }

// kind 24: copy of androidx.navigation.NavigatorState.pop (back stack kept below the popped entry, under the back-stack lock)
            24 -> {
                val e = receiver as NavigatorState
                val i = argument as BackStackEntry
                synchronized(e.lock) {
                    val backStack = e.backStack
                    val entries = backStack.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    // Keep every entry below the given one.
                    for (obj in entries) {
                        // An entry that is absent leaves every entry kept.
                        if ((obj as BackStackEntry) == i) {
                            break
                        }
                        kept.add(obj)
                    }
                    backStack.value = kept
                }
                return Unit
            }

// kind 25: copy of androidx.navigationevent / navigation3 back-handler info update (back enabled with more than one entry; current/back/forward NavigationEventInfo)
            25 -> {
                val e = receiver as BackHandlerState
                val i = argument as EntriesState
                // Back is enabled only with more than one entry. last() throws on an empty list.
                e.setBackEnabled((i.value as List<*>).size > 1)
                val currentInfo = EntryInfo((i.value as List<*>).last() as BackStackEntry)
                // Previous entries are ordered newest first: for [A, B, C], current is C and
                // backInfo is [B, A].
                val previous = (i.value as List<*>).dropLast(1).reversed()
                val backInfo = ArrayList<EntryInfo>(previous.size)
                val size = previous.size
                for (index in 0 until size) {
                    backInfo.add(EntryInfo(previous[index] as BackStackEntry))
                }
                val forwardInfo = EmptyValues.instance
                e.currentInfo = currentInfo
                e.backInfo = backInfo
                e.forwardInfo = forwardInfo
                val dispatcher = e.dispatcher
                if (dispatcher != null) {
                    dispatcher.registry.refresh(e)
                }
                return Unit
            }

// kind 9: copy of a Compose ui node-visiting lambda (ChainNode is the Modifier.Node of kind 14 above; NodeCallback the visitor)
            9 -> {
                (receiver as NodeCallback).handle(argument as ChainNode)
                return Unit
            }

// kind 17: copy of a kotlin-reflect lambda building a type expansion from a KotlinType source (ContentSource: ExpressionContext primary), an empty map and the request
            17 -> {
                val e = receiver as ContentSource
                val i = argument as ContentRequest
                return ContentResult(e, EmptyMaps.instance, i)
            }

// kind 0: copy of androidx.navigation's NavController pop lambda (popEntryFromBackStack(entry, saveState = false); EntryPopper the controller, BackStackEntry the NavBackStackEntry of kinds 24 and 25 above)
            0 -> {
                (receiver as EntryPopper).popEntry(argument as BackStackEntry, false)
                return Unit
            }
