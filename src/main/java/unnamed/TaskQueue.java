/*
 * Holds a task owner, a callback, a running flag, a lock object and a ComposerHost seeded with a
 * 16-slot Task array.
 */
package unnamed;

public final class TaskQueue {
    public final TaskOwner owner;
    public final TaskCallback callback;
    public boolean running;
    public final Object lock = new Object();
    public final ComposerHost pending = new ComposerHost(new Task[16]);

    public TaskQueue(TaskOwner owner, TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
