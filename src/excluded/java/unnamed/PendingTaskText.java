/*
 * Wraps an optional Task: describe returns its toString, or an empty string when none is set, and
 * clearTask drops it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PendingTaskText extends TaskBase {
    public Task pendingTask;

    @Override // unnamed.TaskBase
    public String describe() {
        Task task = this.pendingTask;
        return task == null ? "" : task.toString();
    }

    @Override // unnamed.TaskBase
    public void clearTask() {
        this.pendingTask = null;
    }
}
