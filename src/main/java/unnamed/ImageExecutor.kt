package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The pool image requests run on. */
class ImageExecutor(
    core: Int,
    max: Int,
    keepAlive: Long,
    unit: TimeUnit,
    queue: BlockingQueue<Runnable>,
    threadFactory: ThreadFactory,
) : ThreadPoolExecutor(core, max, keepAlive, unit, queue, threadFactory)
