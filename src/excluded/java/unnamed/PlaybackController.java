/*
 * Scroll state for a Compose scrollable: raw deltas, scroll sessions and the last-direction
 * queries go to a DeltaScrollState, while the can-scroll answers come from two derived states
 * built over this controller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaybackController implements ScrollableController {
    public final ParcelableMutableIntState first;
    public final ParcelableMutableIntState second;
    public final ParcelableMutableIntState third;
    public final MutableState flag;
    public final EventBus2 gate;
    public final ParcelableMutableIntState counter;
    public float scale;
    public final ShaderState lazyA;
    public final ShaderState lazyB;
    public final DeltaScrollState flow;
    public static final AppServiceHelper SPRING_SPEC = new AppServiceHelper(new SemanticsMergeFunction((byte) 1), new ValueMapper2((byte) 3), (byte) 14);

    /**
     * first starts at initial, second and third at 0, counter at Integer.MAX_VALUE and flag at
     * false; flag uses structural equality, so writing an equal Boolean is no change.
     */
    public PlaybackController(int initial) {
        first = new ParcelableMutableIntState(initial);
        second = new ParcelableMutableIntState(0);
        third = new ParcelableMutableIntState(0);
        flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        gate = new EventBus2();
        counter = new ParcelableMutableIntState(Integer.MAX_VALUE);
        ControllerLambda deltaHandler = new ControllerLambda(this, (byte) 8);
        flow = new DeltaScrollState(deltaHandler);
        // derivedStateOf recomputes each answer only when the state its lambda read changes, and
        // caches it between reads.
        lazyA = SnapshotStateKt.derivedStateOf(new PlaybackControllerLambda(this, (byte) 0));
        lazyB = SnapshotStateKt.derivedStateOf(new PlaybackControllerLambda(this, (byte) 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.flow.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        // Forward uses lazyB and backward uses lazyA; swapping them would invert both answers.
        return ((Boolean) this.lazyB.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.lazyA.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        // Returns whatever flow reports back for the delta; the controller adds no state of its
        // own here.
        return flow.dispatchRawDelta(delta);
    }

    @Override
    public final boolean lastScrolledForward() {
        return flow.lastScrolledForward();
    }

    @Override
    public final Object scroll(InteractionSource2 interactionSource2, Function2 function2, Continuation continuation) {
        Object b = flow.scroll(interactionSource2, function2, continuation);
        // The suspension marker is returned as is so the caller suspends; any other result becomes
        // Unit.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean lastScrolledBackward() {
        return flow.lastScrolledBackward();
    }
}
