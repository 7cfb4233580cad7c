package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.Callable

/**
 * Room's observable query (PipelineLambda's pd8.y: RxRoom.createFlowable, whose artifact
 * room-rxjava2 is not on the class path) written over Room's invalidation tracker.
 */
object pd8 {
    /**
     * Emits the query's result at once and again each time one of [tables] changes, until the
     * subscriber cancels; with [inTransaction] each run of the query holds a transaction.
     */
    @JvmStatic
    fun <T : Any> y(database: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<T>): Flowable<T> =
        Flowable.create({ emitter ->
            val query = { if (inTransaction) database.runInTransaction(callable) else callable.call() }
            val observer = object : InvalidationTracker.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(query())
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            if (!emitter.isCancelled) emitter.onNext(query())
        }, BackpressureStrategy.LATEST)
}
