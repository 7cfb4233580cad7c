package unnamed

/**
 * AttributeReader.createTask's on/off state: whether the task may run (the debug flag is set or
 * this process is one the holder names) and the process-name holder it was decided with. The
 * in-build `ToggleState` is the three-way notification toggle enum, another shape under the same
 * name, so AttributeReader reads this type through an import alias.
 */
class InitToggle(@JvmField val enabled: Boolean, @JvmField val holder: Any?)

/**
 * The task AttributeReader.createTask builds: once started it runs at once when its toggle is on,
 * telling the callback the input was handled; with the toggle off it does nothing. The task is its
 * own handle. The original body is not shown.
 */
class InitTask(
    @JvmField val owner: AttributeReader,
    @JvmField val input: JobInput,
    @JvmField val state: InitToggle,
    @JvmField val callback: JobCallback,
) : WorkHandle {

    /** Whether the task has run. */
    @Volatile
    @JvmField
    var finished: Boolean = false

    companion object {
        @JvmStatic
        fun start(task: InitTask): WorkHandle {
            if (task.state.enabled && !task.finished) {
                task.finished = true
                task.callback.onJobFinished(task.input)
            }
            return task
        }
    }
}
