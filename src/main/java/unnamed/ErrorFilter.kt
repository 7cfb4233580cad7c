package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource

/** Ends a failed upload quietly (kind 25): the error gives a completed step, so the chain goes on. */
class ErrorFilter(@JvmField val kind: Int) : io.reactivex.functions.Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource = Completable.complete()
}
