/*
 * Mutable state for an async task: its callback and its started and stopped flags.
 */
package unnamed;

public final class AsyncTaskState extends JsonUtils {
   public TaskCallback callback;
   public boolean started;
   public boolean stopped;
}
