/*
 * A Compose-style recompose callback. Each constructor captures one screen's arguments and fixes
 * variant, and invoke later repeats the matching render call with the composer it receives. What
 * first to fifth hold depends on variant, so the casts in invoke must match the constructor that
 * set it. The second invoke argument is not read. Each branch instead sets the lowest bit of the
 * captured changed value and passes the result through ChangedBits.markChanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineInvoker implements Function2 {
  /**
   * Only the constructors set this, to 0, 1 or 2. Any value other than 0 or 1 falls through to the
   * item-list branch.
   */
  public final byte variant;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final Function1 callback;

  public final Object fifth;

  public final Modifier modifier;

  public final int changed;

  /**
   * Variant 2: first holds the ItemList, second to fourth hold the three Function0 callbacks, and
   * fifth holds a Function1.
   */
  public CoroutineInvoker(ItemList first, Function0 second, Function0 third, Function0 fourth, Function1 callback, Modifier modifier, Function1 fifth, int changed) {
    this.variant = 2;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.callback = callback;
    this.modifier = modifier;
    this.fifth = fifth;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedArg) {
    switch (this.variant) {
      case 0:
        // Recomposes the screen content with the captured arguments.
        MiscUtils3.renderScreen((String) this.first, (String) this.second, (String) this.third, (ArrayList) this.fourth, this.callback, (ScreenLayoutSpec) this.fifth, this.modifier, (Composer) composer, ChangedBits.markChanged(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        PreviewTheme.renderScene((SceneState) this.first, (DeclaredSignature) this.second, this.modifier, (Alignment) this.third, this.callback, (Function1) this.fourth, (Function2) this.fifth, (Composer) composer, ChangedBits.markChanged(this.changed | 1));
        return Unit.INSTANCE;
      default:
        ItemListScreen.render((ItemList) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.callback, this.modifier, (Function1) this.fifth, (Composer) composer, ChangedBits.markChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Variant 1: third holds the Alignment and fifth holds a Function2.
   */
  public CoroutineInvoker(SceneState first, DeclaredSignature second, Modifier modifier, Alignment third, Function1 callback, Function1 fourth, Function2 fifth, int changed) {
    this.variant = 1;
    this.first = first;
    this.second = second;
    this.modifier = modifier;
    this.third = third;
    this.callback = callback;
    this.fourth = fourth;
    this.fifth = fifth;
    this.changed = changed;
  }

  /**
   * Variant 0: fourth holds the ArrayList and fifth holds the ScreenLayoutSpec.
   */
  public CoroutineInvoker(String first, String second, String third, ArrayList fourth, Function1 callback, ScreenLayoutSpec fifth, Modifier modifier, int changed) {
    this.variant = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.callback = callback;
    this.fifth = fifth;
    this.modifier = modifier;
    this.changed = changed;
  }
}
