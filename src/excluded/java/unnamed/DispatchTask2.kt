package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import kotlin.Lazy as LazyValue
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Runs one of several small tasks chosen by kind. The receiver and argument are cast to the types
 * that kind expects, so a wrong pairing fails with a ClassCastException when invoked.
 */
class DispatchTask2(val receiver: Any?, val argument: Any?, val kind: Byte) : Function0<Any?> {

    /**
     * The flag is ignored, and kind is always 24, so this builds the back-stack trimming task.
     */
    constructor(state: NavigatorState, entry: BackStackEntry, flag: Boolean) : this(state, entry, 24.toByte())

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (receiver as EntryPopper).popEntry(argument as BackStackEntry, false)
                return Unit
            }
            1 -> {
                val e = receiver as ResultForwarder
                val i = argument as Outcome
                // Only a ValueOutcome is expected here; any other Outcome fails the cast.
                e.sink.accept((i as ValueOutcome).value)
                return Unit
            }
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
            3 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as PayloadEvent).payload)
                return Unit
            }
            4 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as PayloadMessage).payload)
                return Unit
            }
            5 -> {
                (receiver as ValueHolder).value = LocalValues.currentValueOf(argument as LocalAwareNode, LocalKeys.key)
                return Unit
            }
            6 -> {
                (receiver as ValueHolder).value = (argument as LocalProviderNode).currentValue()
                return Unit
            }
            7 -> {
                (receiver as ValueHolder).value = LocalValues.currentValueOf(argument as LocalObserverNode, LocalKeys.key)
                return Unit
            }
            8 -> {
                val e = receiver as RouteHandler
                val i = argument as RouteRequest
                e.open(i.route, i.options, i.arguments, true)
                return Unit
            }
            9 -> {
                (receiver as NodeCallback).handle(argument as ChainNode)
                return Unit
            }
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
            12 -> {
                val e = receiver as Http2Connection
                val i = argument as ValueHolder
                e.listener.onSettings(e, i.value as Settings)
                return Unit
            }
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
            15 -> {
                val e = receiver as LazyValue
                val i = argument as ListLayoutState
                val value = e.value as ListContent
                val keyIndexMap = KeyIndexMap(i.scrollPosition.nearestRange.value as IntRange, value)
                return ListItemProvider(i, value, keyIndexMap)
            }
            16 -> {
                val e = receiver as LazyValue
                val i = argument as PagerLayoutState
                val value = e.value as PagerContent
                val keyIndexMap = KeyIndexMap((i.scrollPosition.nearestRange as StateValue).value as IntRange, value)
                return PagerItemProvider(i, value, keyIndexMap)
            }
            17 -> {
                val e = receiver as ContentSource
                val i = argument as ContentRequest
                return ContentResult(e, EmptyMaps.instance, i)
            }
            18 -> {
                val e = receiver as EventDispatcher
                val i = argument as EventItem
                e.dispatch(ItemEvent(i))
                return Unit
            }
            19 -> {
                (receiver as Function1<Any?, Any?>).invoke(argument as Selection)
                return Unit
            }
            20 -> {
                val e = receiver as ItemState
                (argument as Function1<Any?, Any?>).invoke(e.item)
                return Unit
            }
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
            22 -> {
                val e = receiver as EventHost
                val i = argument as TargetItem
                (e.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
            23 -> {
                val e = receiver as EventHost
                val i = argument as TargetCard
                (e.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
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
                    backStack.compareAndSet(null, kept)
                }
                return Unit
            }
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
            26 -> {
                val e = receiver as PlaceholderFiller
                val i = argument as Function0<*>
                // Runs the action once per item not yet shown. With 5 items and 3 shown it runs
                // twice; with nothing left to show it does not run.
                val size = e.items.size - e.display.shown.size
                for (index in 0 until size) {
                    i.invoke()
                }
                return Unit
            }
            27 -> {
                val c = receiver as EventHost
                val i = argument as TargetRow
                (c.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
            28 -> {
                val gate = receiver as PendingGate
                val i = argument as PendingAction
                // The action runs only when the pending count is zero at this moment.
                if ((gate.pending as AtomicCount).get() == 0) {
                    i.invoke()
                }
                return Unit
            }
            else -> {
                // Any unlisted kind builds this; it returns the builder, not a built Retrofit
                // instance.
                val c = receiver as RetrofitProvider
                val i = argument as OkHttpClient
                return Retrofit.Builder().baseUrl("https://localhost").addConverterFactory(c.converterFactory).client(i)
            }
        }
    }
}
