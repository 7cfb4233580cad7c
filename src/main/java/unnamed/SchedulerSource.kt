package unnamed

/** Gives the RxJava scheduler that background work runs on. */
interface SchedulerSource {
    fun scheduler(): io.reactivex.Scheduler
}
