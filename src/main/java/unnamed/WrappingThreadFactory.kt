package unnamed

import java.util.concurrent.ThreadFactory

/** Threads of the wrapped factory, made daemons so they never keep the process alive. */
class WrappingThreadFactory(val factory: ThreadFactory, val variant: Byte) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = factory.newThread(runnable).apply { isDaemon = true }
}
