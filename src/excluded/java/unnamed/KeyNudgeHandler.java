/*
 * Handles key events for a value bounded by a float range and returns whether the event was
 * consumed. For action kind 2, arrow, Home, End and page keys compute a new value and hand it to
 * the function held in valueCallback. For action kind 1, the same keys run the optional function
 * held in completionCallback instead. Each step starts from the value captured at construction,
 * and a disabled handler returns false before it looks at the event.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyNudgeHandler implements Function1 {
    public final boolean enabled;
    public final FloatRange range;
    public final MutableState valueCallback;
    public final float currentValue;
    public final boolean reversed;
    public final MutableState completionCallback;

    public KeyNudgeHandler(boolean enabled, FloatRange range, MutableState valueCallback, float currentValue, boolean reversed, MutableState completionCallback) {
        this.enabled = enabled;
        this.range = range;
        this.valueCallback = valueCallback;
        this.currentValue = currentValue;
        this.reversed = reversed;
        this.completionCallback = completionCallback;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventHolder) event).nativeKeyEvent;
        FloatRange floatRange = range;
        float end = floatRange.endInclusive;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        int actionKind = MiscUtils2.keyActionKind(keyEvent);
        boolean handled = false;
        if (actionKind == 2) {
            float start = floatRange.start;
            // One nudge moves the value by a hundredth of the range.
            float step = Math.abs(end - start) / 100.0f;
            // Example: for a range of 0 to 50 the step is 0.5, so Up from 10 passes
            // coerceInRange(10.5) to the callback.
            long key = AnimationSpecs.keyOf(keyEvent.getKeyCode());
            boolean isUp = KeyCodes.matches(key, KeyCodes.UP);
            MutableState state = valueCallback;
            // Up adds a step and Down subtracts one whatever reversed says; both results pass
            // through coerceInRange.
            if (isUp) {
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange(this.currentValue + step, floatRange));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange(this.currentValue - step, floatRange));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                // When reversed is set, Right subtracts a step and Left adds one; otherwise Right
                // adds and Left subtracts.
                int direction = this.reversed ? -1 : 1;
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange((direction * step) + this.currentValue, floatRange));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                int direction = this.reversed ? -1 : 1;
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange(this.currentValue - (direction * step), floatRange));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.HOME)) {
                ((Function1) state.getValue()).invoke(Float.valueOf(start));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.END)) {
                ((Function1) state.getValue()).invoke(Float.valueOf(end));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange(this.currentValue - (RangeUtils.coerceIntIn(10, 1, 10) * step), floatRange));
                handled = true;
            } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                ((Function1) state.getValue()).invoke(RangeUtils.coerceInRange(this.currentValue + (step * RangeUtils.coerceIntIn(10, 1, 10)), floatRange));
                handled = true;
            }
        } else if (actionKind == 1) {
            long key = AnimationSpecs.keyOf(keyEvent.getKeyCode());
            // Any of the same eight keys runs the completion function if one is set, and the event
            // is consumed even when it is null.
            if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                Function0 function0 = (Function0) completionCallback.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                handled = true;
            }
        }
        // Other keys and other action kinds return false.
        return handled;
    }
}
