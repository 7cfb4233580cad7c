/*
 * Stores every argument of a PreviewTheme.render call so that the call can be replayed as a
 * two-argument function of a Composer and a boxed int. invoke unboxes the incoming int but does
 * not use it. It forces the lowest bit of the stored flags on, runs the result through
 * RecomposeScopeImplKt.updateChangedFlags and calls render with the stored values in a fixed
 * order. All state is held in final fields, so every replay passes the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
  public final Function1 onSecond;

  public final List items;

  public final List filters;

  public final List extras;

  public final Modifier config;

  public final List callbacks;

  public final Function2 onPair;

  public final LayoutAlignment owner;

  public final Function0 supplier;

  public final int flags;

  public final Function1 onFirst;

  public final short mode;

  public final Function1 onLast;

  public DeferredInvoker(
      List items,
      Modifier config,
      LayoutAlignment alignment,
      Function0 function0,
      List callbacks,
      List filters,
      List extras,
      Function1 onFirst,
      Function1 onSecond,
      Function2 onPair,
      Function1 onLast,
      int flags,
      int mode) {
    this.items = items;
    this.config = config;
    this.owner = alignment;
    this.supplier = function0;
    this.callbacks = callbacks;
    this.filters = filters;
    this.extras = extras;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.onPair = onPair;
    this.onLast = onLast;
    this.flags = flags;
    // mode is narrowed to a short, so values outside the short range wrap; for example, 65536
    // becomes 0.
    this.mode = (short) mode;
  }

  @Override
  public final Object invoke(Object composer, Object value) {
    Composer shared = (Composer) composer;

    ((Integer) value).intValue();
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

    PreviewTheme.render(items, config, owner, supplier, callbacks, filters, extras,
        onFirst, onSecond, onPair, onLast, shared, updatedFlags, mode);

    return Unit.INSTANCE;
  }
}
