/*
 * Declares a value holder with value() and a transform(Function1) that returns another
 * ChainableValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChainableValue {
    Object value();
    ChainableValue transform(Function1 transformer);
}
