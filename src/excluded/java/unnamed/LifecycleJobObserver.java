/*
 * Runs a coroutine while a lifecycle sits between a start event and a stop event. Each lifecycle
 * event arrives through onStateChanged. The start event builds a SuspendingTask from the
 * dispatcher and block, launches it in scope, and stores the returned job in jobHolder. The stop
 * event cancels that job and clears the holder. ON_DESTROY resumes continuation with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleJobObserver implements LifecycleStateObserver {
  public final LifecycleEvent startState;

  /**
   * The holder carries the job from the start event to the stop event, and it is null when no job
   * has been stored.
   */
  public final EventBatch2 jobHolder;

  public final JobScope scope;

  public final LifecycleEvent stopState;

  public final Listener continuation;

  public final Dispatcher context;

  public final Function2 block;

  public LifecycleJobObserver(final LifecycleEvent startState, final EventBatch2 jobHolder,
      final JobScope scope, final LifecycleEvent stopState, final Listener continuation,
      final Dispatcher context, final Function2 block) {
    this.startState = startState;
    this.jobHolder = jobHolder;
    this.scope = scope;
    this.stopState = stopState;
    this.continuation = continuation;
    this.context = context;
    this.block = block;
  }

  @java.lang.Override
  public final void onStateChanged(final LifecycleSource source, final LifecycleEvent event) {
    final LifecycleEvent startState = this.startState;
    final EventBatch2 jobHolder = this.jobHolder;
    // The start check runs first, so an event equal to startState never reaches the stop or
    // destroy handling in the same call.
    if (event == startState) {
      final Function2 block = this.block;
      final Dispatcher context = this.context;
      final SuspendingTask task = new SuspendingTask(context, block, null, (byte) 11);
      final Object startCoroutineWithDefaults = UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, task, 3);
      // Starting again overwrites the holder without cancelling whatever job it already held.
      jobHolder.value = startCoroutineWithDefaults;
    } else {
      // If stopState is ON_DESTROY, the same event first cancels the job and then resumes the
      // continuation.
      if (event == this.stopState) {
        final StateData job = (StateData) jobHolder.value;
        if (job != null) {
          job.cancel(null);
        }
        // Clearing the holder means a repeated stop event finds null and does nothing.
        jobHolder.value = null;
      }
      if (event == LifecycleEvent.ON_DESTROY) {
        final ResultCompanion companion = SuccessResult2.Companion;
        final Unit result = Unit.INSTANCE;
        this.continuation.resumeWith(result);
      }
    }
  }
}
