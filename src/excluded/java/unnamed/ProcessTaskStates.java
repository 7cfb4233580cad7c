/*
 * Holds two shared TaskState constants, each built once at class load with its name and byte 5.
 */
package unnamed;

public abstract class ProcessTaskStates {
    public static final TaskState removedTask;
    public static final TaskState closedEmpty;
    static { removedTask = new TaskState("REMOVED_TASK", (byte) 5); }
    static { closedEmpty = new TaskState("CLOSED_EMPTY", (byte) 5); }
}
