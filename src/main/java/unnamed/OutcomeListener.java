package unnamed;

/** Told of the result of the work it waits on (AppServiceHelper: a queued task's step, or kind 21's result target). */
public interface OutcomeListener {
    void onResult(Object result);
}
