package unnamed

/**
 * Two roles under one name. Built as (context id, source, properties, 4) it is the log message of a
 * tracked context event ("grapeshot"). Built as (engine context, query states, engine holder,
 * serial id) it is the query-engine task PipelineLambda submits; what that task runs is not shown
 * in the tree, so it carries its inputs for the engine.
 */
class TaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        if (fourth == 4) "Tracked $second event for context $first: $third" else null
}
