package unnamed

import android.os.Handler
import android.os.Looper

/** The app's executors: [main] posts work to the main thread. */
object AppExecutors {
    @JvmStatic
    fun main(): Handler = Handler(Looper.getMainLooper())
}
