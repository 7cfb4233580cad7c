package unnamed

import io.reactivex.Completable
import io.reactivex.ObservableSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asCompletable
import kotlinx.coroutines.rx2.asFlow

/**
 * The holder name WelredorStartupHandler calls kotlinx-coroutines-rx2's conversions under (a bridge,
 * as CompositionLocals is for Compose: no caller line changes): an Rx source as a Flow, a Job as a
 * Completable that completes when the job does.
 */
object RxFlows {
    @JvmStatic
    fun <T : Any> asFlow(source: ObservableSource<T>): Flow<T> = source.asFlow()

    @JvmStatic
    fun asCompletable(job: Job, context: CoroutineContext): Completable = job.asCompletable(context)
}
