package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds spring-animated offset, scale and alpha, starting at 0, 1 and 0. At most one coroutine,
 * the one in runningJob, drives them at a time.
 */
public final class AnimationController {
    public final ObservableState host;
    public final CoroutineScope scope;
    public JobHandle runningJob;
    public boolean active = true;
    public final LoadingState offset = AppUiHelpers.dampedSpringSpec(0.0f);
    public final LoadingState scale = AppUiHelpers.dampedSpringSpec(1.0f);
    public final LoadingState alpha = AppUiHelpers.dampedSpringSpec(0.0f);

    public AnimationController(ObservableState observableState, CoroutineScope coroutineScope) {
        // These getClass calls throw on a null host or scope.
        observableState.getClass();
        coroutineScope.getClass();
        this.host = observableState;
        this.scope = coroutineScope;
    }

    public final void restart(Function2 function2) {
        JobHandle jobHandle = this.runningJob;
        if (jobHandle != null) {
            // The previous job is cancelled before a new one starts, so two jobs never update the
            // same springs.
            jobHandle.cancel(null);
        }
        this.runningJob = UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, function2, 3);
    }
}
