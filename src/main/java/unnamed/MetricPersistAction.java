/*
 * Persists one metric as a database row when the event count and the stored metric count are
 * within configured limits. It reads a threshold from the configuration and compares the event
 * count against it. It then checks the client's current metric count against a second limit before
 * inserting a row. The row holds the event type and value, an optional URI string, the metric's
 * name, value and dimensions, and the current time. Failures are logged through the metrics
 * component rather than thrown.
 */
package unnamed;

import android.net.Uri;

import com.welredor.android.config.api.model.SdkConfiguration;

import androidx.room.RoomDatabase;

import io.reactivex.functions.Action;

import java.util.Date;
import java.util.Map;

public final class MetricPersistAction implements Action {

    public final int eventCount;
    public final SdkConfiguration config;
    public final com.welredor.android.metrics.MetricsComponent metrics;
    public final int eventType;
    public final int eventValue;
    public final MetricData metric;

    public MetricPersistAction(int eventCount, SdkConfiguration config, com.welredor.android.metrics.MetricsComponent metrics, int eventType, int eventValue, MetricData metric) {
        this.eventCount = eventCount;
        this.config = config;
        this.metrics = metrics;
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.metric = metric;
    }

    @Override
    public final void run() {
        SdkConfiguration config = this.config;
        int eventType = this.eventType;
        int eventValue = this.eventValue;
        MetricData metric = this.metric;
        com.welredor.android.metrics.MetricsComponent metrics = this.metrics;
        ClientWrapper client = metrics.f;
        int threshold;
        try {
            threshold = config.s;
        } catch (Throwable e) {
            // A failure while reading the threshold is logged and ends the run before any database
            // work.
            metrics.h.a("Cannot persist metric", e);
            return;
        }
        // Counts equal to the threshold are still persisted; only larger counts are skipped.
        if (this.eventCount <= threshold) {
            try {
                if (client.countMetrics() < config.o) {
                    Uri uri = metrics.g.t;
                    String url = uri != null ? uri.toString() : null;
                    String name = metric.name;
                    double value = metric.value;
                    Map dimensions = metric.dimensions;
                    Date date = new Date();
                    RoomDatabase database = client.database;
                    // The insert runs in a transaction that is marked successful only if
                    // insertMetric returns, and endTransaction runs in finally either way.
                    database.beginTransaction();
                    try {
                        ClientWrapper.insertMetric(client, eventType, eventValue, url, name, value, dimensions, date);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
            } catch (Throwable e) {
                metrics.h.a("Cannot persist metric", e);
            }
        }
    }
}
