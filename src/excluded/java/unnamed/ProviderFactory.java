package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.urbanairship.liveupdate.data.LiveUpdateDatabase_Impl;
import com.urbanairship.meteredusage.EventsDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.monitoring.room.MonitoringEventDatabase_Impl;

/**
 * One Function0 whose action depends on _classId. The target must be the type that id casts to, or
 * invoke throws ClassCastException.
 */
public final class ProviderFactory implements Function0 {
    public final byte _classId;
    public final Object target;

    /**
     * The marker is not stored; this constructor always selects case 3.
     */
    public ProviderFactory(DeferredAction2 action, ActionMarker marker) {
        this._classId = 3;
        this.target = action;
    }

    public ProviderFactory(Object obj, byte b) {
        this._classId = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (this._classId) {
            case 0:
                return new ControllerAction((ContentController) this.target, (byte) 1);
            case 1:
                // With unsaved changes, shows a dialog whose neutral button discards and whose
                // negative button saves. Otherwise it runs backAction directly.
                EditTopicsFragment editTopicsFragment = (EditTopicsFragment) this.target;
                EditTopicsPresenter editTopicsPresenter = editTopicsFragment.presenter;
                if (editTopicsPresenter != null) {
                    if (editTopicsPresenter.viewModel.hasUnsavedChanges()) {
                        EditTopicsView editTopicsView = editTopicsPresenter.view;
                        Context context = ((CoordinatorLayout) editTopicsView.binding.root).getContext();
                        String string = context.getString(R.string.edit_topics_discard_dialog_title);
                        String string2 = context.getString(R.string.edit_topics_discard_dialog_body);
                        String string3 = context.getString(R.string.edit_topics_discard_dialog_save_button);
                        String string4 = context.getString(R.string.edit_topics_discard_dialog_discard_button);
                        MethodReferenceAction navigateBack = new MethodReferenceAction(0, editTopicsView, EditTopicsView.class, "navigateBack", "navigateBack()V", 0, (byte) 24);
                        DiscardDialogCallbacks dialogCallbacks = editTopicsView.dialogCallbacks;
                        DiscardDialogModel dialogModel = new DiscardDialogModel(string, string2, string3, string4, navigateBack, dialogCallbacks);
                        MaterialAlertDialogBuilder materialAlertDialog = new MaterialAlertDialogBuilder(context, R.style.edit_topics_alert_dialog);
                        materialAlertDialog.setTitle(string);
                        materialAlertDialog.setMessage(string2);
                        materialAlertDialog.setNeutralButton(string4, new DialogButtonListener(dialogModel, (byte) 0));
                        materialAlertDialog.setNegativeButton(string3, new DialogButtonListener(dialogModel, (byte) 1));
                        materialAlertDialog.create().show();
                    } else {
                        editTopicsPresenter.view.backAction.invoke();
                    }
                }
                EditTopicsPresenter editTopicsPresenter2 = editTopicsFragment.presenter;
                // The presenter is read again after the dialog step. With no presenter, nothing is
                // shown and the first flag is true.
                return new BackPressResult(editTopicsPresenter2 != null ? editTopicsPresenter2.viewModel.hasUnsavedChanges() : true, true);
            case 2:
                return new ReportQueue((EventsDatabase_Impl) this.target);
            case 3:
                ((DeferredAction2) this.target).invoke();
                return Boolean.TRUE;
            case 4:
                ((FocusNode) this.target).refreshFocus();
                return Unit.INSTANCE;
            case 5:
                OpenHelperConfig config = (OpenHelperConfig) this.target;
                // Without a name or without the no-backup flag, the name is passed unchanged.
                // Otherwise the database file lives in the no-backup files directory.
                if (config.name == null || !config.useNoBackupDirectory) {
                    DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config.context, config.name, new DelegatingAdapter(false, false), config.callback, config.allowDataLossOnRecovery);
                    openHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return openHelper;
                } else {
                    // requireNonNull throws if getNoBackupFilesDir returns null.
                    File file = new File(Objects.requireNonNull(config.context.getNoBackupFilesDir()), config.name);
                    Context context2 = config.context;
                    DatabaseOpenHelper openHelper2 = new DatabaseOpenHelper(context2, file.getAbsolutePath(), new DelegatingAdapter(false, false), config.callback, config.allowDataLossOnRecovery);
                    openHelper2.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return openHelper2;
                }
            case 6:
                return ComposeUtils5.isConsentGranted((ConsentSource) this.target);
            case 7:
                SectionItemView sectionItemView = (SectionItemView) this.target;
                String str = sectionItemView.item.label;
                // No event is sent for an unlabeled item. A selected item sends "close" and an
                // unselected one sends "open", with the label as "result".
                if (str != null) {
                    if (sectionItemView.selected) {
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) AnalyticsProvider.tracker.getValue();
                        analyticsTracker.getClass();
                        HashMap hashMap = new HashMap();
                        hashMap.put("result", str);
                        AnalyticsSender.send(analyticsTracker.analyticsId, "close", "app-menu", hashMap, 8);
                    } else {
                        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) AnalyticsProvider.tracker.getValue();
                        analyticsTracker2.getClass();
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("result", str);
                        AnalyticsSender.send(analyticsTracker2.analyticsId, "open", "app-menu", hashMap2, 8);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                return kotlin.collections.ArraysKt.asList(new ToggleItem[]{new ToggleItem(((ValueWriter2) this.target).enabled)});
            case 9:
                Http2Session session = (Http2Session) this.target;
                session.getClass();
                try {
                    // A failed ping is not rethrown; it fails the connection with PROTOCOL_ERROR
                    // for both codes.
                    session.frameWriter.ping(2, 0, false);
                } catch (IOException e) {
                    Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
                    session.failConnection(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 10:
                Context context3 = (Context) ((PreparingAction) this.target).context;
                // The cache gets 20% of the app memory class, or 15% on low-RAM devices. If
                // ActivityManager fails, the defaults 0.2 and 256 MB stay.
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
                    // memoryClass is in megabytes. With 256 MB at 0.2, the limit is 268435456 *
                    // 0.2 = 53687091 bytes. The L suffix keeps the product in long, because 2048
                    // MB would overflow int.
                    StrongCache strongCache = new StrongCache((long) (d * (memoryClass * 1048576L)), cacheSupport);
                    obj = new LayeredMemoryCache(strongCache, cacheSupport);
                } else {
                    Preconditions2.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                }
                return obj;
            case 11:
                return AnimatorScaleHelper.areAnimationsEnabled(((ContextProvider) this.target).getContext());
            case 12:
                // getClass throws if the input method service is unavailable.
                Object systemService3 = ((View) ((SettingsStore) this.target).primary).getContext().getSystemService("input_method");
                systemService3.getClass();
                return (InputMethodManager) systemService3;
            case 13:
                Object systemService4 = ((View) ((MultiHolder) this.target).primary).getContext().getSystemService("input_method");
                systemService4.getClass();
                return (InputMethodManager) systemService4;
            case 14:
                TrackedDatabase database = ((ObservableTableTracker) this.target).database;
                // TRUE when the database is closed or inside a transaction.
                if (!database.isOpen() || database.inTransaction()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 15:
                Object element = ((ElementHolder) this.target).element;
                ElementInfo elementInfo = null;
                // Returns null unless element is an ElementInfo.
                if (element instanceof ElementInfo) {
                    elementInfo = (ElementInfo) element;
                }
                if (elementInfo != null) {
                    return elementInfo.describe();
                }
                return null;
            case 16:
                EventRepository eventRepository = (EventRepository) ((DependencyScope) this.target).get(ClassReflector.factory.classOf(EventRepository.class), null);
                return ((RemoteConfigValues) eventRepository.config.getValue()).monitoringUrl;
            case 17:
                LayoutStateHolder layoutState = ((ComposerStub) this.target).layoutState;
                // The lookahead state is optional; the measure state is always marked.
                layoutState.measureState.dirty = true;
                LookaheadState lookaheadState = layoutState.lookaheadState;
                if (lookaheadState != null) {
                    lookaheadState.dirty = true;
                }
                return Unit.INSTANCE;
            case 18:
                PendingRequestHolder pendingRequestHolder = (PendingRequestHolder) this.target;
                // A pending task is cancelled only while the request has not completed.
                if (!((Boolean) pendingRequestHolder.completed.getValue()).booleanValue()) {
                    CancellableTask pendingTask = pendingRequestHolder.pending;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                return ((UiState) ((StateOwner) this.target).state.getValue()).content;
            case 20:
                return new BaseInputConnection(((InputConnectionHost) this.target).view, false);
            case 21:
                ValuesStore valuesStore = (ValuesStore) ((StoreOwner) this.target).holder.store;
                // A disposed store is skipped. entered is set only after enter(), and a second
                // entry is reported through ComposeErrors.fail.
                if (!valuesStore.disposed) {
                    if (valuesStore.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.enter();
                    valuesStore.entered = true;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 22:
                LiveUpdateDatabase_Impl liveUpdateDatabase_Impl = (LiveUpdateDatabase_Impl) this.target;
                return new LiveUpdateStore(liveUpdateDatabase_Impl);
            case 23:
                return StringHelper.join("Emitting Live Update remove mutation for '", ((LiveUpdateState) this.target).name, "' (clear all).");
            case 24:
                ArticleRepository articleRepository = (ArticleRepository) this.target;
                // Reloads only when the last load ended in a FailureEntry.
                if (articleRepository.loadState.state.getValue() instanceof FailureEntry) {
                    articleRepository.reload();
                }
                return Unit.INSTANCE;
            case 25:
                ((ClickHandler) this.target).onClick.invoke();
                return Unit.INSTANCE;
            case 26:
                TreeUpdater treeUpdater = (TreeUpdater) this.target;
                treeUpdater.scheduled = false;
                HashSet hashSet = new HashSet();
                // The tertiary queue pairs each entry with the deferred visitor at the same index,
                // and the primary queue pairs with the secondary one. Only attached nodes are
                // visited, and both queues are cleared afterwards.
                ItemBuffer itemBuffer = treeUpdater.tertiaryQueue;
                if (itemBuffer != null) {
                    Object[] objArr = itemBuffer.items;
                    int count = itemBuffer.size;
                    for (int index = 0; index < count; index++) {
                        ComposerStub composerStub = (ComposerStub) objArr[index];
                        ItemBuffer itemBuffer2 = treeUpdater.deferredQueue;
                        if (itemBuffer2 == null) {
                            itemBuffer2 = new ItemBuffer();
                            treeUpdater.deferredQueue = itemBuffer2;
                        }
                        NodeVisitor nodeVisitor = (NodeVisitor) itemBuffer2.get(index);
                        Node2 node = (Node2) composerStub.nodeChain.head;
                        if (node.attached) {
                            TreeUpdater.visitSubtree(node, nodeVisitor);
                        }
                    }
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
            case 27:
                return new ComponentHolder((MonitoringEventDatabase_Impl) this.target);
            case 28:
                AppServiceHub appServiceHub = ((HandlerFragment) this.target).handlerRegistry;
                HandlerAdapter handlerAdapter = new HandlerAdapter(appServiceHub, (byte) 7);
                ClassRef classRef = ClassReflector.factory.classOf(ChangeMessage.class);
                // Only one handler is allowed per message class. The map is copied, extended and
                // stored back as a new immutable map.
                if (!((Map) appServiceHub.handlers).containsKey(classRef)) {
                    Map map = MapUtils.toMutableMap((Map) appServiceHub.handlers);
                    map.put(classRef, new RegisteredHandler(handlerAdapter, classRef, (byte) 10));
                    appServiceHub.handlers = MapUtils.toImmutableMap(map);
                    obj = new HandlerRegistration();
                } else {
                    Preconditions2.throwIllegalState(MessageHelper.concat("Only one message handler should be set for this message class : ", classRef.getQualifiedName()));
                }
                return obj;
            default:
                NavigationHost navigationHost = (NavigationHost) this.target;
                ((AuthFlowController) navigationHost.session.flow).dismiss();
                navigationHost.onFlowClosed();
                return Unit.INSTANCE;
        }
    }
}
