package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Starts the in-app review flow and gives its pending task (the rating prompt's review launcher,
 * MenuController.maybeShowAppRating); the prompt goes on from the task's completion listener.
 */
public interface TaskProvider {
    Task<?> getTask();
}
