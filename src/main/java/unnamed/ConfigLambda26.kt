package unnamed

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * The retry rule of a configuration request (TaggedCallback tags 26 and 28, under retryWhen): each
 * failure counts in the box, which a success resets; the request is tried again after a pause until
 * the count passes the limit, and then the failure goes on. The limit and the pause are not shown
 * in the tree: 3 tries, 1 second apart.
 */
class ConfigLambda26(
    @JvmField val box: CountRef,
    @JvmField val holder: Any?,
    @JvmField val kind: Byte,
) {
    operator fun invoke(value: Any?): Any? =
        (value as Flowable<*>).flatMap { error ->
            box.count++
            if (box.count <= MAX_RETRIES) {
                Flowable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
            } else {
                Flowable.error<Long>(error as Throwable)
            }
        }

    private companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_SECONDS = 1L
    }
}
