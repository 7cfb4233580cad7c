/*
 * Holds three float Animatables (offset, scale and alpha) together with the coroutine scope used
 * to drive them. restart keeps at most one job launched through this controller in runningJob,
 * cancelling the old job before starting a new one.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationController {
    public final State host;
    public final CoroutineScope scope;
    public Job runningJob;
    public boolean active = true;
    /**
     * Offset and alpha start at 0 and scale starts at 1. The 0.01 passed to each is the Animatable
     * visibility threshold.
     */
    public final Animatable<Float, AnimationVector1D> offset = AnimatableKt.Animatable(0.0f, 0.01f);
    public final Animatable<Float, AnimationVector1D> scale = AnimatableKt.Animatable(1.0f, 0.01f);
    public final Animatable<Float, AnimationVector1D> alpha = AnimatableKt.Animatable(0.0f, 0.01f);

    public AnimationController(State observableState, CoroutineScope coroutineScope) {
        // getClass on the two arguments makes the constructor throw NullPointerException when
        // either is null.
        observableState.getClass();
        coroutineScope.getClass();
        this.host = observableState;
        this.scope = coroutineScope;
    }

    public final void restart(Function2 function2) {
        Job jobHandle = this.runningJob;
        if (jobHandle != null) {
            // The previous job is cancelled before the new one is launched and stored, so a later
            // restart replaces it rather than running alongside it.
            jobHandle.cancel(null);
        }
        this.runningJob = UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, function2, 3);
    }
}
