// Library-copy roles of unnamed.MultiplexHolder, set aside from it; not built.
// Library: Compose UI (OnPositionedDispatcher), protobuf-lite (ExtensionWriter), Tink (PrimitiveRegistry), Google Mobile Ads SDK (Dagger set module), media3 (BaseMediaChunkOutput), Play services (MessengerIpcClient), media3 (TsExtractor.PatReader), AppCompat (ActionModeCallbackWrapperV9), Compose ui-text (WordSegmentFinder), OkHttp (web socket streams), Google Mobile Ads SDK (offline ping store).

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
     * processNode delivers the update to every listener reached through the 0x100 kind bit of a
     * node's modifier chain, then clears needsUpdate and recurses into all children. Only nodes
     * with attachCount above zero are touched at all; the listener pass also needs an idle layout
     * phase, no pending measure or layout, no deactivation and a placed node.
     */
    public static void processNode(final ComposerStub stub) {
        if (stub.attachCount > 0) {
            final var layoutState = stub.layoutState;
            final var phase = layoutState.phase;
            // These checks gate only the listener pass; a node that fails them still has its flag
            // cleared and its children visited below.
            if (phase == LayoutPhase.Idle && !stub.needsMeasure() && !stub.needsLayout() && !stub.deactivated && stub.isPlaced()) {
                var face = ((BaseModifier) stub.nodes.head);
                // The aggregate mask on the head lets the whole chain be skipped when no node in
                // it carries the 0x100 bit.
                if ((0x100 & face.aggregateMask) != 0) {
                    while (face != null) {
                        if ((face.kindMask & 0x100) != 0) {
                            BaseModifier current = face;
                            ComposerHost mutableVector = null;
                            // current and mutableVector form a work list: current is the node
                            // being visited and popNext supplies the next queued one, ending the
                            // loop when it yields null.
                            while (current != null) {
                                if (current instanceof ModifierListener) {
                                    final ModifierListener listener = (ModifierListener) current;
                                    // The 256 passed here is the same bit as the 0x100 mask tested
                                    // above.
                                    final var capVector = CompositionLocals.resolve(listener, 256);
                                    listener.onUpdate(capVector);
                                } else if ((current.kindMask & 0x100) != 0 && (current instanceof ContainerNode)) {
                                    // Scans the container's direct children for the bit. Example
                                    // with children A (bit), B (no bit), C (bit): A becomes
                                    // current at n == 1; at C, n == 2, so the vector is created, A
                                    // is moved into it, current is cleared and C is queued; n ends
                                    // at 2 and both are reached through popNext.
                                    var node = ((ContainerNode) ((Object) current)).firstChild;
                                    var n = 0;
                                    while (node != null) {
                                        if ((node.kindMask & 0x100) != 0) {
                                            ++n;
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
                                // Reached after a listener, a non-matching node, or a container
                                // with zero or several matching children.
                                current = CompositionLocals.popNext(mutableVector);
                            }
                        }
                        // Once a node's aggregate mask lacks the bit, the rest of the chain is not
                        // walked.
                        if ((face.aggregateMask & 0x100) == 0) {
                            break;
                        }
                        face = face.next;
                    }
                }
            }
            // Cleared whether or not the listener pass ran, and children are cleared too by the
            // recursion, so a queued node already reached through an ancestor earlier in a
            // sortAndRecycle pass is skipped there.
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
     * sortAndRecycle sorts the queued nodes with StubComparator, copies them into a scratch array,
     * empties the queue, then processes them from the last sorted position to the first, skipping
     * any whose needsUpdate is already false. The scratch array is kept in second between calls
     * and reused when large enough.
     */
    public void sortAndRecycle() {
        final var host = (ComposerHost) this.first;
        Arrays.sort(host.content, 0, host.size, StubComparator.INSTANCE);
        final int size = host.size;
        ComposerStub[] buffer = (ComposerStub[]) this.second;
        // A missing or short buffer is replaced by one of at least 16 slots: for 20 queued nodes a
        // 20-slot array is made, for 3 a 16-slot one.
        if (buffer == null || buffer.length < size) {
            buffer = new ComposerStub[Math.max(16, size)];
        }
        // While this call holds the buffer, any call reaching sortAndRecycle finds second empty
        // and allocates its own instead of sharing it.
        second = null;
        for (int j = 0; j < size; ++j) {
            ((Object[]) buffer)[j] = host.content[j];
        }
        // The queue is emptied before processing, so the loop below walks only the copy and later
        // changes to the queue do not affect it.
        host.clear();
        for (int j = size - 1; -1 < j; --j) {
            final var node = buffer[j];
            node.getClass();
            if (node.needsUpdate) {
                processNode(node);
            }
            // Each slot is nulled after use so the retained buffer holds no node.
            buffer[j] = null;
        }
        // The buffer is handed back for the next call.
        this.second = buffer;
    }



// writeUntil and the kind 8 constructor: copy of com.google.protobuf.GeneratedMessageLite.ExtendableMessage.ExtensionWriter
    public void writeUntil(final int n, final CodedCursor output) {
        // writeUntil writes, in iterator order, every pending extension whose field number is
        // below n, keeping the first unwritten entry in second as a lookahead. Example: with
        // entries for fields 5 and 10, writeUntil(8, out) writes field 5, moves second to the
        // entry for 10 and stops; a later writeUntil(20, out) writes 10 and leaves second null.
        final var iterator = (Iterator) this.first;
        while (true) {
            final var secondEntry = (Map.Entry) second;
            // A null lookahead means the iterator is exhausted.
            if (secondEntry == null || ((ExtensionField) secondEntry.getKey()).number >= n) {
                break;
            }
            final ExtensionField field = (ExtensionField) ((Map.Entry<ExtensionField, Object>) this.second).getKey();
            final Object value = ((Map.Entry<ExtensionField, Object>) this.second).getValue();
            ExtensionSet.DEFAULT.getClass();
            final var valueKind = field.type;
            final var number = field.number;
            // A repeated field writes a separate tag for each element rather than one packed
            // block.
            if (field.repeated) {
                for (Object element : (List) value) {
                    // Groups use wire type 3 for the start tag and 4 for the end tag around the
                    // message's own fields, as the protobuf wire format defines.
                    if (valueKind == ValueKind.GROUP) {
                        final MessageBase message = (MessageBase) element;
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
            // Advancing only after the write keeps second pointing at the next entry to compare
            // against n.
            if (iterator.hasNext()) {
                this.second = iterator.next();
            } else {
                this.second = null;
            }
        }
    }

    /**
     * Kind 8 keeps the extension entries' iterator and primes the lookahead with the first entry,
     * if any, so writeUntil can compare before writing.
     */
    public MultiplexHolder(final ExtendableMessage message) {
        this.kind = 8;
        final ExtensionSet extensions = message.extensions;
        extensions.getClass();
        final Iterator iterator = ((EntrySetView) extensions.fields.entrySet()).iterator();
        first = iterator;
        if (iterator.hasNext()) {
            this.second = iterator.next();
        }
    }


// registerPrimitive, the kind 22 constructor and the primary constructor's kind 22 branch: copy of com.google.crypto.tink.internal.PrimitiveRegistry.Builder
            case 22: {
                // Kind 22 starts with empty constructor and wrapper maps.
                first = new HashMap();
                second = new HashMap();
                break;
            }
    /**
     * registerPrimitive stores the entry under its (keyType, primitiveType) pair in the map held
     * in first. Registering the very same object again leaves the map unchanged; for a pair
     * already present, any other object throws GeneralSecurityException, since the check requires
     * both equality and the identical instance. A null argument is passed to ArgChecks.reportNull
     * instead.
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

    /**
     * Kind 22 from an existing registry copies both maps, so registrations made through this
     * holder leave the registry's own maps untouched.
     */
    public MultiplexHolder(final ConstructorRegistry registry) {
        kind = 22;
        first = new HashMap(registry.constructors);
        second = new HashMap(registry.wrappers);
    }


// wrapKeyInSet, wrapKeyInSetCopy: copies of Google Mobile Ads SDK Dagger set-provider module methods (listener bound to the default executor)
    public Set wrapKeyInSet(final ListenerTarget listener) {
        // Returns an immutable one-element set pairing the listener with the default scheduler.
        return Collections.singleton(
                new ExecutorBoundListener(
                        listener,
                        SchedulerHub.defaultScheduler
                )
        );
    }

    /**
     * Builds the same kind of set as wrapKeyInSet, a new instance on each call.
     */
    public Set wrapKeyInSetCopy(final ListenerTarget listener) {
        return Collections.singleton(
                new ExecutorBoundListener(
                        listener,
                        SchedulerHub.defaultScheduler
                )
        );
    }


// getOutputForTrack: copy of androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput.track
    public SampleSink getOutputForTrack(final int n) {
        // Linear search over two parallel arrays: first holds track types and second the sink at
        // each index. The first matching index wins, so for types {1, 2} a request for 2 returns
        // the sink at index 1. An unknown type is logged and answered with a new SampleDataReader
        // on each call.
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
    public MultiplexHolder(final IBinder binder) {
        // Kind 23 keeps exactly one wrapper: a Messenger in first for the platform messenger
        // descriptor, or a BinderMessenger in second for the compat descriptor, with the other
        // field set to null. Any other descriptor is logged and ends in a RemoteException.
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
            // The checked RemoteException is rethrown undeclared, so the constructor needs no
            // throws clause.
            throw sneakyThrow(e);
        }
    }


    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // exception propagates unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }


// onConfigChanged, onNavigate and the TransportDemuxer constructor (kind 18; interface ViewEventListener): copy of media3's TsExtractor.PatReader (SectionPayloadReader.consume/init: program ids to PMT section readers)
    @Override
    public void onConfigChanged(final ByteScanner parsableByteArray) {
        // onConfigChanged reads a program association table: first holds a 4-byte scratch reader
        // and second the demuxer whose reader map is updated.
        final ChunkBuffer variableReader = (ChunkBuffer) this.first;
        final TransportDemuxer variableWriter = (TransportDemuxer) this.second;
        final SparseArray readers = variableWriter.tsPayloadReaders;
        // Proceeds only when the table id byte is 0 and the section syntax bit, 0x80 of the next
        // byte, is set; otherwise the map is left as it was.
        if (parsableByteArray.readUnsignedByte() == 0 && (parsableByteArray.readUnsignedByte() & 0x80) != 0x0) {
            // Skips the rest of the section header: one byte of section length, two of stream id,
            // one of version and two of section numbers.
            parsableByteArray.skipBytes(6);
            // Each program entry takes 4 bytes, so 8 remaining bytes give two entries.
            for (int i = parsableByteArray.bytesLeft() / 4, j = 0; j < i; ++j) {
                parsableByteArray.readInto(0, variableReader.data, 4);
                // Rewinds so each entry is read from bit 0 of the reused scratch buffer.
                variableReader.setPosition(0);
                // Entry layout: 16-bit program number, 3 reserved bits, then a 13-bit PID.
                final int z = variableReader.readBits(16);
                variableReader.skipBits(3);
                // Program number 0 gets no reader; its PID bits are skipped.
                if (z == 0) {
                    variableReader.skipBits(13);
                } else {
                    final int z2 = variableReader.readBits(13);
                    // An existing reader for a PID is kept, so repeating the table adds nothing.
                    if (readers.get(z2) == null) {
                        readers.put(z2, new SectionPayloadReader(new TableReader(variableWriter, z2)));
                    }
                }
            }
            // After the entries are handled, the reader keyed by PID 0 is removed from the map.
            readers.remove(0);
        }
    }

    /**
     * Nothing to set up; all work happens in onConfigChanged.
     */
    @Override
    public void onNavigate(final StreamSink callOf, final ExtractorOutput2 onReceive, final IdGenerator add) {
    }

    public MultiplexHolder(final TransportDemuxer demuxer) {
        super();
        kind = 18;
        second = demuxer;
        // Kind 18 allocates the 4-byte scratch reader, sized for one program entry.
        first = new ChunkBuffer(new byte[4], 4, (byte) 5);
    }


// onMenuItemSelected, onPrepareClose, onCreateSubMenu, onCreateMenu and the (MenuDelegate2, ActionModeCallback) constructor (kind 2; interface ActionModeCallback): copy of AppCompat's AppCompatDelegateImpl.ActionModeCallbackWrapperV9
    @Override
    public boolean onMenuItemSelected(final ActionModeBase actionMode, final MenuItem menuItem) {
        // Forwards item selection unchanged to the wrapped callback in first.
        return ((ActionModeCallback) this.first).onMenuItemSelected(actionMode, menuItem);
    }

    @Override
    public void onPrepareClose(final ActionModeBase actionMode) {
        // The wrapped callback is told first, then the delegate in second tears down the action
        // mode UI.
        final ActionModeCallback first = (ActionModeCallback) this.first;
        first.onPrepareClose(actionMode);

        final MenuDelegate2 menuDelegate2;
        final MenuDelegate2 menuDelegate1 = menuDelegate2 = (MenuDelegate2) this.second;
        // A scheduled popup show is removed so it cannot run after the mode has ended.
        if (menuDelegate1.actionModePopup != null) {
            menuDelegate1.window.getDecorView().removeCallbacks(menuDelegate1.showPopupTask);
        }
        if (menuDelegate1.actionModeView != null) {
            final PropertyAnimation running = menuDelegate1.fadeAnimation;
            // A fade still running is cancelled before the new fade to alpha 0 starts, so the two
            // do not both drive the view.
            if (running != null) {
                running.cancelAnimation();
            }
            final PropertyAnimation animate = Views.animate(menuDelegate1.actionModeView);
            animate.setAlpha(0.0f);
            menuDelegate1.fadeAnimation = animate;
            animate.setListener2(new AnimationEndHandler(this, (byte) 2));
        }
        // The delegate drops the mode before insets are requested and its state is refreshed.
        menuDelegate1.actionMode = null;
        final View subDecor = menuDelegate2.subDecor;
        final WeakHashMap animatorMap = Views.animatorMap;
        subDecor.requestApplyInsets();
        menuDelegate1.refreshState();
    }

    @Override
    public boolean onCreateSubMenu(final ActionModeBase actionMode, final MenuModel menuBuilder) {
        return ((ActionModeCallback) this.first).onCreateSubMenu(actionMode, menuBuilder);
    }

    @Override
    public boolean onCreateMenu(final ActionModeBase actionMode, final Menu menu) {
        // Insets are requested on the sub-decor before the wrapped callback builds the menu.
        final View subDecor = ((MenuDelegate2) this.second).subDecor;
        final WeakHashMap animatorMap = Views.animatorMap;
        subDecor.requestApplyInsets();
        return ((ActionModeCallback) this.first).onCreateMenu(actionMode, menu);
    }

    /**
     * Kind 2 pairs the delegate (second) with the callback it wraps (first).
     */
    public MultiplexHolder(final MenuDelegate2 second, final ActionModeCallback first) {
        super();
        kind = 2;
        this.second = second;
        this.first = first;
    }


// nextNonWhitespaceForward, previousNonWhitespace, nextNonWhitespace, previousNonWhitespaceBackward (interface Sequencer): copy of Compose ui-text's WordSegmentFinder (word boundaries from a BreakIterator, skipping whitespace)
    @Override
    public int nextNonWhitespaceForward(final int n) {
        // Asks the boundary source in second for successive boundaries after n until one starts on
        // a non-whitespace character, the start of the next word. With "ab  cd" and boundaries at
        // 2 and 4, a call from 0 passes 2, a space, and returns 4. Reaching the text length or -1
        // gives -1.
        final CharSequence charSequence = (CharSequence) this.first;
        int charSequence2 = n;
        int i;
        do {
            i = ((CodedCursor) this.second).following(charSequence2);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
            charSequence2 = i;
        }
        while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override
    public int previousNonWhitespace(final int n) {
        // Walks boundaries backwards until the character just before one is non-whitespace, the
        // end of an earlier word; boundary 0 or -1 gives -1. With "ab  cd" and boundaries 2 and 4,
        // a call from 6 passes 4, which follows a space, and returns 2.
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).preceding(charSequence);
            if (i == -1 || i == 0) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public int nextNonWhitespace(final int n) {
        // Walks boundaries backwards until one starts on a non-whitespace character, the start of
        // an earlier word; only -1 stops the search, so 0 is a valid result.
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).preceding(charSequence);
            if (i == -1) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    @Override
    public int previousNonWhitespaceBackward(final int n) {
        // Walks boundaries forwards until the character just before one is non-whitespace, the end
        // of a word; only -1 stops the search, so the text length is a valid result.
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).following(charSequence);
            if (i == -1) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }


// getTimeline, getPlaybackSource and the HttpStreamCodec constructor (kind 7; interface StreamPair): copy of OkHttp's web socket streams over an exchange codec (RealWebSocket.Streams: source and sink)
    @Override
    public SourceEnd getTimeline() {
        // Returns the source built in the constructor; getPlaybackSource returns the matching
        // sink, both tied to the same codec.
        return (BodySource) this.second;
    }

    @Override
    public SinkEnd getPlaybackSource() {
        return (BodySink) first;
    }

    /**
     * Kind 7 builds both ends from one connection's streams, so reads and writes go through the
     * same codec.
     */
    public MultiplexHolder(final HttpStreamCodec codec) {
        super();
        kind = 7;
        final ConnectionHandle connection = (ConnectionHandle) codec.connection;
        first = new BodySink(codec, connection.streams().sink(), -1L, true);
        second = new BodySource(codec, connection.streams().source(), -1L, true);
    }


// insertPendingPing (interface Tagged): copy of the Google Mobile Ads SDK's offline ping store (a row in offline_buffered_pings, then the ping sender is scheduled)
    @Override
    public Object insertPendingPing(final Object o) {
        // insertPendingPing runs with the SQLiteDatabase passed as o: it stores the ping held in
        // second as one row of offline_buffered_pings, then asks the ping service, when one is
        // available, to schedule the sender. It always returns null.
        final PingDatabaseHelper first = (PingDatabaseHelper) this.first;
        final PendingPing pendingPing = (PendingPing) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        first.getClass();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", pendingPing.timestamp);
        contentValues.put("gws_query_id", (String) pendingPing.queryId);
        contentValues.put("url", (String) pendingPing.url);
        // The stored event_state is the ping's value minus one, so 1 is saved as 0.
        contentValues.put("event_state", pendingPing.eventState - 1);
        sqLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        final AdMobSdk sdk = AdMobConfig.instance.sdk;
        final Context context = first.context;
        final PingService pingService;
        // With no service, no sender is scheduled but the row stays inserted; a RemoteException
        // from scheduling is only logged and does not propagate.
        if (null != (pingService = AdMobSdk.getPingService(context))) {
            try {
                pingService.schedulePingSender(new ContextWrapper2(context));
            } catch (RemoteException ex) {
                AdLog.logVerboseThrowable("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
    }

// createWrapper, createHandlerHolder (interfaces Provider3, Cancellable, which left MultiplexHolder's supertypes with them): copies of
// Google Mobile Ads SDK Dagger providers (the banner ad wrapper from a context binding; the JavaScript bridge web view over the shared ad handler)
    @Override
    public Object createWrapper() {
        // Builds a new ContextBinding on each call from the context in first and a wrapper made by
        // the provider in second.
        final Context context = (Context) ((ContextHolder) this.first).context;
        return new ContextBinding(context, (TaggedHolder3) ((SessionManager2) this.second).createWrapper());
    }

    @Override
    public Object createHandlerHolder() {
        // Builds a new bridge view on each call from the handler holder in first, the shared
        // handler and the locator from second; the shared handler goes through checkPresent before
        // use.
        final MediaEventHandler o = (MediaEventHandler) ((ConfigService) this.first).createHandlerHolder();
        final Handler a = AdSizeHolder.handler;
        ColorKt2.checkPresent(a);
        return new JsBridgeWebView(o, a, (ServiceLocator) ((ConfigProvider2) this.second).createHandlerHolder());
    }
