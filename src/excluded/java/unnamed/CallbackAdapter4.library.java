// Library-copy roles of unnamed.CallbackAdapter4, set aside from it; not built.
// Library: Firebase Crashlytics/Messaging and Play services Tasks listeners, media3 VideoFrameReleaseHelper, Google UMP consent form, Google datatransport SQLiteEventStore/uploader, androidx.sqlite open-helper factory (WorkManager).

package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Window;
import com.google.android.gms.tasks.Task;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

// kind 13: copy of Firebase Crashlytics Utils.awaitEvenIfOnMainThread continuation (count down the latch); created by TaskAwaiter (Crashlytics copy)
    @Override
    public Object onResult(Task task) {
        ((CountDownLatch) this.delegate).countDown();
        // Null is returned after a single countDown, so a thread waiting on a latch that started
        // at 1 wakes on the first completed task.
        return null;
    }


// copy of androidx.media3.exoplayer.video.VideoFrameReleaseHelper display refresh-rate update
    public void updateRefreshRate(Display display) {
        FrameReleaseTimer releaseHelper = (FrameReleaseTimer) this.delegate;
        releaseHelper.getClass();
        if (display != null) {
            // Example: a 60 Hz display gives 1E09 / 60, which the cast truncates to 16,666,666 ns.
            releaseHelper.refreshPeriodNs = (long) (1E09 / display.getRefreshRate());
            // The adjusted period is 80% of the refresh period in long arithmetic: 16,666,666 * 80
            // / 100 = 13,333,332 ns, with the remainder dropped.
            releaseHelper.adjustedPeriodNs = (releaseHelper.refreshPeriodNs * 80) / 100;
            return;
        }
        // With no display, both periods get the same fixed negative value instead of one derived
        // from a refresh rate.
        Logger3.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        releaseHelper.refreshPeriodNs = -9223372036854775807L;
        releaseHelper.adjustedPeriodNs = -9223372036854775807L;
    }


// kinds 15, 16, default: copies of Play services/Firebase OnCompleteListener lambdas (FCM WakeLockHolder.completeWakefulIntent, TaskCompletionSource completion, timeout ScheduledFuture cancel); kind 15 created by MultiTypeHolder2 (FCM service-connection copy)
    @Override
    public void onComplete(Task task) {
        // Every branch ignores the task argument, so success, failure and cancellation all lead to
        // the same action for a given kind.
        byte kind = this.kind;
        Object obj = this.delegate;
        switch (kind) {
            case 15:
                DerivedStateBase.finishIntent((Intent) obj);
                return;
            case 16:
                ((TaskHolder) obj).source.complete(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }


// copy of the Google User Messaging Platform (com.google.android.ump) privacy-options form presentation
    @Override
    public void showPrivacyForm(WebViewAdLoader loader) {
        FragmentHostActivity activity = (FragmentHostActivity) this.delegate;
        ValueSerializerSource presentation = new ValueSerializerSource();
        loader.getClass();
        Handler handler = MainHandlers.main;
        // All dialog work is limited to the main looper; a call from any other thread falls
        // through to the fail call at the end.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // compareAndSet turns the flag from false to true, so a later call on the same loader
            // finds it already set and gets error code 3 instead. That error has a message only
            // when dismissed is set.
            if (!loader.destroyed.compareAndSet(false, true)) {
                FormError consentError;
                String sb = loader.dismissed ? "Privacy options form is being loading. Please try again later." : "";
                consentError = new FormError(3, sb);
                consentError.dispatch();
                return;
            }
            ServiceLocator serviceLocator = loader.webView.bridge;
            BridgeTask bridgeTask = new BridgeTask(serviceLocator, (byte) 0);
            // Posting the bridge task queues it on the web view's handler, so it runs after this
            // method rather than inline.
            loader.webView.handler.post(bridgeTask);
            FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(loader, activity);
            loader.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            // The same callbacks object is registered with the application and kept in
            // pendingRequest, so both refer to one instance.
            loader.pendingRequest.set(lifecycleCallbacks);
            loader.settings.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(loader.webView);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            // Dialog.getWindow can return null. In that case the method stops before showing
            // anything and reports error code 3, as the repeated-call branch does.
            if (dialogWindow == null) {
                FormError consentError = new FormError(3, "Activity with null windows is passed in.");
                consentError.dispatch();
                return;
            }
            // -1 for both width and height is MATCH_PARENT, so the form fills the screen. The
            // ColorDrawable of 0 on the next line is fully transparent.
            dialogWindow.setLayout(-1, -1);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Hardware acceleration for the form window.
            dialogWindow.setFlags(16777216, 16777216);
            WindowHelper.setFitsSystemWindows(dialogWindow, false);
            // The presentation object is stored before show(), and loader.dialog is set only after
            // it.
            loader.pendingError.set(presentation);
            dialog.show();
            loader.dialog = dialog;
            // The web view is told the message is presented only once the dialog is showing.
            loader.webView.invokeScript("UMP_messagePresented", "");
            return;
        }
        Preconditions2.fail("Method must be call on main thread.");
    }


// kinds 10, default: copies of com.google.android.datatransport SQLiteEventStore.resetClientMetrics and WorkInitializer/Uploader rescheduling
    @Override
    public Object execute() {
        byte kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            case 10: {
                ContentClient client = (ContentClient) target;
                LogEventStore store = (LogEventStore) client.store;
                SQLiteDatabase database = store.getDatabase();
                // The delete and the update share one transaction. If either statement throws,
                // endTransaction runs without setTransactionSuccessful and both are rolled back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The store clock's current time is concatenated into the SQL as the new
                    // last-upload time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                NotificationBuilderHelper helper = (NotificationBuilderHelper) target;
                LogEventStore store = (LogEventStore) helper.store;
                StoreQuery lambda = new StoreQuery((byte) 10);
                // Each context the query returns gets scheduleUpload with the same arguments 1 and
                // false. An empty result schedules nothing.
                Iterable contexts = (Iterable) store.query(lambda);
                Iterator iterator = contexts.iterator();
                while (iterator.hasNext()) {
                    ScheduleContext context = (ScheduleContext) iterator.next();
                    UploadScheduler scheduler = (UploadScheduler) helper.scheduler;
                    scheduler.scheduleUpload(context, 1, false);
                }
                return null;
            }
        }
    }


// copy of androidx.sqlite FrameworkSQLiteOpenHelperFactory create with noBackupDirectory (WorkDatabase)
    @Override
    public OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) this.delegate;
        String databaseName = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        callback.getClass();
        // The no-backup flag is fixed at true, so the name check below applies to every call.
        boolean useNoBackupDirectory = true;
        // Example: a null or empty ("") name is rejected and null is returned, while "work.db"
        // goes on to build the helper.
        if (databaseName == null || databaseName.length() == 0) {
            Preconditions2.reject("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new DatabaseOpenHelper(context, databaseName, callback, useNoBackupDirectory, true);
    }
