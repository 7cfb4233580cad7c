// Library-copy roles of unnamed.ConfigurableHelper, set aside from it; not built.
// Library: disk caches (OkHttp and Glide DiskLruCache, Coil DiskLruCache), androidx.browser (CustomTabsIntent.Builder), Firebase Messaging (auto-init), Google UMP consent SDK, a Play services SDK log reporter, Airship (NotificationActionButtonInfo), media3 (spherical video rotation).

package unnamed

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.Executor


// abort, commit, detach, newSink, dirtyFile and the kind 3 and kind 4 constructors: copies of DiskLruCache.Editor (okhttp3.internal.cache.DiskLruCache.Editor; kind 3: com.bumptech.glide.disklrucache.DiskLruCache.Editor)
    public fun abort() {
        // The kind value set by the constructor chooses the path: kind 3 hands the failed edit
        // straight to LegacyDiskCache.completeEdit, with no lock, closed check or current-editor
        // check here, while the other kinds go through the DiskCache lock below.
        when (kind.toInt()) {
            3 -> {
                (owner as LegacyDiskCache).completeEdit(this, false)
                return
            }
            else -> {
                val cache = owner as DiskCache
                synchronized(cache) {
                    // The flag marks this editor as closed, so a second abort, or an abort after
                    // commit, fails this check with IllegalStateException.
                    check(!flag)
                    // The edit is completed only while the entry still names this editor as its
                    // current one; if another editor has taken its place, the entry's state is
                    // left alone.
                    if ((subject as CacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    // The flag is set even when no edit was completed, so any later abort, commit
                    // or newSink on this editor fails its check.
                    flag = true
                }
                return
            }
        }
    }

    /**
     * Works like the lock-guarded branch of abort, except that completeEdit is told the edit
     * succeeded.
     */
    public fun commit() {
        val cache = owner as DiskCache
        synchronized(cache) {
            check(!flag)
            if ((subject as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            flag = true
        }
    }

    /**
     * No lock is taken here, so the caller is expected to hold the cache lock. Nothing happens
     * when this editor is no longer the entry's current one.
     */
    public fun detach() {
        val entry = subject as CacheEntry
        if (entry.currentEditor == this) {
            val cache = owner as DiskCache
            // Once the cache is closed, the edit is failed at once instead of leaving the entry
            // marked.
            if (cache.closed) {
                cache.completeEdit(this, false)
                return
            }
            // While the cache is open, the edit is not completed; the entry is only marked as a
            // zombie.
            entry.zombie = true
        }
    }

    /**
     * Works only on the LegacyDiskCache form. It holds that cache's lock and throws
     * IllegalStateException if this editor has lost the entry, so a stale editor cannot get a file
     * to write.
     */
    public fun dirtyFile(): File {
        val cache = owner as LegacyDiskCache
        return synchronized(cache) {
            val entry = subject as LegacyEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // Only entries that are not yet readable carry a written-flags array; value 0 is
            // recorded as written before its file is handed out.
            if (!entry.readable) {
                (payload as BooleanArray)[0] = true
            }
            val file = entry.dirtyFile(0)
            (owner as LegacyDiskCache).directory.mkdirs()
            file
        }
    }

    /**
     * newSink returns a sink for value index of the entry. When this editor has lost the entry, or
     * the file cannot be opened, it returns a DiscardingSink, so writes are dropped without an
     * error reaching the caller.
     */
    @Suppress("UNCHECKED_CAST")
    public fun newSink(index: Int): DataSink {
        val cache = owner as DiskCache
        synchronized(cache) {
            check(!flag)
            if ((subject as CacheEntry).currentEditor == this) {
                // Written flags are kept only for new entries, whose payload is the two-slot array
                // made by the kind 4 constructor, so index must be 0 or 1 there.
                if (!(subject as CacheEntry).readable) {
                    val written = payload as BooleanArray
                    written[index] = true
                }
                val file = (subject as CacheEntry).dirtyFiles.get(index) as FilePath
                val sink: DataSink
                try {
                    val fileSystem = cache.fileSystem
                    sink = fileSystem.sink(file, false)
                } catch (e: FileNotFoundException) {
                    // A file that cannot be opened gives a discarding sink instead of throwing to
                    // the caller.
                    return DiscardingSink()
                }
                // The real sink is wrapped so that write errors go to an EditorErrorHandler bound
                // to this cache and editor.
                return GuardedSink(sink, EditorErrorHandler(cache, this, 26.toByte()))
            }
            return DiscardingSink()
        }
    }

    /**
     * For a readable entry the payload is null; otherwise it is a written-flags array of length 1
     * when singleValue is true and length 0 when it is false.
     */
    public constructor(cache: LegacyDiskCache, entry: LegacyEntry) {
        kind = 3
        owner = cache
        subject = entry
        payload = if (entry.readable) null else BooleanArray(if (cache.singleValue) 1 else 0)
    }

    /**
     * A new entry gets two written flags, one for each value index newSink accepts. A readable
     * entry gets none, because newSink never records writes for it.
     */
    public constructor(cache: DiskCache, entry: CacheEntry) {
        kind = 4
        owner = cache
        subject = entry
        val written: BooleanArray? = if (entry.readable) {
            null
        } else {
            BooleanArray(2)
        }
        payload = written
    }


// complete, newPath and the kind 5 constructor: copy of coil's DiskLruCache.Editor (lock-guarded, "editor is closed")
    public fun complete(success: Boolean) {
        // This form locks on cache.lock instead of the cache object, and it rejects a closed
        // editor with the message "editor is closed".
        val cache = owner as SyncDiskCache
        synchronized(cache.lock) {
            check(!flag) { "editor is closed" }
            if ((subject as SyncCacheEntry).currentEditor == this) {
                cache.completeEdit(this, success)
            }
            flag = true
        }
    }

    public fun newPath(index: Int): FilePath {
        val cache = owner as SyncDiskCache
        return synchronized(cache.lock) {
            check(!flag) { "editor is closed" }
            (payload as BooleanArray)[index] = true
            val file = (subject as SyncCacheEntry).dirtyFiles.get(index)
            // The path is passed to FilePaths.prepare on the cache's file system before the caller
            // gets it.
            FilePaths.prepare(cache.fileSystem, file as FilePath)
            file
        }
    }

    /**
     * Both arguments may be null, but complete and newPath cast them, so they must be set before
     * either is called.
     */
    public constructor(cache: SyncDiskCache?, entry: SyncCacheEntry?) {
        kind = 5
        owner = cache
        subject = entry
        payload = BooleanArray(2)
    }


// bundle, the kind 2 constructor and the primary constructor's kind 2 branch: copy of androidx.browser.customtabs.CustomTabsIntent.Builder (build)
            2 -> {
                // This branch sets the same defaults as the kind 2 constructor: a VIEW intent, an
                // empty ParamsHolder and flag true.
                subject = Intent("android.intent.action.VIEW")
                payload = ParamsHolder(false, 12.toByte())
                flag = true
                return
            }
    /**
     * Each read adds extras to the same Intent held in subject and returns a new TabIntent around
     * it. Repeated reads stay consistent because the session and language steps check for existing
     * values first.
     */
    public val bundle: TabIntent
        get() {
            val intent = subject as Intent
            // A session extra is always present; when none was set, it holds a null binder.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionBundle = Bundle()
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(sessionBundle)
            }
            // The flag is written as the instant-apps extra, so it is true unless changed after
            // construction.
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
            // The toolbar color is put only when the ParamsHolder value is non-null, but the
            // bundle is added to the intent either way.
            val toolbarColor = (payload as ParamsHolder).value as Int?
            val colorBundle = Bundle()
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            }
            intent.putExtras(colorBundle)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            // The language tag comes from the first adjusted default locale, for example "en-US".
            // With no locales or an empty tag, no header is added.
            val locales = LocaleList.getAdjustedDefault()
            val languageTag: String? = if (locales.size() > 0) {
                locales.get(0).toLanguageTag()
            } else {
                null
            }
            if (!TextUtils.isEmpty(languageTag)) {
                val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
                // An Accept-Language header that is already in the browser headers bundle is kept,
                // not replaced.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
            val sdkInt = Build.VERSION.SDK_INT
            // On API 34 and above, ActivityOptions are created lazily and kept in owner, so later
            // steps and later reads reuse the same object.
            if (sdkInt >= 34) {
                var options = owner as ActivityOptions?
                if (options == null) {
                    options = ActivityOptions.makeBasic()
                    owner = options
                }
                OptionsApi34.apply(options)
            }
            // On API 36 and above, background interaction is enabled unless the intent carries
            // DISABLE_BACKGROUND_INTERACTION set to true. A missing extra gives false, so
            // interaction stays enabled.
            if (sdkInt >= 36) {
                if ((owner as ActivityOptions?) == null) {
                    owner = ActivityOptions.makeBasic()
                }
                val interactionEnabled = !intent.getBooleanExtra(
                    "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                    false
                )
                OptionsApi36.setBackgroundInteraction(owner as ActivityOptions?, interactionEnabled)
            }
            // Below API 34, with no options set, the start bundle is null.
            val options = owner as ActivityOptions?
            val startBundle: Bundle? = options?.toBundle()
            return TabIntent(intent, startBundle)
        }

    /**
     * With a session, the intent is bound to the package of the session's component and carries
     * the session binder. Without one, only the defaults are set.
     */
    public constructor(session: TabSession?) {
        kind = 2
        val intent = Intent("android.intent.action.VIEW")
        subject = intent
        payload = ParamsHolder(false, 12.toByte())
        flag = true
        if (session != null) {
            intent.setPackage((session.componentName as ComponentName).packageName)
            val binder = session.binder as SessionBinder?
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", binder)
            intent.putExtras(sessionBundle)
        }
    }


// isEnabled, readEnabled and the kind 6 constructor: copy of com.google.firebase.messaging.FirebaseMessaging.AutoInit
    public fun isEnabled(): Boolean {
        // The explicit setting is read once per instance: the flag records that readEnabled has
        // run, and the cached result stays in payload.
        synchronized(this) {
            synchronized(this) {
                if (!flag) {
                    payload = readEnabled()
                    // A null result means neither the preference nor the manifest meta-data sets a
                    // value, so an EventHandler is subscribed on the event bus.
                    if (payload == null) {
                        val handler = EventHandler(27.toByte())
                        (subject as EventSubscriber as EventBus).subscribe(handler)
                    }
                    flag = true
                }
            }
            val enabled = payload as Boolean?
            return if (enabled != null) {
                enabled
            } else {
                // With no explicit setting, the answer falls back to the app's data-collection
                // config, read under that config's lock.
                val app = (owner as FirebaseMessaging).a
                app.ensureAlive()
                val config = app.dataCollection.get() as DataCollectionConfig
                synchronized(config) {
                    config.enabled
                }
            }
        }
    }

    /**
     * The value saved under "auto_init" in the messaging SharedPreferences comes first; after it,
     * the manifest meta-data key is read, with 128 being PackageManager.GET_META_DATA. A missing
     * package gives null.
     */
    public fun readEnabled(): Boolean? {
        val app = (owner as FirebaseMessaging).a
        app.ensureAlive()
        val context = app.context
        val preferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (preferences.contains("auto_init")) {
            return preferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * The flag starts false, so the first isEnabled call runs readEnabled.
     */
    public constructor(messaging: FirebaseMessaging?, subscriber: EventSubscriber?) {
        kind = 6
        owner = messaging
        subject = subscriber
    }


// loadForm, requestConsent: copies of the Google User Messaging Platform (UMP) consent SDK internals (consent form loading, consent info update)
    public fun loadForm(listener: FormListener) {
        // Must run on the main looper; on any other thread only ThreadChecks.fail is called. On
        // the main thread, a missing pending form reports ConsentError code 3 and returns without
        // building anything.
        val context = subject as Context
        val onSuccess = SuccessCallback(listener, 9.toByte())
        val onFailure = FailureCallback(21.toByte())
        val loader = (Components.from(context).value as LazyProvider).get() as FormLoader
        val mainHandler: Handler = MainThread.handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val form = loader.pendingForm.get() as FormInfo?
            if (form == null) {
                ConsentError(3, "No available form can be built.").report()
                return
            }
            val components = (loader.componentsProvider.get() as Wrapper).content as Components
            val appHolder = components.element as ValueHolder
            val binding = LazyProvider.of(Binding(appHolder, 24.toByte()))
            val formHolder = ValueHolder(form)
            val delegate = DelegateProvider(false, 8.toByte())
            val app = components.element as ValueHolder
            val worker = components.worker as LazyProvider
            val settings = components.input as Settings
            val itemProvider = components.item as LazyProvider
            val factory = FormFactory(app, binding, worker, settings, delegate, itemProvider)
            val formBinding = FormBinding(binding, factory, 19.toByte())
            val targetProvider = components.target as LazyProvider
            val builder = LazyProvider.of(FormBuilder(app, targetProvider, binding, itemProvider, formHolder, formBinding))
            // A delegate whose inner provider is already set leads to Checks.fail. Otherwise the
            // new builder is put in place and the form request is loaded with the success and
            // failure callbacks.
            if ((delegate.delegate as LazyProvider?) == null) {
                delegate.delegate = builder
                (delegate.get() as FormRequest).load(onSuccess, onFailure)
                return
            }
            Checks.fail()
            return
        }
        ThreadChecks.fail("Method must be call on main thread.")
    }

    @Suppress("UNCHECKED_CAST")
    public fun requestConsent(listener: FormListener) {
        // While flag is false, requests are queued in the owner list as PendingRequest objects.
        // Later, a null client means the request is dropped.
        if (!flag) {
            (owner as ArrayList<Any?>).add(PendingRequest(this, listener, 9.toByte()))
            return
        }
        val params = RequestParams(4.toByte())
        val client = payload as ConsentClient?
        if (client != null) {
            val onUpdate = UpdateCallback(this, listener, 1.toByte())
            val onFailure = FailureCallback(22.toByte())
            synchronized(client.lock) {
                // The client is marked as requested under its own lock before the request task is
                // handed to the components' executor.
                client.requested = true
            }
            val components = client.components
            val task = RequestTask(4.toByte(), components, listener, params, onUpdate, onFailure, false)
            (components.item as Executor).execute(task)
            return
        }
    }


// logError, log, report, the kind 19 constructor and companion recordKind and create: copy of a Google Play services SDK logger (protobuf log record written through a Task chain)
    public fun logError(code: Int, timestamp: Long, error: Exception?) {
        // Both wrappers pass null detail and extra to report; log also passes no exception.
        report(code, timestamp, error, null, null)
    }

    public fun log(code: Int, timestamp: Long) {
        report(code, timestamp, null, null, null)
    }

    @Suppress("UNCHECKED_CAST")
    public fun report(code: Int, timestamp: Long, error: Exception?, detail: String?, extra: String?): Task<*> {
        // When logging is disabled, no record is built; a SkipContinuation is chained on the owner
        // task through the payload executor.
        if (!flag) {
            return (owner as Task<Any?>).e(payload as Executor, SkipContinuation(12.toByte()))
        }
        val context = subject as Context
        val builder = LogRecord.newBuilder()
        val packageName = context.packageName
        // copyOnWrite runs before every setter so the builder's instance can be changed.
        builder.copyOnWrite()
        LogRecord.setPackageName(builder.instance as LogRecord, packageName)
        builder.copyOnWrite()
        LogRecord.setTimestamp(builder.instance as LogRecord, timestamp)
        // The companion's volatile recordKind is read once, so every field of this record uses the
        // same kind even if the value changes meanwhile.
        val currentKind = recordKind
        builder.copyOnWrite()
        LogRecord.setKind(builder.instance as LogRecord, currentKind)
        // For an exception, both the full printed stack trace and the class name are stored.
        if (error != null) {
            val writer = StringWriter()
            error.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.toString()
            builder.copyOnWrite()
            LogRecord.setStackTrace(builder.instance as LogRecord, stackTrace)
            val name = error.javaClass.name
            builder.copyOnWrite()
            LogRecord.setExceptionName(builder.instance as LogRecord, name)
        }
        if (extra != null) {
            builder.copyOnWrite()
            LogRecord.setExtra(builder.instance as LogRecord, extra)
        }
        if (detail != null) {
            builder.copyOnWrite()
            LogRecord.setDetail(builder.instance as LogRecord, detail)
        }
        // The record is written by a RecordWriter that runs on the payload executor once the owner
        // task continues, so it follows the startup work queued by create.
        return (owner as Task<Any?>).e(payload as Executor, RecordWriter(builder, code))
    }

    /**
     * Context, executor, startup task and enabled state fill subject, payload, owner and flag;
     * report reads them back by those names.
     */
    public constructor(context: Context?, executor: Executor?, task: PendingTask?, enabled: Boolean) {
        kind = 19
        subject = context
        payload = executor
        owner = task
        flag = enabled
    }

        /**
         * recordKind is shared by all instances and starts at 1; it is volatile, so report sees a
         * change made on another thread.
         */
        @Volatile
        @JvmField
        public var recordKind: Byte = 1

        /**
         * The executor runs a ContextTask when logging is enabled and a SourceTask when it is not.
         * The source's task becomes the owner that report chains onto.
         */
        @JvmStatic
        public fun create(context: Context, executor: Executor, enabled: Boolean): ConfigurableHelper {
            val source = TaskSource()
            if (enabled) {
                executor.execute(ContextTask(context, source, 22.toByte()))
            } else {
                executor.execute(SourceTask(source, 1.toByte()))
            }
            return ConfigurableHelper(context, executor, source.task, enabled)
        }

// toString kind 10 branch and the kind 10 constructor: copy of Airship's NotificationActionButtonInfo
            10 -> {
                // For kind 10, owner holds the button id, flag the foreground setting, subject the
                // remote-input Bundle and payload the description.
                val buttonId = owner as String?
                val isForeground = flag
                val remoteInput = subject as Bundle?
                val description = payload as String?
                "NotificationActionButtonInfo{buttonId='" + buttonId + "', isForeground=" + isForeground +
                    ", remoteInput=" + remoteInput + ", description='" + description + "'}"
            }
    /**
     * The fields are filled in the same roles that the kind 10 toString branch reads.
     */
    public constructor(remoteInput: Bundle?, buttonId: String?, description: String?, isForeground: Boolean) {
        kind = 10
        owner = buttonId
        flag = isForeground
        subject = remoteInput
        payload = description
    }


// companion setYRotation and the primary constructor's kind 7 branch: copy of androidx.media3.exoplayer.video.spherical.FrameRotationQueue.computeRecenterMatrix (and its matrices)
            7 -> {
                // subject and payload each hold 16 floats, one 4x4 matrix in the array layout that
                // android.opengl.Matrix uses.
                subject = FloatArray(16)
                payload = FloatArray(16)
                owner = TransformTracker(0.toByte())
                return
            }
        /**
         * Writes into [out] a rotation about the Y axis built from elements 8 and 10 of [matrix].
         */
        @JvmStatic
        public fun setYRotation(out: FloatArray, matrix: FloatArray) {
            // out starts as the identity, and only the X-Z entries are set from elements 8 and 10
            // of matrix, scaled to unit length. For example, matrix[8]=3 and matrix[10]=4 give
            // length 5, so out[0]=out[10]=0.8, out[2]=0.6 and out[8]=-0.6. When both are zero, the
            // division gives NaN.
            Matrix.setIdentityM(out, 0)
            val m10 = matrix[10]
            val m8 = matrix[8]
            val length = Math.sqrt((m8 * m8 + m10 * m10).toDouble()).toFloat()
            val scaled = matrix[10] / length
            out[0] = scaled
            val m8Value = matrix[8]
            out[2] = m8Value / length
            out[8] = -m8Value / length
            out[10] = scaled
        }

// the kind 17 constructor: copy of Firebase Crashlytics' UserMetadata.SerializeableKeysMap holder (keys map of 8192 or 1024 entries behind an AtomicMarkableReference)
    public constructor(store: MetadataStore?, flag: Boolean) {
        // A true flag gives a keys map of 8192 entries and a false one gives 1024. The map sits
        // behind an unmarked AtomicMarkableReference, and payload starts as an empty
        // AtomicReference.
        kind = 17
        owner = store
        payload = AtomicReference<Any?>(null)
        this.flag = flag
        val keys = KeysMap(if (flag) 8192 else 1024)
        subject = AtomicMarkableReference(keys, false)
    }

// the kind 20 constructor and createLine (LineFactory): copy of Compose foundation's lazy grid line provider (LazyGridMeasuredLineProvider.getAndMeasure: one line's items measured with the span sizes)
    public constructor(state: LayoutState?, measurer: ItemMeasurer?, flag: Boolean, offsets: IntArray?) {
        // subject, payload and owner hold the layout state, the item measurer and the offsets
        // array that createLine reads.
        kind = 20
        subject = state
        payload = measurer
        this.flag = flag
        owner = offsets
    }

// (continued) createLine
    override fun createLine(index: Int, span: LineSpan, sizes: IntArray): ItemList {
        // One LineItem is built for each position in the span, each measured with the size at that
        // same position in sizes, so sizes must be at least span.size long.
        val scope = LineScope(subject as LayoutState)
        val offset = (owner as IntArray)[index]
        var items = arrayOfNulls<Any>(4)
        var position = 0
        var count = 0
        while (position < span.size) {
            val item = LineItem(index, span, position, payload as ItemMeasurer, sizes[position], flag, scope)
            val newCount = count + 1
            val length = items.size
            // The list starts with 4 slots and grows only when full. With span.size 6, it grows
            // when the fifth item is added, to the capacity that ArrayGrowth.newCapacity gives for
            // 4 and 5.
            if (length < newCount) {
                items = Arrays.copyOf(items, ArrayGrowth.newCapacity(length, newCount))
            }
            items[count] = item
            position++
            count = newCount
        }
        // Only the first count slots hold items; the spare capacity is excluded.
        return ItemLists.of(items, count)
    }

