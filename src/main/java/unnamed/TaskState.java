package unnamed;

/**
 * A named state marker: the coroutine internals' markers (ProcessTaskStates' REMOVED_TASK and
 * CLOSED_EMPTY, made with kind 5) and the build state AppInfo reports by name as its tag. Two
 * markers are the same only when they are the same object.
 */
public final class TaskState {
    public final String name;
    public final byte kind;

    public TaskState(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
