/*
 * Fetches the app's status on a background thread and sends it out as a broadcast. loadStatus
 * builds a device-specific URL from Config and DeviceInfo and gives it to a StatusLoader, which
 * gets this service as both its context and its BootstrapListener. The loader runs on a
 * single-thread executor. sendStatusBroadcast is the listener callback: the StatusCallback writes
 * its data into an APPLICATION_STATUS intent, and the app context sends it. Clients reach the
 * service through its binder, and onStartCommand does no work of its own.
 */
package uk.co.quarator.android.sport.bootstrap;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.quarator.android.sport.config.Config;
import uk.co.quarator.android.sport.status.BootstrapListener;
import uk.co.quarator.android.sport.status.StatusCallback;
import uk.co.quarator.android.sport.status.StatusLoader;
import uk.co.quarator.android.sport.util.DeviceInfo;

public class BootstrapService extends Service implements BootstrapListener {

    private final IBinder binder = new BootstrapBinder(this);

    public void loadStatus() {

        // A new executor is made on each call. Calling shutdown right after execute lets the
        // queued loader finish but accepts no further tasks, so the thread ends once the load
        // completes.
        ExecutorService threadPool = Executors.newSingleThreadExecutor();

        StatusLoader execute = new StatusLoader(this, this);
        execute.setUrl(buildStatusUrl());
        threadPool.execute(execute);
        threadPool.shutdown();

    }

    @Override
    public void sendStatusBroadcast(StatusCallback runnable) {

        Context context = getApplicationContext();

        Intent intent = new Intent();

        intent.setAction("uk.co.quarator.android.sport.intent.action.APPLICATION_STATUS");

        runnable.addToIntent(intent);
        context.sendBroadcast(intent);
    }

    public String buildStatusUrl() {
        String base          = Config.baseUrl;
        String platform      = Config.platform;
        String version       = Config.version;
        String id            = DeviceInfo.getDeviceId();
        // Uri.Builder encodes each value as one path segment, giving
        // base/sport/bootstrap/id/platform/version/status.app.
        return Uri.parse(base).buildUpon().appendPath("sport").appendPath("bootstrap").appendPath(id).appendPath(platform).appendPath(version).appendPath("status.app").build().toString();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_REDELIVER_INTENT;
    }

}
