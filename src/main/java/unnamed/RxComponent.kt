package unnamed

import io.reactivex.Scheduler

/**
 * A component that holds the app's Rx schedulers (WrappedValue2's SchedulerSource reads the
 * background one through it). Handed in; nothing in the tree builds it.
 */
interface RxComponent {
    fun schedulers(): Schedulers

    /** The schedulers the component gives. */
    interface Schedulers {
        fun background(): Scheduler
    }
}
