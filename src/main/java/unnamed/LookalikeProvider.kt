package unnamed

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Scheduler
import io.reactivex.Single

/** Fetches the workspace's lookalike models; its error handler gives the scheduler results are observed on. */
interface LookalikeProvider {
    val errorHandler: SchedulerSource

    fun fetchLookalikes(): Single<LookalikeData>

    /** Gives the scheduler the lookalike results are observed on. */
    fun interface SchedulerSource {
        fun scheduler(): Scheduler
    }

    companion object {
        /** The lookalikes before any were fetched: none. */
        @JvmField
        val DEFAULT_LOOKALIKES = LookalikeData(emptyList())
    }
}
