// Library-copy roles of unnamed.TaggedDispatcher, set aside from it; not built.
// Library: Firebase (messaging request deduplicator, component registrar trace and library-version components), Google datatransport SQLiteEventStore, kotlinx-coroutines-rx2, Room RxRoom, media3 DefaultTrackSelector, androidx.credentials Play services provider.

package unnamed;

import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Trace;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import com.google.firebase.FirebaseCommonRegistrar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

// copy of Firebase Messaging RequestDeduplicator continuation (remove the pending key when the token task completes)
    @Override
    public Object removeKeyOnComplete(Task task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) this.first;
        String key = (String) this.second;
        // The key is removed under the registry's monitor, the same lock that guards pendingKeys,
        // and the task is returned unchanged so that chained continuations see the original
        // result.
        synchronized (registry) {
            ((KeyedMap) registry.pendingKeys).remove(key);
            return task;
        }
    }


// kind 27 of apply(): copy of com.google.android.datatransport SQLiteEventStore.loadBatch with event metadata join
            case 27: {
                EventStore store = (EventStore) first;
                EventContext eventContext = (EventContext) second;
                SQLiteDatabase database = (SQLiteDatabase) object;
                StoreConfig config = store.config;
                // The first query loads up to loadBatchSize events for the context's own priority.
                ArrayList list = store.loadEvents(database, eventContext, config.loadBatchSize);
                // Fill the remaining batch with events of the other priorities.
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != eventContext.priority) {
                        int remaining = config.loadBatchSize - list.size();
                        if (remaining <= 0) {
                            break;
                        }
                        list.addAll(store.loadEvents(database, eventContext.withPriority(priority), remaining));
                    }
                }
                HashMap map = new HashMap<>();
                // The id filter lists every loaded id, separated by commas, for example ids 1, 2
                // and 3 give "event_id IN (1,2,3)"; the whole batch's metadata is therefore
                // fetched in one query.
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (int index = 0; index < list.size(); index++) {
                    builder.append(((StoredEvent) list.get(index)).id);
                    if (index < list.size() - 1) {
                        builder.append(',');
                    }
                }
                StringBuilder selection = builder.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null);
                try {
                    // Metadata rows are grouped by event id into sets of name and value pairs; the
                    // cursor is closed in the finally block even if reading a row throws.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }
                // Each event that has metadata is replaced in place through the list iterator by a
                // rebuilt record with the same id and context; events without metadata are left
                // untouched, and the list keeps its order.
                ListIterator iterator = list.listIterator();
                while (iterator.hasNext()) {
                    StoredEvent event = (StoredEvent) iterator.next();
                    long eventId = event.id;
                    if (!map.containsKey(eventId)) {
                        continue;
                    }
                    EventRecordBuilder recordBuilder = event.record.toBuilder();
                    for (MetadataEntry entry : (Set<MetadataEntry>) map.get(eventId)) {
                        recordBuilder.addMetadata(entry.key, entry.value);
                    }
                    EventContext context = event.context;
                    EventRecord record = recordBuilder.build();
                    iterator.set(new StoredEvent(eventId, context, record));
                }
                return list;
            }

// copy of kotlinx.coroutines.rx2 rxCompletable (RxCompletableKt.rxCompletableInternal subscribe)
    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        CoroutineContext context = (CoroutineContext) this.first;
        SuspendBlock block = (SuspendBlock) this.second;
        // The given context is first combined onto an empty context, and the default dispatcher
        // enters only when the result has no continuation interceptor and is not already that
        // dispatcher; otherwise the combined context is used as is.
        CoroutineContext combined = CoroutineContexts.combine(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, context, true);
        DefaultDispatcher dispatcher = Dispatchers.defaultDispatcher;
        CoroutineContext effective = combined != dispatcher && combined.get(kotlin.coroutines.ContinuationInterceptor.Key) == null
                ? combined.p(dispatcher) : combined;
        CoroutineBase coroutine = new CompletableCoroutine(effective, emitter);
        JobDisposable disposable = new JobDisposable(coroutine);
        // The cancellable is set before the coroutine starts, so disposing of the emitter reaches
        // the job from the first moment the block can run.
        emitter.setCancellable(disposable);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
    }


// kinds 4, default: copies of Firebase ComponentMonitor trace wrapper and FirebaseCommonRegistrar library-version components (target-sdk, min-sdk, device form factor, installer)
    @Override
    public Object buildDeviceTag(DependencyContainer container) {
        byte kind = this.kind;
        Object second = this.second;
        String name = (String) this.first;
        switch (kind) {
            case 4: {
                ComponentDefinition component = (ComponentDefinition) second;
                try {
                    // The trace section is opened before the component factory runs and closed in
                    // finally, so it is ended even if the factory throws.
                    Trace.beginSection(name);
                    return component.factory.buildDeviceTag(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                LifecycleCallback callback = (LifecycleCallback) second;
                Context context = (Context) container.get(Context.class);
                // The callback's kind decides which value is reported; in each case the value
                // stays an empty string when it cannot be read.
                byte valueKind = callback.kind;
                String value = "";
                switch (valueKind) {
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // minSdkVersion is read only on SDK 24 or later; on older releases the
                        // value stays empty.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 23:
                        // Form factors are checked in a fixed order, so a device that reports
                        // several features gets the first match: tv, then watch, then auto, then
                        // embedded, the last only on SDK 26 or later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 26
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Spaces and slashes in the installer package name become underscores,
                            // for example "store app/v" becomes "store_app_v"; a null installer
                            // leaves the value empty.
                            value = installerPackageName.replace(' ', '_').replace('/', '_');
                        }
                        break;
                    }
                }
                return new VersionEntry(name, value);
            }
        }
    }


// copy of androidx.room RxRoom.createFlowable subscribe (table observer registration)
    @Override
    public void subscribe(io.reactivex.FlowableEmitter emitter) {
        Database database = (Database) this.first;
        String[] tables = (String[]) this.second;
        // The key pairs the table names with this emitter, so each subscription registers its own
        // observer.
        TypeDispatcher observerKey = new TypeDispatcher(tables, emitter);
        if (!emitter.isCancelled()) {
            ObservableTableTracker tableTracker = database.getTableTracker();
            Map observers = tableTracker.observers;
            FetchController controller = tableTracker.tracker;
            // The requested tables are resolved into names and ids before the lock is taken, so
            // only the map update runs under the lock.
            Pair pair = controller.resolveTables((String[]) observerKey.first);
            String[] resolvedTables = (String[]) pair.getFirst();
            int[] tableIds = (int[]) pair.getSecond();
            TableObserver observer = new TableObserver(observerKey, tableIds, resolvedTables);
            ReentrantLock lock = tableTracker.lock;
            lock.lock();
            TableObserver previous;
            try {
                // An observer is stored only when the key is absent; previous is then null on a
                // first registration and the existing observer otherwise.
                previous = observers.containsKey(observerKey)
                        ? (TableObserver) MapFactory.require(observerKey, observers)
                        : (TableObserver) observers.put(observerKey, observer);
            } finally {
                lock.unlock();
            }
            // The coroutine is launched only for a newly stored observer, and only when the
            // reference counter reports a change for these table ids.
            if (previous == null && controller.refCounter.onAdded(tableIds)) {
                AppUtils2.launchBlocking(new SuspendingCoroutine(tableTracker, null, (byte) 0));
            }
            UnsubscribeAction unsubscribe = new UnsubscribeAction(database, observerKey, (byte) 1);
            // The disposable runs UnsubscribeAction for the database and key when the subscription
            // is disposed.
            emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction(unsubscribe));
        }
        if (!emitter.isCancelled()) {
            // The second cancellation check means a subscriber that cancelled during registration
            // gets no item; otherwise one DEFAULT item is emitted at once, before any table
            // change.
            emitter.onNext(ArchivePath.DEFAULT);
        }
    }


// kinds 11, default: copies of androidx.media3 DefaultTrackSelector VideoTrackInfo.createForTrackGroup / TextTrackInfo.createForTrackGroup
    @Override
    public TrackInfoList resolve(int groupIndex, Context2 group, int[] supports) {
        byte kind = this.kind;
        Object second = this.second;
        SelectionParameters parameters = (SelectionParameters) this.first;
        switch (kind) {
            case 11: {
                int mixedSupport = ((int[]) second)[groupIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                // Smallest pixel count among formats that still fill the viewport.
                int maxPixels;
                // When either viewport side is Integer.MAX_VALUE, there is no limit, so every
                // format counts as within size.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < group.length; index++) {
                        Format format = group.formats[index];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int maxHeight;
                            int maxWidth;
                            // If orientation may change and the format's landscape shape differs
                            // from the viewport's, the width and height limits are swapped before
                            // scaling.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                maxHeight = viewportWidth;
                                maxWidth = viewportHeight;
                            } else {
                                maxWidth = viewportWidth;
                                maxHeight = viewportHeight;
                            }
                            int scaledWidth = width * maxHeight;
                            int scaledHeight = height * maxWidth;
                            Point point;
                            // The format is scaled to fit inside the limits. For example, a
                            // 1920x1080 viewport and a 1920x1080 format give 2073600 on both
                            // sides, so the point is (1920, 1080).
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(maxWidth, MediaUtil.ceilDivide(scaledHeight, width));
                            } else {
                                point = new Point(MediaUtil.ceilDivide(scaledWidth, height), maxHeight);
                            }
                            int formatWidth = format.width;
                            int pixelCount = formatWidth * height;
                            // A format counts as filling the viewport when both sides reach 98% of
                            // that point. With that viewport, 1280x720 fails because 1280 < 1881,
                            // 1920x1080 passes, and 3840x2160 passes too, but 1920x1080 has fewer
                            // pixels, so maxPixels becomes 2073600.
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                    && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
                UiHelpers.requireNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.length) {
                    Format format = group.formats[index];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // A format of unknown size, where either dimension is -1, is within size only
                    // when there is no limit. With the example above, 1280x720 and 1920x1080 are
                    // within size and 3840x2160 is not.
                    boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    VideoTrackInfo info = new VideoTrackInfo(groupIndex, group, index, parameters, supports[index],
                            mixedSupport, withinMaxSize);
                    int length = items.length;
                    int nextCount = count + 1;
                    // The array starts with 4 slots and is copied into a larger one only when
                    // expandedCapacity exceeds the current length; only the first count entries go
                    // into the list.
                    int capacity = ImmutableCollectionBuilder.expandedCapacity(length, nextCount);
                    if (capacity > items.length) {
                        items = Arrays.copyOf(items, capacity);
                    }
                    items[count] = info;
                    index++;
                    count = nextCount;
                }
                return ImmutableList2.asImmutableList(items, count);
            }
            default: {
                String label = (String) second;
                ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
                UiHelpers.requireNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.length) {
                    // Each text track gets one entry in group order, carrying this dispatcher's
                    // label string; the array grows in the same way as for video.
                    TextTrackInfo info = new TextTrackInfo(groupIndex, group, index, parameters, supports[index], label);
                    int length = items.length;
                    int nextCount = count + 1;
                    int capacity = ImmutableCollectionBuilder.expandedCapacity(length, nextCount);
                    if (capacity > items.length) {
                        items = Arrays.copyOf(items, capacity);
                    }
                    items[count] = info;
                    index++;
                    count = nextCount;
                }
                return ImmutableList2.asImmutableList(items, count);
            }
        }
    }


// copy of androidx.credentials.playservices BeginSignInController failure handling ("During begin sign in, failure response from one tap")
    @Override
    public void onSignInFailure(Exception error) {
        CredentialController controller = (CredentialController) this.first;
        CancellationSignal cancellationSignal = (CancellationSignal) this.second;
        String type;
        // Only an ApiError whose status code is listed in interruptedCodes counts as interrupted;
        // every other failure is reported as having no credentials.
        if (error instanceof ApiError && ErrorTypes.interruptedCodes.contains(((ApiError) error).status.code)) {
            type = "GET_INTERRUPTED";
        } else {
            type = "GET_NO_CREDENTIALS";
        }
        String message = "During begin sign in, failure response from one tap: " + error.getMessage();
        int hashCode = type.hashCode();
        // Maps the error type to the matching credential error.
        CredentialError2 exception;
        // The hash value only narrows the candidates, and each branch confirms the type with
        // equals, so a type matching none of the three names falls through to GetCredentialError
        // with tag 3.
        select: {
            if (hashCode != -1567968963) {
                if (hashCode != -154594663) {
                    if (hashCode == 1996705159 && type.equals("GET_NO_CREDENTIALS")) {
                        exception = new NoCredentialError(message);
                        break select;
                    }
                } else if (type.equals("GET_INTERRUPTED")) {
                    exception = new GetCredentialError(message, (byte) 1);
                    break select;
                }
            } else if (type.equals("GET_CANCELED_TAG")) {
                exception = new CancellationError(message);
                break select;
            }
            exception = new GetCredentialError(message, (byte) 3);
        }
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // A request already cancelled through its signal receives nothing.
        if (CancellationHelper.isCancelled(cancellationSignal)) {
            return;
        }
        // The error is delivered through the controller's executor, not on the thread that
        // reported the failure.
        controller.getExecutor().execute(new CallRunnable(controller, exception, (byte) 0));
    }

// copy of Airship (not served): com.urbanairship.actions.RateAppActivity's in-app review completion (launch the review flow, else fall back to its dialog); the imports only it used first
import com.urbanairship.UALog;
import com.urbanairship.actions.RateAppActivity;
            default: {
                ReviewLauncher launcher = (ReviewLauncher) first;
                RateAppActivity activity = (RateAppActivity) second;
                int activityState = RateAppActivity.t;
                task.getClass();
                // A successful request launches the review flow with its result and attaches a
                // completion listener for the activity; a failed one is logged and then passed to
                // the activity's h.
                if (task.isSuccessful()) {
                    launcher.launchReviewFlow(activity, (ReviewDetails) task.getResult())
                            .addOnCompleteListener(new CallbackAdapter3(activity, (byte) 16));
                } else {
                    UALog.d("In-app review request failed, falling back to dialog");
                    activity.h();
                }
                return;
            }

// copy of kotlinx.coroutines.rx2 Flow.asObservable (RxConvertKt: Observable.create launching the collector on Dispatchers.Unconfined + context with CoroutineStart.ATOMIC, cancelled through RxCancellable): TaggedDispatcher.subscribe(ObservableEmitter) default branch
            default: {
                CoroutineContext context = (CoroutineContext) first;
                FlowSource source = (FlowSource) second;
                BackgroundDispatcher dispatcher = Dispatchers.background;
                dispatcher.getClass();
                // The caller's context is added after the background dispatcher, so elements of
                // the same kind in that context take its place.
                CoroutineContext combined = kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, context);
                StartMode mode = StartMode.ATOMIC;
                // The producer ties the flow source to this emitter; it is started with the ATOMIC
                // mode through startCoroutine.
                ObservableProducer producer = new ObservableProducer(source, emitter, null, (byte) 10);
                LaunchedJob job = UtilityHelpers.startCoroutine(CoroutineContextProvider.INSTANCE, combined, mode, producer);
                JobDisposable disposable = new JobDisposable(job);
                // The cancellable is set right after launch, so disposing of the emitter cancels
                // the collecting job.
                emitter.setCancellable(disposable);
                return;
            }
