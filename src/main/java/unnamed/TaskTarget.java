package unnamed;

/** What ByteTaskRunnable deactivates (action 0) or starts. */
public interface TaskTarget {
    void setActive(boolean active);

    void start();
}
