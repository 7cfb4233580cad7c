/*
 * An Event2 whose copyWith returns a ConfigurableSpec built from the given values.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface ConfigurableSpec extends Event2 {
    ConfigurableSpec copyWith(ExpressionContext latency, ArrayList entries, ExpressionContext token, Pair stats);
}
