package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A page's tracking slot: ContentClient.pageTracker (read by the topic page as playbackSession)
 * and the content screen's DependencyContainer.playerView. It is created once for the first
 * page's schema name and version and runs the screen's tracking tasks (scroll depth, playback
 * state) in order on its own queue, which the view models read as executor, controller or
 * eventQueue. What the tracking sends on is not shown in the tree, so the slot keeps neither the
 * page's name, version and position nor the scroll depths and playback states the tasks report.
 */
class PageTrackingSession {
    @JvmField val eventQueue = TrackingQueue()

    /** The queue under the name HomepageViewModel reads. */
    val executor: TrackingQueue get() = eventQueue

    /** The queue under the name TopicPageViewModel reads. */
    val controller: TrackingQueue get() = eventQueue

    /** The screen is gone: queued tasks still run, new ones are dropped. */
    fun unregister() {
        eventQueue.close()
    }

    /** Builds the slot for a page's schema name, version and position kind. */
    class Factory {
        fun create(name: Any?, version: Any?, position: ListPosition) = PageTrackingSession()
    }
}

/** The tracking slot's queue: tasks run one at a time, in the order they were handed in. */
class TrackingQueue : Executor {
    // A daemon thread: a queue left behind by a cleared screen does not keep the process alive.
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "page-tracking").apply { isDaemon = true }
    }

    override fun execute(task: Runnable) {
        if (!worker.isShutdown) {
            worker.execute(task)
        }
    }

    fun post(task: Runnable) = execute(task)

    fun enqueue(task: Runnable) = execute(task)

    fun close() {
        worker.shutdown()
    }
}
