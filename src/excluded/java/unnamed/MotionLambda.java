/*
 * A single Function1 whose invoke dispatches on kind to one of six behaviours, each casting the
 * two Object slots and reading the float scalar its own way. Kind 0 draws a rotated outline over
 * content. Kind 1 feeds a clamped animation delta to a scroll consumer. Kind 2 adds list items and
 * a trailing space, and kind 3 places a measured item. Kind 4 scales a float state or sets a flag,
 * and any other kind steps an animator toward a zero target. A constructor must pair matching slot
 * types with the kind, since a mismatch only surfaces as a ClassCastException in invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MotionLambda implements Function1 {
    public final byte kind;
    public final Object secondary;
    public final float scalar;
    public final Object primary;

    /**
     * Always builds kind 2, with the list as primary and the modifier as secondary.
     */
    public MotionLambda(List list, ComposeModifier modifier, float scalar) {
        this.kind = 2;
        this.primary = list;
        this.secondary = modifier;
        this.scalar = scalar;
    }

    public MotionLambda(float scalar, Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.scalar = scalar;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Content is drawn first so the outline lands on top. The canvas is shifted by scalar
            // on x and rotated 45 degrees, then restored in finally even if drawing throws.
            case 0:
                PathShape pathShape = (PathShape) this.primary;
                BrushStyle brushStyle = (BrushStyle) this.secondary;
                ContentDrawDelegate contentDrawDelegate = (ContentDrawDelegate) obj;
                contentDrawDelegate.drawContent2();
                CanvasState canvasState = contentDrawDelegate.drawScope.canvasState;
                long savedSize = canvasState.getSize();
                canvasState.getCanvas().save();
                try {
                    CanvasTransform transform = (CanvasTransform) canvasState.transform;
                    transform.translate(this.scalar, 0.0f);
                    transform.rotate(45.0f, 0L);
                    ShapeDrawing.drawOutline(contentDrawDelegate, pathShape, brushStyle);
                } finally {
                    Joiner.restoreCanvas(canvasState, savedSize);
                }
                break;
            // f2 is the run's current value, clamped to scalar on the side of its sign; a scalar
            // of 0 keeps f2 at 0. With scalar 10, a current value of 12 and consumed 7, f2 = 10
            // and delta = 3.
            case 1:
                FloatSink floatSink = (FloatSink) this.primary;
                ScrollConsumer consumer = (ScrollHandler) this.secondary;
                AnimationRun run = (AnimationRun) obj;
                float f = this.scalar;
                float f2 = 0.0f;
                if (f > 0.0f) {
                    f2 = ((Number) run.currentValue.getValue()).floatValue();
                    if (f2 > f) {
                        f2 = f;
                    }
                } else if (f < 0.0f) {
                    f2 = ((Number) run.currentValue.getValue()).floatValue();
                    if (f2 < f) {
                        f2 = f;
                    }
                }
                float delta = f2 - floatSink.consumed;
                // The run is cancelled when the consumer takes less than delta or when clamping
                // changed the value. consumed still advances by the full delta.
                if (delta != consumer.consume(delta) || f2 != ((Number) run.currentValue.getValue()).floatValue()) {
                    run.cancel();
                }
                floatSink.consumed += delta;
                break;
            // Adds size keyed items, then one more item holding a TrailingSpace of scalar.
            case 2:
                List list = (List) this.primary;
                ComposeModifier modifier = (ComposeModifier) this.secondary;
                ItemListScope scope = (ItemListScope) obj;
                scope.getClass();
                int size = list.size();
                ItemKeys keys = new ItemKeys(list, (byte) 0);
                ItemContent itemContent = new ItemContent(list, modifier, (byte) 0);
                scope.addItems(size, keys, new RestartableComposableLambda(802480018, true, itemContent));
                TrailingSpace trailingSpace = new TrailingSpace(this.scalar);
                ItemListScope.addItem(scope, new RestartableComposableLambda(1180129334, true, trailingSpace));
                break;
            case 3:
                MeasuredItem item = (MeasuredItem) this.primary;
                Constraints3 constraints = (Constraints3) this.secondary;
                zj8 placementScope = (zj8) obj;
                placementScope.getClass();
                // The third argument is the constraints' max height minus the item height; for
                // example, 100 minus 40 gives 60.
                zj8.m(placementScope, item, placementScope.t0(this.scalar), Constraints3.maxHeight(constraints.value) - item.height);
                break;
            case 4:
                ParcelableFloatState parcelableFloatState = (ParcelableFloatState) this.primary;
                MutableValueState flagState = (MutableValueState) this.secondary;
                PlaybackItem playbackItem = (PlaybackItem) obj;
                playbackItem.getClass();
                // While active, the float is scaled each call, for example 2.0 × 0.5 = 1.0.
                // Otherwise flagState is set to true.
                if (playbackItem.isActive()) {
                    parcelableFloatState.setFloatValue(parcelableFloatState.getFloatValue() * this.scalar);
                } else {
                    flagState.setValue(Boolean.TRUE);
                }
                break;
            default:
                ZeroAnimator zeroAnimator = (ZeroAnimator) this.primary;
                Function1 function1 = (Function1) this.secondary;
                long frameTime = ((Long) obj).longValue();
                long startTime = zeroAnimator.lastTime;
                // A lastTime of Long.MIN_VALUE marks the first frame, so the start becomes this
                // frame and the elapsed time is 0.
                if (startTime == Long.MIN_VALUE) {
                    zeroAnimator.lastTime = frameTime;
                    startTime = frameTime;
                }
                float startValue = zeroAnimator.value;
                FloatVector current = new FloatVector(startValue);
                FloatVector target = ZeroAnimator.zeroValue;
                float f3 = this.scalar;
                long playTime;
                // A scalar of 0 takes the dispatcher's full duration and jumps to the end value.
                // Otherwise the elapsed time is divided by scalar and rounded; for example,
                // 16000000 / 2 gives 8000000.
                if (f3 == 0.0f) {
                    playTime = zeroAnimator.dispatcher.durationFor(new FloatVector(startValue), target, zeroAnimator.lastVelocity);
                } else {
                    playTime = Rounding.round((frameTime - startTime) / f3);
                }
                float f4 = ((FloatVector) zeroAnimator.dispatcher.valueAt(playTime, current, target, zeroAnimator.lastVelocity)).value;
                zeroAnimator.lastVelocity = (FloatVector) zeroAnimator.dispatcher.velocityAt(playTime, current, target, zeroAnimator.lastVelocity);
                zeroAnimator.lastTime = frameTime;
                // The callback receives the old value minus the new one, which is the amount moved
                // this frame.
                float f5 = zeroAnimator.value - f4;
                zeroAnimator.value = f4;
                function1.invoke(Float.valueOf(f5));
                break;
        }
        return Unit.INSTANCE;
    }

    public MotionLambda(Object primary, float scalar, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.scalar = scalar;
        this.secondary = secondary;
    }
}
