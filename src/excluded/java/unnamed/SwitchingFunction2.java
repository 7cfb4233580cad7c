/*
 * Two-argument function whose behaviour is fixed by switching_field. Mode 0 gives the first
 * argument, a Density, to the wrapped function and returns its GridItemSpan. Mode 1 calls the
 * function through Flags.callWithComposer with the Composer and Flags.changedFlags(7), returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
  public final byte switching_field;
  public final Function1 function;

  /**
   * The int argument is not stored; using this constructor alone selects mode 1.
   */
  public SwitchingFunction2(Function1 function, int field) {
    this.switching_field = 1;
    this.function = function;
  }

  public SwitchingFunction2(Function1 function) {
    this.switching_field = 0;
    this.function = function;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.switching_field) {
      case 0:
        Density density = (Density) obj;
        ((Integer) obj2).intValue();
        return (GridItemSpan) this.function.invoke(density);
      default:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Flags.callWithComposer(this.function, composer, Flags.changedFlags(7));
        return Unit.INSTANCE;
    }
  }
}
