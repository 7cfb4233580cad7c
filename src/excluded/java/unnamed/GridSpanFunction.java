package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Function2 that also extends PlayerController4 and exposes a SpanAccessor.
 */
public interface GridSpanFunction extends PlayerController4, Function2 {
    SpanAccessor getSpan();
}
