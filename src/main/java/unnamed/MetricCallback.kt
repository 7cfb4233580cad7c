package unnamed

import androidx.room.RoomDatabase as Database

/**
 * Runs when a metrics upload completes (PipelineLambda kind 8, doOnComplete): the metrics sent
 * for that context are discarded in one transaction, as TrackerLambda kind 4 discards them after
 * an unrecoverable failure, so they are not sent again.
 */
class MetricCallback(
    @JvmField val uploader: MetricUploader,
    @JvmField val context: MetricContextEntity,
    @JvmField val metrics: List<*>,
) : io.reactivex.functions.Action {
    override fun run() {
        val client = uploader.metricDao
        val database = client.database as Database
        database.beginTransaction()
        try {
            ClientWrapper.discard(client, context, metrics)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
