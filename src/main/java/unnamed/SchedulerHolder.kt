package unnamed

import io.reactivex.Scheduler

/**
 * Holds the Rx scheduler a state stream observes on (TrackerLambda kind 9 reads [scheduler] from
 * the holder it captured, and hands the second holder to StateUpdateHandler). Nothing in the tree
 * builds it: its owner hands the scheduler in.
 */
open class SchedulerHolder(@JvmField val scheduler: Scheduler)
