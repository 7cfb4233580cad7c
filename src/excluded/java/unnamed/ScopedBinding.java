package unnamed;

public final class ScopedBinding extends ClockSource {
    public final WrappedException2 owner;
    public final TaskExecutor callback;

    public ScopedBinding(WrappedException2 wrappedException2, TaskExecutor taskExecutor) {
        // Both arguments are null-checked; a null one throws NullPointerException.
        wrappedException2.getClass();
        taskExecutor.getClass();
        super();
        this.owner = wrappedException2;
        this.callback = taskExecutor;
    }
}
