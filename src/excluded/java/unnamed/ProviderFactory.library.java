// Library-copy roles of unnamed.ProviderFactory, set aside from it; not built.
// Library: Airship SDK (metered usage, live updates), Jetpack Compose ui (focus, layout node, input connection, retained store, node invalidation), androidx.sqlite, Room InvalidationTracker, OkHttp HTTP/2, Coil memory cache.

package unnamed;

import android.app.ActivityManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import com.urbanairship.liveupdate.data.LiveUpdateDatabase_Impl;
import com.urbanairship.meteredusage.EventsDatabase_Impl;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;

// _classId 2: copy of the Airship SDK meteredusage EventsDatabase DAO provider
            case 2:
                /**
                 * Each call wraps the events database in a new ReportQueue; no instance is cached
                 * here.
                 */
                return new ReportQueue((EventsDatabase_Impl) this.target);

// _classId 4: copy of an androidx.compose.ui focus lambda (FocusTargetNode refresh/invalidate focus)
            case 4:
                ((FocusNode) this.target).refreshFocus();
                /**
                 * This branch only asks the focus node to refresh and returns Unit.
                 */
                return Unit.INSTANCE;

// _classId 5: copy of androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper lazy delegate (no-backup directory)
            case 5:
                OpenHelperConfig config = (OpenHelperConfig) this.target;
                /**
                 * A null name or a false useNoBackupDirectory passes the name through unchanged.
                 * Otherwise the name is resolved as a file inside the no-backup directory and its
                 * absolute path is passed to the helper. requireNonNull throws if that directory
                 * is null.
                 */
                if (config.name == null || !config.useNoBackupDirectory) {
                    DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config.context, config.name, new DelegatingAdapter(false, false), config.callback, config.allowDataLossOnRecovery);
                    // Both branches build the helper with the same callback and data-loss flag and
                    // apply the write-ahead logging setting from config before returning it.
                    openHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return openHelper;
                } else {
                    File file = new File(Objects.requireNonNull(config.context.getNoBackupFilesDir()), config.name);
                    Context context2 = config.context;
                    DatabaseOpenHelper openHelper2 = new DatabaseOpenHelper(context2, file.getAbsolutePath(), new DelegatingAdapter(false, false), config.callback, config.allowDataLossOnRecovery);
                    openHelper2.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return openHelper2;
                }

// _classId 9: copy of okhttp3.internal.http2.Http2Connection ping task (writePing, failConnection on IOException)
            case 9:
                Http2Session session = (Http2Session) this.target;
                /**
                 * getClass() throws a NullPointerException when session is null, before any frame
                 * is written.
                 */
                session.getClass();
                try {
                    session.frameWriter.ping(2, 0, false);
                } catch (IOException e) {
                    // A failed ping write fails the whole connection, passing PROTOCOL_ERROR for
                    // both error codes together with the IOException.
                    Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
                    session.failConnection(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;

// _classId 10: copy of coil MemoryCache.Builder default (percent of memory class, low-RAM 0.15)
            case 10:
                Context context3 = (Context) ((PreparingAction) this.target).context;
                /**
                 * The cache share defaults to 20% of the app's memory class and drops to 15% on
                 * low-RAM devices. If the ActivityManager lookup throws, the exception is
                 * swallowed and 0.2 is kept.
                 */
                double d = 0.2d;
                try {
                    Object systemService = context3.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                if (0.0d <= d && d <= 1.0d) {
                    CacheSupport cacheSupport = new CacheSupport((byte) 11);
                    // A memory class of 256 stays in use when the lookup fails. The large-heap
                    // class is used only when the manifest flag is set.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context3.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // FLAG_LARGE_HEAP
                        if ((context3.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    // The size is computed in bytes as share × class × 1048576. For example, 0.2 ×
                    // 256 MiB = 268435456 × 0.2 = 53687091.2, which truncates to 53687091 bytes,
                    // or 40265318 bytes at the low-RAM share of 0.15.
                    StrongCache strongCache = new StrongCache((long) (d * (memoryClass * 1048576L)), cacheSupport);
                    // The strong cache and the layered cache share one CacheSupport instance.
                    obj = new LayeredMemoryCache(strongCache, cacheSupport);
                } else {
                    Preconditions2.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                }
                return obj;

// _classId 12, 13: copies of androidx.compose.ui InputMethodManagerImpl lazy system-service lookup
            case 12:
                Object systemService3 = ((View) ((SettingsStore) this.target).primary).getContext().getSystemService("input_method");
                /**
                 * getClass() turns a null system service into a NullPointerException before the
                 * cast. Branch 13 below does the same with a MultiHolder target.
                 */
                systemService3.getClass();
                return (InputMethodManager) systemService3;
            case 13:
                Object systemService4 = ((View) ((MultiHolder) this.target).primary).getContext().getSystemService("input_method");
                systemService4.getClass();
                return (InputMethodManager) systemService4;

// _classId 14: copy of androidx.room InvalidationTracker onAllowRefresh check (closed or in transaction); created by ObservableTableTracker (Room copy)
            case 14:
                TrackedDatabase database = ((ObservableTableTracker) this.target).database;
                /**
                 * This branch yields TRUE when the database is closed or is inside a transaction,
                 * and FALSE only when it is open and idle.
                 */
                if (!database.isOpen() || database.inTransaction()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;

// _classId 17: copy of an androidx.compose.ui LayoutNode invalidation lambda (measure and lookahead pending)
            case 17:
                LayoutStateHolder layoutState = ((ComposerStub) this.target).layoutState;
                /**
                 * Measurement is always marked dirty. The lookahead state is marked dirty only
                 * when the node has one, since it may be null.
                 */
                layoutState.measureState.dirty = true;
                LookaheadState lookaheadState = layoutState.lookaheadState;
                if (lookaheadState != null) {
                    lookaheadState.dirty = true;
                }
                return Unit.INSTANCE;

// _classId 20: copy of the androidx.compose.ui placeholder BaseInputConnection
            case 20:
                /**
                 * The connection targets the host's view, and false marks it as not a full editor,
                 * which is the second argument of the platform BaseInputConnection constructor.
                 */
                return new BaseInputConnection(((InputConnectionHost) this.target).view, false);

// _classId 21: copy of the Compose runtime retained-values store install ("ManagedValuesStore tried to enter composition twice")
            case 21:
                ValuesStore valuesStore = (ValuesStore) ((StoreOwner) this.target).holder.store;
                /**
                 * A disposed store is left untouched. An already entered store reaches
                 * ComposeErrors.fail before enter() is called again.
                 */
                if (!valuesStore.disposed) {
                    if (valuesStore.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.enter();
                    // The entered flag is set only after enter() returns, so if enter() throws,
                    // the flag stays false.
                    valuesStore.entered = true;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

// _classId 22, 23: copies of the Airship SDK live update store provider and its remove-mutation log message
            case 22:
                LiveUpdateDatabase_Impl liveUpdateDatabase_Impl = (LiveUpdateDatabase_Impl) this.target;
                /**
                 * Each call creates a new LiveUpdateStore over the given database.
                 */
                return new LiveUpdateStore(liveUpdateDatabase_Impl);
            case 23:
                /**
                 * The log text is built around the state's name.
                 */
                return StringHelper.join("Emitting Live Update remove mutation for '", ((LiveUpdateState) this.target).name, "' (clear all).");

// _classId 26: copy of androidx.compose.ui node invalidation manager (ModifierLocalManager/FocusInvalidationManager triggerUpdates)
            case 26:
                TreeUpdater treeUpdater = (TreeUpdater) this.target;
                /**
                 * The scheduled flag is cleared before the queues are drained.
                 */
                treeUpdater.scheduled = false;
                HashSet hashSet = new HashSet();
                ItemBuffer itemBuffer = treeUpdater.tertiaryQueue;
                if (itemBuffer != null) {
                    Object[] objArr = itemBuffer.items;
                    int count = itemBuffer.size;
                    // tertiaryQueue and deferredQueue are read as parallel buffers: the node at
                    // index i is visited with the visitor at the same index in deferredQueue.
                    // deferredQueue is created empty when it is missing.
                    for (int index = 0; index < count; index++) {
                        ComposerStub composerStub = (ComposerStub) objArr[index];
                        ItemBuffer itemBuffer2 = treeUpdater.deferredQueue;
                        if (itemBuffer2 == null) {
                            itemBuffer2 = new ItemBuffer();
                            treeUpdater.deferredQueue = itemBuffer2;
                        }
                        NodeVisitor nodeVisitor = (NodeVisitor) itemBuffer2.get(index);
                        Node2 node = (Node2) composerStub.nodeChain.head;
                        // Only attached head nodes have their subtree visited; detached entries
                        // are skipped but still removed by the clear below.
                        if (node.attached) {
                            TreeUpdater.visitSubtree(node, nodeVisitor);
                        }
                    }
                    // Both paired buffers are cleared after the pass, so each entry is handled
                    // once per run.
                    itemBuffer.clear();
                    ItemBuffer itemBuffer3 = treeUpdater.deferredQueue;
                    if (itemBuffer3 != null) {
                        itemBuffer3.clear();
                    }
                }
                ItemBuffer itemBuffer4 = treeUpdater.primaryQueue;
                if (itemBuffer4 != null) {
                    Object[] objArr2 = itemBuffer4.items;
                    int count2 = itemBuffer4.size;
                    // The primary and secondary queues follow the same index pairing. The attached
                    // check here is made on the tracked node itself rather than on a node chain
                    // head.
                    for (int index2 = 0; index2 < count2; index2++) {
                        TrackedNode trackedNode = (TrackedNode) objArr2[index2];
                        ItemBuffer itemBuffer5 = treeUpdater.secondaryQueue;
                        if (itemBuffer5 == null) {
                            itemBuffer5 = new ItemBuffer();
                            treeUpdater.secondaryQueue = itemBuffer5;
                        }
                        NodeVisitor nodeVisitor2 = (NodeVisitor) itemBuffer5.get(index2);
                        if (trackedNode.attached) {
                            TreeUpdater.visitSubtree(trackedNode, nodeVisitor2);
                        }
                    }
                    itemBuffer4.clear();
                    ItemBuffer itemBuffer6 = treeUpdater.secondaryQueue;
                    if (itemBuffer6 != null) {
                        itemBuffer6.clear();
                    }
                }
                for (TrackedNode updatedNode : (HashSet<TrackedNode>) hashSet) {
                    updatedNode.onUpdated();
                }
                return Unit.INSTANCE;
