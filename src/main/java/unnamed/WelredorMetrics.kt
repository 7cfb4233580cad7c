package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.welredor.android.metrics.api.models.MetricBody
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import java.util.Date
import java.util.concurrent.Callable
import org.json.JSONObject

/*
 * The Welredor SDK's metrics store and publisher, as its metric steps use them (MetricPersistAction,
 * TrackerLambda kinds 4 and 5, PipelineLambda kinds 8 and 9, MetricCallback; an outside SDK that is
 * not served). The tables are WelredorDb's `metrics` and `metric_contexts`; rows go in
 * through its insert adapter (WelredorInsertAdapter), other values as bound arguments.
 */

/**
 * The metrics DAO over the Welredor database (MetricPersistAction: countMetrics and insertMetric in
 * a transaction; TrackerLambda kind 4 and MetricCallback: discard in a transaction). A metric is
 * stored with its own context row: the event and segment counts at the time and the page it was
 * taken on; dimensions are stored as a JSON object. The creator of the DAO is not in the tree.
 */
class ClientWrapper(@JvmField val database: RoomDatabase) {

    private val db get() = database.openHelper.writableDatabase

    /** How many metrics are stored. */
    fun countMetrics(): Int =
        db.query("SELECT count(*) FROM metrics").use { if (it.moveToFirst()) it.getInt(0) else 0 }

    companion object {
        /**
         * Stores one metric and the context it was taken in (the caller holds the transaction):
         * the context row gets [eventCount], [segmentCount] and the [referrer] page, and the metric
         * row points at it.
         */
        @JvmStatic
        fun insertMetric(
            client: ClientWrapper,
            eventCount: Int,
            segmentCount: Int,
            referrer: String?,
            name: String?,
            value: Double,
            dimensions: Map<*, *>?,
            date: Date,
        ) {
            val contextId = WelredorInsertAdapter(client.database, 4.toByte())
                .insertAndReturnId(MetricContextEntity(referrer, eventCount, segmentCount, 0))
            @Suppress("UNCHECKED_CAST")
            val metric = MetricEntity(0, name ?: "", value, date, contextId, (dimensions ?: emptyMap<String, String>()) as Map<String, String>)
            WelredorInsertAdapter(client.database, 3.toByte()).insert(metric)
        }

        /** Deletes the sent [metrics] (MetricEntity rows) and their [context] (the caller holds the transaction). */
        @JvmStatic
        fun discard(client: ClientWrapper, context: MetricContextEntity, metrics: List<*>) {
            for (metric in metrics) {
                client.db.delete("metrics", "id = ?", arrayOf((metric as MetricEntity).id))
            }
            client.db.delete("metric_contexts", "id = ?", arrayOf(context.id))
        }
    }
}

/**
 * Reads the metrics a query selects (PipelineLambda kind 9: the metrics of one context, kind 1) as
 * MetricEntity rows; Room runs it again each time the metrics table changes.
 */
class MetricQueryCallable(
    @JvmField val dao: ClientWrapper,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<MetricEntity>> {
    override fun call(): List<MetricEntity> = dao.database.query(query).use { cursor ->
        val id = cursor.getColumnIndexOrThrow("id")
        val name = cursor.getColumnIndexOrThrow("name")
        val value = cursor.getColumnIndexOrThrow("value")
        val time = cursor.getColumnIndexOrThrow("time")
        val contextId = cursor.getColumnIndexOrThrow("contextId")
        val dimensions = cursor.getColumnIndexOrThrow("dimensions")
        val rows = ArrayList<MetricEntity>(cursor.count)
        while (cursor.moveToNext()) {
            val json = JSONObject(cursor.getString(dimensions))
            val map = LinkedHashMap<String, String>()
            for (key in json.keys()) map[key] = json.getString(key)
            rows.add(
                MetricEntity(
                    cursor.getLong(id),
                    cursor.getString(name) ?: "",
                    cursor.getDouble(value),
                    Date(cursor.getLong(time)),
                    cursor.getLong(contextId),
                    map,
                ),
            )
        }
        rows
    }
}

/** The SDK's metrics endpoint: sends one context's metrics for a user (no user: null). */
interface MetricApi {
    fun trackMetrics(userId: String?, body: MetricBody): Completable
}

/** Runs an SDK request in its pool ([pool]); [flag] is passed on as the callers give it. */
interface RequestTracker {
    fun track(pool: ThreadPool, flag: Boolean): CompletableTransformer
}

/** The SDK build the metrics are sent from (MetricContext's version). */
class SdkBuildInfo(@JvmField val version: String?)

/** Where the SDK runs: its build. */
class SdkEnvironment(@JvmField val buildInfo: SdkBuildInfo)

/**
 * The SDK's metrics publisher (TrackerLambda kinds 4 and 5, PipelineLambda kind 8 as MetricUploader,
 * MetricCallback): the endpoint, the environment whose version goes with each upload, the request
 * tracker, the metrics DAO and the SDK logger. Its creator is not in the tree: it holds what its
 * steps read.
 */
class WelredorQueryManager2(
    @JvmField val metricApi: MetricApi,
    @JvmField val environment: SdkEnvironment,
    @JvmField val tracker: RequestTracker,
    @JvmField val metricDao: ClientWrapper,
    @JvmField val logger: SdkLogger,
)
