/*
 * Focus-change callback for a text field. When the focus in a FocusChange differs from the state's
 * current focus, it stores the new focus and then starts or stops an input session. If the field
 * gains focus and already has a layout, it also launches a coroutine task. If the field loses
 * focus, it clears the repository with null.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class OnChangeAction implements Function1 {
   public final EditHandler callback;
   public final TextFieldValue listener;
   public final ScrollRequester navigator;
   public final EditorState repository;
   public final CoroutineScope scope;
   public final PlayerState2 start;
   public final InputConnector stateHolder;
   public final boolean enabled;
   public final boolean readOnly;
   public final ImeConfig value;

   public OnChangeAction(PlayerState2 start, boolean enabled, boolean readOnly, InputConnector stateHolder, TextFieldValue listener, ImeConfig value, EditHandler callback, EditorState repository, CoroutineScope scope, ScrollRequester navigator) {
      this.start = start;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.stateHolder = stateHolder;
      this.listener = listener;
      this.value = value;
      this.callback = callback;
      this.repository = repository;
      this.scope = scope;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object arg) {
      FocusChange change = (FocusChange)arg;
      PlayerState2 state = this.start;
      // Does nothing when the focus already matches, so a repeated identical event does not
      // restart or stop input.
      if (state.hasFocus() == change.isFocused()) {
         return Unit.INSTANCE;
      }
      boolean focused = change.isFocused();
      state.focusState.setValue(focused);
      // Focus is read back from the state after setValue, and that stored value decides the input
      // session.
      boolean hasFocus = state.hasFocus();
      TextFieldValue listener = this.listener;
      EditHandler callback = this.callback;
      // Input starts only when the field is focused, enabled and not read-only. Any other
      // combination stops input, including a focused read-only field.
      if (hasFocus && this.enabled && !this.readOnly) {
         InputSessions.startInput(this.stateHolder, state, listener, this.value, callback);
      } else {
         InputSessions.stopInput(state);
      }
      if (change.isFocused()) {
         LayoutSnapshot layout = state.layoutState();
         // With no layout yet (null), no task is launched for this focus gain.
         if (layout != null) {
            SwitchSuspendLambda task = new SwitchSuspendLambda(this.navigator, listener, state, layout, callback, null, (byte)2);
            Launcher.launch(this.scope, null, null, task, 3);
         }
      }
      if (!change.isFocused()) {
         // On losing focus, the repository is updated with null.
         this.repository.update(null);
      }
      return Unit.INSTANCE;
   }
}
