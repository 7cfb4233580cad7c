package unnamed

/**
 * An entry of a task queue's pending set (TaskQueue.pending's weakly held items): the
 * [connection] it holds open. LambdaAdapter2 kind 3 closes each live slot's connection when the
 * queue runs and clears it, so a slot held elsewhere is not closed twice. Where slots are made and
 * their connections opened is not shown.
 */
class Slot {
    @JvmField
    var connection: Connection? = null
}
