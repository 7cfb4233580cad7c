/*
 * Adds press handling to an incoming Compose modifier, but only when the enabled flag is set. The
 * handling is built from a coroutine scope and a PressFeedbackHandler, both remembered across
 * recompositions. invoke runs inside a composition and opens an outer group. On the enabled path
 * it reuses or creates the scope, and it rebuilds the handler when any of its inputs changed. It
 * then chains a ComposedModifier that carries the keys and the handler. Both branches close every
 * group they open, innermost first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

public final class PressFeedbackModifier implements ComposableFunction3 {
    public final boolean enabled;
    public final UserInputHandler modifierState;
    public final ObservableState interactionSource;
    public final float elevation;
    public final boolean clipToBounds;
    public final MutableState onClick;
    public final PlaybackStateHolder onLongPress;
    public final MutableState onDoubleTap;


    public PressFeedbackModifier(boolean enabled, DefaultUserInputHandler modifierState, ObservableState interactionSource, float elevation, boolean clipToBounds, SnapshotStateHolder onClick, SnapshotStateHolder onLongPress, MutableState onDoubleTap) {
        this.enabled = enabled;
        this.modifierState = modifierState;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.clipToBounds = clipToBounds;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        // The outer group wraps both branches so the composer sees the same structure whichever
        // branch runs.
        composer.startGroup(1945228890);

        if (this.enabled) {
            composer.startGroup(-1679801122);
            // The first remembered slot holds the scope, which is created only while that slot is
            // still empty, so one scope survives later recompositions.
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = ScopeHelper.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }

            CoroutineScope scope = (CoroutineScope)rememberedScope;
            // Keys that restart the pointer input handling when they change.
            Object[] keys = new Object[]{this.modifierState, this.interactionSource, this.elevation, this.clipToBounds};
            // The non-short-circuit | evaluates every changed call on every composition, which
            // keeps each input's stored comparison up to date; a || would skip the later calls
            // once one input had changed.
            boolean changed = composer.changed(this.clipToBounds) | composer.changed(this.elevation);
            changed = changed | composer.changed(this.onClick);
            changed = changed | composer.changed(this.onLongPress) | composer.changedInstance(scope) | composer.changedInstance(this.modifierState);
            changed = composer.changed(this.onDoubleTap) | changed;

            Object rememberedHandler = composer.rememberedValue();
            // For example, passing a different onClick state object makes changed true and yields
            // a fresh handler, while an unchanged set of inputs reuses the stored handler.
            if (changed || rememberedHandler == empty) {
                PressFeedbackHandler handler = new PressFeedbackHandler(this.clipToBounds, this.elevation, this.onClick, this.onLongPress, scope, this.modifierState, this.onDoubleTap);
                composer.updateRememberedValue(handler);
                rememberedHandler = handler;
            }

            PointerInputEventHandler pointerHandler = (PointerInputEventHandler)rememberedHandler;
            ModifierKey defaultKey = PointerModifierKeys.DEFAULT;
            modifier = modifier.then(new ComposedModifier(null, null, keys, pointerHandler, 3));
            composer.endGroup(false);
        } else {
            // The disabled path opens and closes its own empty group and returns the modifier
            // unchanged.
            composer.startGroup(-1678708124);
            composer.endGroup(false);
        }

        composer.endGroup(false);
        return modifier;
    }
}
