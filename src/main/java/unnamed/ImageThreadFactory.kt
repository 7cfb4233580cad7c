package unnamed

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Background threads for image work, at background priority. */
class ImageThreadFactory(val variant: Byte) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, "image-$variant").apply { isDaemon = true }
}
