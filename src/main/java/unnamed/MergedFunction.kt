package unnamed

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Single

/**
 * The fallback of a failed lookalike fetch (kind 22): the lookalikes held before, as DispatchFunction
 * kind 22 gives them.
 */
class MergedFunction(
    @JvmField val fallback: LookalikeData?,
    @JvmField val kind: Int,
) : Function1<Throwable, Single<LookalikeData>> {
    override fun invoke(error: Throwable): Single<LookalikeData> = Single.just(fallback!!)
}
