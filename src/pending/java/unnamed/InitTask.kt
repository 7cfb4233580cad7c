package unnamed

/**
 * A task built by AttributeReader.createTask: its owner, input, the enabled toggle and the
 * callback. start() hands back the task as its handle; what the task runs is not shown in the
 * tree.
 */
class InitTask(
    @JvmField val owner: AttributeReader,
    @JvmField val input: JobInput,
    @JvmField val state: Any?,
    @JvmField val callback: JobCallback,
) : WorkHandle {
    companion object {
        @JvmStatic
        fun start(task: InitTask): WorkHandle = task
    }
}
