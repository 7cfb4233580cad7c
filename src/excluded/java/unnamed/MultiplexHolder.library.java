// Library-copy roles of unnamed.MultiplexHolder, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Compose UI (OnPositionedDispatcher), protobuf-lite (ExtensionWriter), Tink (PrimitiveRegistry), Google Mobile Ads SDK (Dagger set module), media3 (BaseMediaChunkOutput), Play services (MessengerIpcClient).

package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


// processNode, sortAndRecycle and the primary constructor's kind 11 branch: copy of androidx.compose.ui.node.OnPositionedDispatcher (dispatch onGloballyPositioned to attached nodes)
            case 11: {
                first = new ComposerHost(new ComposerStub[16]);
                break;
            }
    /**
     * Only attached nodes are visited. Listener callbacks run only when the node is idle, needs no
     * measure or layout, is active and is placed. needsUpdate is cleared and children are recursed
     * into whether or not the callbacks ran. Recursion depth equals tree depth.
     */
    public static void processNode(final ComposerStub stub) {
        if (stub.attachCount > 0) {
            final var layoutState = stub.layoutState;
            final var phase = layoutState.phase;
            if (phase == LayoutPhase.Idle && !stub.needsMeasure() && !stub.needsLayout() && !stub.deactivated && stub.isPlaced()) {
                var face = ((BaseModifier) stub.nodes.head);
                // The head's aggregate mask covers the whole chain, so a missing 0x100 bit skips
                // the walk entirely.
                if ((0x100 & face.aggregateMask) != 0) {
                    while (face != null) {
                        if ((face.kindMask & 0x100) != 0) {
                            BaseModifier current = face;
                            // The stack is allocated only when a container holds two or more
                            // matching children.
                            ComposerHost mutableVector = null;
                            while (current != null) {
                                if (current instanceof ModifierListener) {
                                    final ModifierListener listener = (ModifierListener) current;
                                    final var capVector = CompositionLocals.resolve(listener, 256);
                                    listener.onUpdate(capVector);
                                } else if ((current.kindMask & 0x100) != 0 && (current instanceof ContainerNode)) {
                                    var node = ((ContainerNode) ((Object) current)).firstChild;
                                    var n = 0;
                                    while (node != null) {
                                        if ((node.kindMask & 0x100) != 0) {
                                            ++n;
                                            // The first match is kept in current. On the second
                                            // match, current is queued before the new node, so
                                            // none is lost.
                                            if (n == 1) {
                                                current = node;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new ComposerHost(new BaseModifier[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current);
                                                    current = null;
                                                }
                                                mutableVector.add(node);
                                            }
                                        }
                                        node = node.next;
                                    }
                                    // A single matching child is visited directly instead of being queued.
                                    if (n == 1) {
                                        continue;
                                    }
                                }
                                current = CompositionLocals.popNext(mutableVector);
                            }
                        }
                        // The walk stops early once no later node in the chain carries the bit.
                        if ((face.aggregateMask & 0x100) == 0) {
                            break;
                        }
                        face = face.next;
                    }
                }
            }
            // Clearing the flag here stops sortAndRecycle from processing the same node again.
            stub.needsUpdate = false;
            final var children = stub.children();
            var element = children.content;
            final var intValue = children.size;
            var index = 0;
            while (index < intValue) {
                processNode((ComposerStub) element[index]);
                ++index;
            }
        }
    }

    /**
     * Sorts the queued nodes, then copies them into a reusable buffer of at least 16 slots; 20
     * nodes with a 16-slot buffer allocate 20. The host is cleared before processing, so nodes
     * queued during processNode wait for the next pass. second is null while the loop runs, which
     * makes a nested call allocate its own buffer. Slots are nulled so processed nodes are not
     * retained.
     */
    public void sortAndRecycle() {
        final var host = (ComposerHost) this.first;
        Arrays.sort(host.content, 0, host.size, StubComparator.INSTANCE);
        final int size = host.size;
        ComposerStub[] buffer = (ComposerStub[]) this.second;
        if (buffer == null || buffer.length < size) {
            buffer = new ComposerStub[Math.max(16, size)];
        }
        second = null;
        for (int j = 0; j < size; ++j) {
            ((Object[]) buffer)[j] = host.content[j];
        }
        host.clear();
        // Nodes are processed from the last sorted position to the first.
        for (int j = size - 1; -1 < j; --j) {
            final var node = buffer[j];
            node.getClass();
            if (node.needsUpdate) {
                processNode(node);
            }
            buffer[j] = null;
        }
        this.second = buffer;
    }



// writeUntil and the kind 8 constructor: copy of com.google.protobuf.GeneratedMessageLite.ExtendableMessage.ExtensionWriter
    /**
     * Writes stored extension fields until it reaches the first field whose number is at least n.
     * Regular fields can then be written between calls. first holds the iterator and second the
     * pending entry, and both persist between calls, so each entry is written exactly once.
     * Example: with extensions 5, 10 and 20, writeUntil(12) writes 5 and 10 and leaves 20 pending.
     */
    public void writeUntil(final int n, final CodedCursor output) {
        final var iterator = (Iterator) this.first;
        while (true) {
            final var secondEntry = (Map.Entry) second;
            if (secondEntry == null || ((ExtensionField) secondEntry.getKey()).number >= n) {
                break;
            }
            final ExtensionField field = (ExtensionField) ((Map.Entry<ExtensionField, Object>) this.second).getKey();
            final Object value = ((Map.Entry<ExtensionField, Object>) this.second).getValue();
            ExtensionSet.DEFAULT.getClass();
            final var valueKind = field.type;
            final var number = field.number;
            // Repeated values get one tag per element.
            if (field.repeated) {
                for (Object element : (List) value) {
                    if (valueKind == ValueKind.GROUP) {
                        final MessageBase message = (MessageBase) element;
                        // A group is framed by a start tag (wire type 3) and an end tag (wire type
                        // 4) with the same field number.
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, valueKind.wireType);
                        ExtensionSet.writeElement(output, valueKind, element);
                    }
                }
            } else if (valueKind == ValueKind.GROUP) {
                final MessageBase message = (MessageBase) value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, valueKind.wireType);
                ExtensionSet.writeElement(output, valueKind, value);
            }
            if (iterator.hasNext()) {
                this.second = iterator.next();
            } else {
                this.second = null;
            }
        }
    }

    public MultiplexHolder(final ExtendableMessage message) {
        this.kind = 8;
        final ExtensionSet extensions = message.extensions;
        extensions.getClass();
        final Iterator iterator = ((EntrySetView) extensions.fields.entrySet()).iterator();
        first = iterator;
        // second is primed with the first entry. It stays null when there are no extensions, and
        // writeUntil then writes nothing.
        if (iterator.hasNext()) {
            this.second = iterator.next();
        }
    }


// registerPrimitive, the kind 22 constructor and the primary constructor's kind 22 branch: copy of com.google.crypto.tink.internal.PrimitiveRegistry.Builder
            case 22: {
                first = new HashMap();
                second = new HashMap();
                break;
            }
    /**
     * Constructors are keyed by key type plus primitive type. Registering the very same instance
     * again changes nothing. Any other instance under an existing key throws, even an equal one. A
     * null entry goes to ArgChecks.reportNull and is not stored.
     */
    public void registerPrimitive(ConstructorEntry a) throws GeneralSecurityException {
        final Map map = (Map) this.first;
        if (a != null) {
            final ConstructorIndex index = new ConstructorIndex(a.keyType, a.primitiveType);
            if (map.containsKey(index)) {
                final ConstructorEntry data = (ConstructorEntry) map.get(index);
                if (!data.equals(a) || a != data) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(index.toString()));
                }
            } else {
                map.put(index, a);
            }
        } else {
            ArgChecks.reportNull("primitive constructor must be non-null");
        }
    }

    public MultiplexHolder(final ConstructorRegistry registry) {
        kind = 22;
        // The maps are copied, so later registrations here leave the registry untouched.
        first = new HashMap(registry.constructors);
        second = new HashMap(registry.wrappers);
    }


// wrapKeyInSet, wrapKeyInSetCopy: copies of Google Mobile Ads SDK Dagger set-provider module methods (listener bound to the default executor)
    /**
     * Each call builds a new wrapper bound to the default scheduler and returns it in an immutable
     * one-element set.
     */
    public Set wrapKeyInSet(final ListenerTarget listener) {
        return Collections.singleton(
                new ExecutorBoundListener(
                        listener,
                        SchedulerHub.defaultScheduler
                )
        );
    }

    public Set wrapKeyInSetCopy(final ListenerTarget listener) {
        return Collections.singleton(
                new ExecutorBoundListener(
                        listener,
                        SchedulerHub.defaultScheduler
                )
        );
    }


// getOutputForTrack: copy of androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput.track
    /**
     * first and second are parallel arrays indexed by track position. An unmatched type logs a
     * warning and returns a new SampleDataReader, so callers never receive null.
     */
    public SampleSink getOutputForTrack(final int n) {
        int i = 0;
        while (true) {
            final var trackTypes = (int[]) this.first;
            if (i >= trackTypes.length) {
                break;
            }
            if (n == trackTypes[i]) {
                return ((SampleQueueSink[]) this.second)[i];
            }
            ++i;
        }
        Logger3.warn("BaseMediaChunkOutput", "Unmatched track of type: " + n);
        return new SampleDataReader();
    }


// the kind 23 constructor and sneakyThrow: copy of Play services MessengerIpcClient's MessengerWrapper (IMessenger or IMessengerCompat binder)
    /**
     * On success exactly one field is set: first for a platform messenger, second for the compat
     * binder. Any other descriptor is logged and raised as a RemoteException. A RemoteException is
     * rethrown unchecked.
     */
    public MultiplexHolder(final IBinder binder) {
        kind = 23;
        try {
            final String interfaceDescriptor = binder.getInterfaceDescriptor();
            if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
                first = new Messenger(binder);
                second = null;
            } else {
                if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                    Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                    ThrowHelper.throwRemoteException();
                    throw null;
                }
                second = new BinderMessenger(binder);
                first = null;
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }


    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast hides the exception type. The RuntimeException return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
