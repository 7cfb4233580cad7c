package unnamed

/**
 * Hands each combined identity state to its streams owner (TrackerLambda kind 9:
 * `doOnNext(DispatchingFunction(StateUpdateHandler(base, holder, 0), 28))`; DispatchingFunction's
 * accept invokes it as a Lambda5). The original body is not shown: the update runs on the holder's
 * scheduler.
 */
class StateUpdateHandler(
    @JvmField val streams: StateStreams,
    @JvmField val holder: SchedulerHolder,
    @JvmField val kind: Int,
) : Lambda5 {
    override fun invoke(state: Any?): Any? {
        holder.scheduler.scheduleDirect { streams.update(state) }
        return Unit
    }
}
