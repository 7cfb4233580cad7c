package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Static failure reporting that the shrinker gathered under one name: a caught exception logged
 * (SpringStreamsBase's hashing). Kind 8 is the review flow's completion listener (TaggedHolder4's
 * download log, which it names ExceptionLogger, is DownloadLog).
 */
class ExceptionLogger private constructor() : OnCompleteListener<Any?> {
    /** The role the shrinker's kind byte names; kind 8 is the review flow's completion listener. */
    @JvmField
    var kind: Byte = 0

    constructor(kind: Byte) : this() {
        this.kind = kind
    }

    /** A finished task's failure is logged (the original body is not shown); a success needs nothing. */
    override fun onComplete(task: Task<Any?>) {
        val error = task.exception
        if (error != null) log(error)
    }

    companion object {
        private const val TAG = "ExceptionLogger"

        @JvmStatic
        fun log(error: Throwable) {
            Log.e(TAG, error.message, error)
        }

        /** Reports a failure that carries no error or details (MultiTypeHolder2.onResult). */
        @JvmStatic
        fun report() {
            Log.e(TAG, "Failure reported without details")
        }

        /** The same as [report] (the subtitle delegate logs a listener it skips). */
        @JvmStatic
        fun log() = report()
    }
}
