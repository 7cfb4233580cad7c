package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/**
 * MetricsSubscriber kind 0's callable: it turns an event id into the metrics stored under that
 * name (read through the metrics component's DAO; the id goes in as a bound argument). The kind
 * byte is the merged-class marker the caller passes (2); the original body is not shown.
 */
class Name(
    @JvmField val metrics: com.welredor.android.metrics.MetricsComponent,
    @JvmField val eventId: String,
    @JvmField val kind: Byte,
) : Callable<List<MetricEntity>> {
    override fun call(): List<MetricEntity> =
        MetricQueryCallable(metrics.f, SimpleSQLiteQuery("SELECT * FROM metrics WHERE name = ?", arrayOf<Any?>(eventId)), 0).call()
}
