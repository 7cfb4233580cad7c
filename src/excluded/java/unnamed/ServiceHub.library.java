// Library-copy roles of unnamed.ServiceHub, set aside from it; not built.
// Library: media3 (ProgressiveMediaPeriod's loader executor, the MediaCodec adapter, chunk headers), Jetpack Compose
// runtime (the slot-table change writer and applier, interaction suspend runner), Glide (ImageHeaderParser), Tink
// (AES-GCM key), Play services ads (consent listener, AdMob adapter, ad cache), and the event-store, bundle and
// work-future roles only these copies create. Nothing in the tree creates them but the ads copy AdapterLoader.
// The app's role (the psfv monitoring reporter, reportPlayerEvent) stays in ServiceHub.java.

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;


// class ServiceHub implements UserInputHandler, ImageDataReader, SlotTable, ChangeApplier, CodecAdapter, SuspendRunner, StateHolder, ServiceCallback, DatabaseFunction {
    public static ServiceHub instance;
    /**
     * Two shared ChunkHeader constants of types 2 and 3, both built with the same long value and
     * created once when the class loads.
     */
    public static final ChunkHeader HEADER_TYPE_2 = new ChunkHeader(2, -9223372036854775807L);
    public static final ChunkHeader HEADER_TYPE_3 = new ChunkHeader(3, -9223372036854775807L);
    /**
     * The byte selects which role the object takes. 13 fills all three holders with WeakHashMaps,
     * which do not keep their keys alive. 17 sets all three to null. Any other value stores a
     * single-thread executor in firstHolder and leaves the other two holders at null.
     */
    public ServiceHub(byte b) {
        switch (b) {
            case 13:
                firstHolder = new WeakHashMap<>();
                secondHolder = new WeakHashMap<>();
                thirdHolder = new WeakHashMap<>();
                break;
            case 17:
                firstHolder = null;
                secondHolder = null;
                thirdHolder = null;
                break;
            default:
                // Touches RuntimeInfo before the loader thread is created.
                int i = RuntimeInfo.version;
                // A single-thread executor runs submitted loads one at a time, in the order they
                // were submitted. Its threads take the given name, which shows up in thread dumps.
                firstHolder = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod", (byte) 3));
                break;
        }
    }

    /**
     * Being synchronized and static, concurrent first calls build only one instance. Every later
     * call returns that cached instance, whatever context it is given. The first call builds the
     * object from the application context, connects the consent listener and then sets up the
     * script registry.
     */
    synchronized public static ServiceHub getInstance(Context context) {
        ServiceHub instance2 = instance;
        if (instance2 != null) {
            return instance2;
        }

        Context applicationContext = context.getApplicationContext();
        // Flags are initialised here, before AppServices flags are read further down.
        FlagKeys.init(applicationContext);

        AppTime appTime = AppTime.instance;

        ClientAttributes s = appTime.attributesSource.get();
        s.bind(applicationContext);
        // getClass on the context throws NullPointerException early if getApplicationContext
        // returned null.
        applicationContext.getClass();

        ClientConfig t = appTime.clientConfig;

        // The static field is assigned before the consent and registry setup, because that setup
        // reads instance.firstHolder and instance.thirdHolder.
        instance = new ServiceHub(
                applicationContext,
                s,
                t
        );

        // The cast relies on the three-argument context constructor having put a LazyProvider2
        // into firstHolder.
        ConsentPreferenceListener ConsentListener = (ConsentPreferenceListener) ((LazyProvider2) instance.firstHolder).get();

        SharedPreferences sp = ConsentListener.preferences;
        // Registering only reports later changes. The calls that follow feed the listener the
        // values already stored, so it starts from the current consent state.
        sp.registerOnSharedPreferenceChangeListener(ConsentListener);
        ConsentListener.onSharedPreferenceChanged(sp, "gad_has_consent_for_cookies");

        // Only one of the two TCF keys is replayed, chosen by the flag: the TC string when it is
        // on, the purpose consents when it is off.
        if ((Boolean) AppServices.instance.flags.get(FlagKeys.USE_TC_STRING)) {
            ConsentListener.onSharedPreferenceChanged(sp, "IABTCF_TCString");
        } else {
            ConsentListener.onSharedPreferenceChanged(sp, "IABTCF_PurposeConsents");
        }

        ScriptRegistry registry = (ScriptRegistry) ((LazyProvider2) instance.thirdHolder).get();
        if ((Boolean) AppServices.instance.flags.get(FlagKeys.REGISTRY_ENABLED)) {
            // The flag string is parsed into a map, and each of its keys is registered before the
            // listener that holds the whole map is attached.
            HashMap entries = AdMobSdk.parseMap(((String) AppServices.instance.flags.get(FlagKeys.REGISTRY_ENTRIES)));

            for (String str : (Set<String>) entries.keySet()) {
                registry.register(str);
            }

            ScriptListener listener5 = new ScriptListener(registry, entries);
            // The registry's listeners list is changed under the registry's own monitor, so any
            // other code that locks the registry sees the change safely.
            synchronized (registry) {
                registry.listeners.add(listener5);
            }
        }
        return instance;
    }

    /**
     * Records an update as opcode 6 followed by param in the op queue, and param2Object in the
     * operand queue. applyChanges reads them back in the same order. For example, writeUpdate(3,
     * v) appends the ints [6, 3] and the object v.
     */
    @Override
    public void writeUpdate(int param, Object param2Object) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(6);
        mWriter.push(param);
        MessageQueue mOperandQueue = (MessageQueue) this.secondHolder;
        mOperandQueue.push(param2Object);
    }

    @Override
    public EncoderBuffers getEncoderBuffers() {
        // Holds only when firstHolder was filled with EncoderBuffers; otherwise the cast throws.
        return (EncoderBuffers) this.firstHolder;
    }

    @Override
    public Object getLockObject() {
        return this.thirdHolder;
    }

    @Override
    public void onStart() {

    }

    /**
     * From API 21 the codec is asked directly. Below that, the index goes into the array cached in
     * secondHolder, which must hold this codec's input buffers; an index past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ByteBuffer getInputBufferAt(int i) {
        if (MediaUtil.sdkInt >= 21) {
            return ((MediaCodec) this.firstHolder).getInputBuffer(i);
        } else {
            ByteBuffer[] inputBuffers = (ByteBuffer[]) this.secondHolder;
            return inputBuffers[i];
        }
    }

    @Override
    public void setOutputSurfaceTo(Surface surface) {
        ((MediaCodec) this.firstHolder).setOutputSurface(surface);
    }

    /**
     * Below API 21 the cached output array in thirdHolder is used; dequeueOutputIndex refreshes it
     * whenever the codec reports that its buffers changed.
     */
    @Override
    public ByteBuffer getOutputBufferAt(int i) {
        if (MediaUtil.sdkInt >= 21) {
            return ((MediaCodec) this.firstHolder).getOutputBuffer(i);
        } else {
            ByteBuffer[] outputBuffers = (ByteBuffer[]) this.thirdHolder;
            return outputBuffers[i];
        }
    }

    /**
     * Tries each parser in list order. Each parser gets a fresh RewindableStream opened over the
     * descriptor after it has been rewound, with arrays taken from the pool in firstHolder. The
     * first result other than UNKNOWN wins. An empty list, or one where every parser answers
     * UNKNOWN, gives UNKNOWN.
     */
    @Override
    public ImageHeaderParser.ImageType detectImageType() throws IOException {
        ArrayList list = (ArrayList) this.secondHolder;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder aVar = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.thirdHolder;
        ByteArrayPool b = (ByteArrayPool) this.firstHolder;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            ImageTypeParser d2 = (ImageTypeParser) list.get(i);
            RewindableStream stream = null;
            ImageHeaderParser.ImageType b2;
            try {
                stream = new RewindableStream(
                        new FileInputStream(aVar.rewindAndGet().getFileDescriptor()), b);
                b2 = d2.detectType(stream);
            } catch (Throwable th) {
                // The stream is released and aVar.rewindAndGet() is called again on both the failure path and
                // the success path. The first parser that throws ends the search.
                if (stream != null) {
                    stream.release();
                }
                aVar.rewindAndGet();
                throw th;
            }
            stream.release();
            // Rewinding after each parser leaves the descriptor at its start for the next parser,
            // or for whoever reads it after this method.
            aVar.rewindAndGet();
            if (b2 != ImageHeaderParser.ImageType.UNKNOWN) {
                return b2;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * These getters and the matching setters further down read and write the load inside the
     * LoadHolder in thirdHolder.
     */
    public LoadSource getLoadSource() {
        return ((LoadHolder) this.thirdHolder).load.source;
    }

    public LoadKind getLoadKind() {
        return ((LoadHolder) this.thirdHolder).load.kind;
    }

    public long getLoadSize() {
        return ((LoadHolder) this.thirdHolder).load.size;
    }

    /**
     * Replays recorded operations onto another applier. Opcodes 0 to 8 are read from the op queue,
     * each followed by its int arguments, and objects are taken from the operand queue in the same
     * order the write methods pushed them. On success both queues are emptied; on failure they are
     * left as they were and passed into ApplyException.
     */
    public void applyChanges(NodeApplier applier, ApplyContext composeContext) {
        OpQueue opQueue = (OpQueue) this.firstHolder;
        // The op count is read once, so ops pushed while the replay is running are neither
        // replayed nor cleared by this call.
        int opctr = opQueue.size;
        MessageQueue mOperandQueue = (MessageQueue) this.secondHolder;
        // This second queue collects the node seen by each finish op, so an ApplyException can
        // report them.
        MessageQueue mOperandQueue2 = new MessageQueue();
        try {
            // ctr is moved past each int before it is read, so ctr - 1 is the position that failed.
            int ctr = 0;
            // i2 is the read position in the operand queue. It advances by one for opcodes 1, 5
            // and 6, and by two for opcode 7.
            int i2 = 0;
            try {
                while (ctr < opctr) {
                    // An opcode outside 0 to 8 falls to the default branch and consumes no int
                    // arguments.
                    switch (opQueue.get(ctr++)) {
                        case 0:
                            applier.writeReset();
                            continue;
                        case 1:
                            applier.writeAppend(mOperandQueue.get(i2));
                            ++i2;
                            continue;
                        case 2: {
                            // For the ints [2, 10, 20] this calls writeTwoInts(10, 20) and moves
                            // ctr from 0 to 3.
                            int first = opQueue.get(ctr++);
                            int second = opQueue.get(ctr++);
                            applier.writeTwoInts(first, second);
                            continue;
                        }
                        case 3: {
                            int relX = opQueue.get(ctr++);
                            int rootIdHash = opQueue.get(ctr++);
                            int rootHandle = opQueue.get(ctr++);
                            applier.writeThreeInts(relX, rootIdHash, rootHandle);
                            continue;
                        }
                        case 4:
                            applier.writeUp();
                            continue;
                        case 5:
                            applier.writeSetProperty(opQueue.get(ctr++), mOperandQueue.get(i2));
                            i2++;
                            continue;
                        case 6:
                            applier.writeUpdate(opQueue.get(ctr++), mOperandQueue.get(i2));
                            i2++;
                            continue;
                        case 7: {
                            // writeApplyAction pushes the function first and the value second, so
                            // the function is read at i2 and the value at i2 + 1. The arity check
                            // rejects anything that is not a two-argument function.
                            Object applyObj = mOperandQueue.get(i2);
                            applyObj.getClass();
                            ComposeUtil.checkFunctionArity(2, applyObj);
                            Function2 function = (Function2) applyObj;
                            Object tObject = mOperandQueue.get(i2 + 1);
                            i2 += 2;
                            applier.writeApplyAction(tObject, function);
                            continue;
                        }
                        case 8: {
                            // If the current node is RefCountable and the host removes it, the
                            // node is released. Either way it is recorded and the finish is passed
                            // on.
                            Object applierTNode = applier.current;
                            if (applierTNode instanceof RefCountable) {
                                RefCountable refCountable = (RefCountable) applierTNode;
                                ComposerHost rootNode = (ComposerHost) composeContext.host;

                                if (rootNode.remove(refCountable)) {
                                    refCountable.release();
                                }
                            }
                            mOperandQueue2.push(applierTNode);
                            applier.writeFinish();
                            continue;
                        }
                        default:
                            continue;
                    }
                }

                // After a full replay, every operand should have been consumed. A mismatch is only
                // logged, and the queues are still cleared. For example, ops [1, 6, 4] with three
                // operands leave i2 at 2, so the mismatch is reported.
                if (i2 != mOperandQueue.size) {
                    ErrorLog.report("Applier operation size mismatch");
                }
                mOperandQueue.clear();
                // Setting size to 0 empties the op queue for new writes without rebuilding it.
                opQueue.size = 0;
            } catch (Exception exception) {
                throw new ApplyException(mOperandQueue, mOperandQueue2, opQueue, ctr - 1, exception);
            }
        } finally {
            // finishApply runs after both a completed replay and an ApplyException.
            applier.finishApply();
        }

    }

    /**
     * A mode whose text is "plain" takes its context and factory from secondHolder; any other mode
     * takes them from firstHolder. Both paths share the dependencies in thirdHolder. The result
     * copies id, kind and mode, passing 0 as its last argument. A null mode throws
     * NullPointerException at toString.
     */
    public DataSourceSpec wrapDataSource(DataSourceSpec zu) {
        WrappedDataSource wrapped;
        if (zu.mode.toString().equals("plain")) {
            SourceConfig config = (SourceConfig) this.secondHolder;
            wrapped = new WrappedDataSource((Context) config.context, (SourceFactory) config.factory, (Dependencies) this.thirdHolder);
        } else {
            SourceConfig config2 = (SourceConfig) this.firstHolder;
            wrapped = new WrappedDataSource((Context) config2.context, (SourceFactory) config2.factory, (Dependencies) this.thirdHolder);
        }
        return new DataSourceSpec(zu.id, zu.kind, wrapped, zu.mode, 0);
    }

    public void setLoadCallback(LoadCallback c) {
        ((LoadHolder) this.thirdHolder).load.callback = c;
    }

    public void setLoadSource(LoadSource source) {
        ((LoadHolder) this.thirdHolder).load.source = source;
    }

    public void setLoadKind(LoadKind kind) {
        ((LoadHolder) this.thirdHolder).load.kind = kind;
    }

    public void setLoadSize(long size) {
        ((LoadHolder) this.thirdHolder).load.size = size;
    }

    /**
     * Needs firstHolder to be a CacheOwner, as the CacheOwner, CacheConfig, String constructor
     * sets it.
     */
    public CacheStore getCacheStore() {
        return (CacheStore) ((CacheOwner) this.firstHolder).cache.store;
    }

    /**
     * Checks the parameters in firstHolder, the key material in secondHolder and the optional
     * Integer id in thirdHolder. Each failed check logs a message and returns null instead of
     * throwing. For example, a key size of 16 with 32 bytes of material returns null with "Key
     * size mismatch".
     */
    public AesGcmKey buildKey() {
        if (this.firstHolder != null && this.secondHolder != null) {
            if (((AesGcmParameters) this.firstHolder).keySize != ((KeyTemplate) ((KeyMaterial) this.secondHolder).keyBytes).bytes.length) {
                ExceptionLogger.error("Key size mismatch");
                return null;
            }
            // An id must be present exactly when the parameters require one. Either mismatch is
            // rejected before the prefix is chosen.
            if (((AesGcmParameters) this.firstHolder).hasIdRequirement() && ((Integer) this.thirdHolder) == null) {
                ExceptionLogger.error("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesGcmParameters) this.firstHolder).hasIdRequirement() && ((Integer) this.thirdHolder) != null) {
                ExceptionLogger.error("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            AesGcmVariant variant5 = ((AesGcmParameters) this.firstHolder).variant;
            KeyTemplate keyIdentifier;
            // The variant decides the output prefix: no prefix gives the empty prefix, and the two
            // key-id variants build their prefix from the id. Any other variant is logged and
            // gives null.
            if (variant5 == AesGcmVariant.NO_PREFIX) {
                keyIdentifier = OutputPrefixes.EMPTY;
            } else if (variant5 == AesGcmVariant.KEY_ID_PREFIX) {
                keyIdentifier = OutputPrefixes.forKeyId(((Integer) this.thirdHolder));
            } else if (variant5 == AesGcmVariant.ALT_KEY_ID_PREFIX) {
                keyIdentifier = OutputPrefixes.forAltKeyId(((Integer) this.thirdHolder));
            } else {
                Logger3.error("Unknown AesGcmParameters.Variant: " + variant5);
                return null;
            }
            AesGcmKey key = new AesGcmKey((AesGcmParameters) this.firstHolder, (KeyMaterial) this.secondHolder, keyIdentifier, ((Integer) this.thirdHolder));
            return key;

        }
        ExceptionLogger.error("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * The cached buffer arrays are dropped before the codec is released, so no buffers from the
     * released codec stay reachable through this object.
     */
    @Override
    public void releaseCodec() {
        secondHolder = null;
        thirdHolder = null;
        ((MediaCodec) this.firstHolder).release();
    }

    /**
     * Records opcode 5 and param, then the object. Case 5 of applyChanges takes the int and the
     * next operand.
     */
    @Override
    public void writeSetProperty(int param, Object param2Object) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(5);
        mWriter.push(param);
        MessageQueue mOperandQueue = (MessageQueue) this.secondHolder;
        mOperandQueue.push(param2Object);
    }

    public LoadCallback getLoadCallback() {
        return ((LoadHolder) this.thirdHolder).load.callback;
    }

    /**
     * Opcode 1 carries no int argument, only the single object in the operand queue.
     */
    @Override
    public void writeAppend(Object param2Object) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(1);
        MessageQueue mOperandQueue = (MessageQueue) this.secondHolder;
        mOperandQueue.push(param2Object);
    }

    /**
     * Opcode 8 carries no arguments. During replay it acts on the target applier's current node.
     */
    @Override
    public void writeFinish() {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(8);
    }

    @Override
    public void onErrorCode(int i) {

    }

    /**
     * Runs the block through a SuspendLambda bound to this object. If the runner suspends, the
     * suspension marker is returned so the caller resumes later through the continuation;
     * otherwise Unit is returned, and the runner's own result is not passed on.
     */
    @Override
    public Object runSuspended(InteractionSource2 source, Function2 block, Continuation suspendLambdaBase) {
        if (ScopeRunner.run(new SuspendLambda(this, source, block, null, (byte) 16), suspendLambdaBase) != CoroutineSingletons.COROUTINE_SUSPENDED)
            return Unit.INSTANCE;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public void flush() {
        ((MediaCodec) this.firstHolder).flush();
    }

    /**
     * Pushes opcode 3 and then three ints, which case 3 of applyChanges reads back in the same
     * order.
     */
    @Override
    public void writeThreeInts(int param, int param2, int param3) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(3);
        mWriter.push(param);
        mWriter.push(param2);
        mWriter.push(param3);
    }

    @Override
    public void writeTwoInts(int param, int param2) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(2);
        mWriter.push(param);
        mWriter.push(param2);
    }

    /**
     * The task does not touch the database on the calling thread. It queues a StoreTask holding
     * the database, name and tracked item on the event store's executor, then returns null
     * straight away.
     */
    @Override
    public Object runDatabaseTask(Object sqLiteDatabase) {
        {
            EventStore eventStore = (EventStore) this.firstHolder;
            SQLiteDatabase sqLiteDatabase1 = (SQLiteDatabase) sqLiteDatabase;
            TrackedItem trackedItem = (TrackedItem) this.secondHolder;
            String name = (String) this.thirdHolder;

            StoreTask storeTask = new StoreTask(sqLiteDatabase1, name, trackedItem, (byte) 16);
            eventStore.executor.execute(storeTask);
        }
        return null;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.firstHolder).getOutputFormat();
    }

    @Override
    public CurrentState getCurrentState() {
        return (CurrentState) this.thirdHolder;
    }

    /**
     * Uses the same per-parser loop as detectImageType. A size of -1 means the parser could not
     * tell, so the first other value is returned, and -1 if none gives one.
     */
    @Override
    public int detectImageSize() throws IOException {
        ArrayList list = (ArrayList) this.secondHolder;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder aVar = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.thirdHolder;
        ByteArrayPool b = (ByteArrayPool) this.firstHolder;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            ImageTypeParser d2 = (ImageTypeParser) list.get(i);
            RewindableStream stream = null;
            int b2;
            try {
                stream = new RewindableStream(
                        new FileInputStream(aVar.rewindAndGet().getFileDescriptor()), b);
                b2 = d2.detectSize(stream, b);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                aVar.rewindAndGet();
                throw th;
            }
            stream.release();
            aVar.rewindAndGet();
            if (b2 != -1) {
                return b2;
            }
        }

        return -1;
    }

    @Override
    public AdapterInfo getAdapterInfo() {
        return (AdapterInfo) this.secondHolder;
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.firstHolder).setParameters(bundle);
    }

    @Override
    public void releaseOutputAt(int i, long l) {
        ((MediaCodec) this.firstHolder).releaseOutputBuffer(i, l);
    }

    /**
     * A timeout of 0 makes the codec return at once instead of waiting for a free input buffer.
     */
    @Override
    public int dequeueInputIndex() {
        return ((MediaCodec) this.firstHolder).dequeueInputBuffer(0L);
    }

    /**
     * The callback is wrapped together with this adapter, and renders are reported on the
     * handler's thread.
     */
    @Override
    public void setFrameListener(FrameCallback callback, Handler handler) {
        ((MediaCodec) this.firstHolder).setOnFrameRenderedListener(new FrameRenderedListener(this, callback, (byte) 1), handler);
    }

    /**
     * The first call marks the task started, and every later call returns at once. If nothing is
     * pending, the task is still marked started and nothing is submitted. Otherwise the work goes
     * to the background pool, and the ResultFuture is linked to that submitted future on the
     * direct executor, all while the lock is held.
     */
    @Override
    public void onResultBundle(Bundle bundle) {
        synchronized (((StopTask) this.thirdHolder).lock) {
            if (((StopTask) this.thirdHolder).started) {
                return;
            }

            ((StopTask) this.thirdHolder).started = true;
            PendingWork pendingWork = (PendingWork) ((StopTask) this.thirdHolder).pending;
            if (pendingWork == null) {
                return;
            }

            ExecutableFuture future = ExecutorPool.background.submit(
                    new WorkTask(this, pendingWork, (WorkInput) this.firstHolder, (ResultFuture) this.secondHolder, (byte) 6)
            );
            SignalFuture compressorFuture = (ResultFuture) this.secondHolder;
            FutureLink link = new FutureLink((byte) 9, compressorFuture, future, false);

            TaskExecutor executor = ExecutorPool.direct;
            compressorFuture.callbacks.register(link, executor);
        }

    }

    @Override
    public void writeReset() {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(0);
    }

    /**
     * The function is pushed before the value; applyChanges relies on this order.
     */
    @Override
    public void writeApplyAction(Object valueObject, Function2 apply) {
        OpQueue mWriter = (OpQueue) this.firstHolder;
        mWriter.push(7);
        MessageQueue mOperandQueue = (MessageQueue) this.secondHolder;
        mOperandQueue.push(apply);
        mOperandQueue.push(valueObject);
    }

    /**
     * Polls without waiting and never returns -3. On that value it first refreshes the cached
     * output array below API 21, then tries again. Every other value, negative ones included, is
     * returned unchanged.
     */
    @Override
    public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec mediaCodec = (MediaCodec) this.firstHolder;
        while (true) {
            int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (index == -3 && MediaUtil.sdkInt < 21) {
                this.thirdHolder = mediaCodec.getOutputBuffers();
            }
            if (index == -3) {
                continue;
            }
            return index;
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options opts) {
        // Decodes from the descriptor after rewinding it, and passes this object as the third
        // argument.
        return BitmapDecoder.decode((((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) thirdHolder).rewindAndGet()).getFileDescriptor(), opts, this);
    }

    /**
     * The arguments are passed in a different order: i is the index, the offset is always 0, i2 is
     * the size, l is the time and i3 the flags.
     */
    @Override
    public void queueInput(int i, int i2, int i3, long l) {
        ((MediaCodec) this.firstHolder).queueInputBuffer(i, 0, i2, l, i3);
    }

    @Override
    public void releaseOutputRender(int i, boolean z) {
        ((MediaCodec) this.firstHolder).releaseOutputBuffer(i, z);
    }

    /**
     * Secure input always uses offset 0 and flags 0. The crypto details come from the cryptoInfo
     * of crypto.
     */
    @Override
    public void queueSecureInput(int i, CryptoData crypto, long l) {
        ((MediaCodec) this.firstHolder).queueSecureInputBuffer(i, 0, crypto.cryptoInfo, l, 0);
    }

    /**
     * The first parser that reports alpha gives true. False is returned only when no parser does,
     * including when the list is empty.
     */
    @Override
    public boolean detectHasAlpha() throws IOException {
        ArrayList list = (ArrayList) this.secondHolder;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder aVar = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.thirdHolder;
        ByteArrayPool b = (ByteArrayPool) this.firstHolder;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            ImageTypeParser d2 = (ImageTypeParser) list.get(i);
            RewindableStream stream = null;
            boolean b2;
            try {
                stream = new RewindableStream(
                        new FileInputStream(aVar.rewindAndGet().getFileDescriptor()), b);
                b2 = d2.detectAlpha(stream, b);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                aVar.rewindAndGet();
                throw th;
            }
            stream.release();
            aVar.rewindAndGet();
            if (b2) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setVideoScalingMode2(int i) {
        ((MediaCodec) this.firstHolder).setVideoScalingMode(i);
    }

    /**
     * A null s is replaced by the AdMob adapter's class name, so thirdHolder is never null after
     * this constructor.
     */
    public ServiceHub(CacheOwner d, CacheConfig e, String s) {
        this.firstHolder = d;
        this.secondHolder = e;
        this.thirdHolder = (s != null) ? s : "com.google.ads.mediation.admob.AdMobAdapter";
    }

    /**
     * Sets up three memoized providers that share the context and attribute references. The
     * provider in secondHolder also feeds the ScriptHolder behind thirdHolder. getInstance later
     * reads firstHolder as the consent listener and thirdHolder as the script registry.
     */
    public ServiceHub(Context context, ClientAttributes s, ClientConfig t) {

        ProviderRef ContextProvider = ProviderRef.of(context);
        ProviderRef r = ProviderRef.of(s);

        firstHolder = LazyProvider2.memoize(
                new ProviderFactory(
                        ContextProvider,
                        r,
                        (byte) 0)
        );

        ProviderRef r2 = ProviderRef.of(ConfigHolder.instance);
        ProviderRef configProvider = ProviderRef.of(t);

        LazyProvider2 instanceProvider = LazyProvider2.memoize(
                new ServiceFactory5(
                        r2,
                        r,
                        configProvider,
                        (byte) 0)
        );
        secondHolder = instanceProvider;

        ScriptHolder scriptHolder = new ScriptHolder(
                instanceProvider,
                r2
        );

        thirdHolder = LazyProvider2.memoize(
                new ProviderFactory(
                        ContextProvider,
                        scriptHolder,
                        (byte) 1)
        );
    }

