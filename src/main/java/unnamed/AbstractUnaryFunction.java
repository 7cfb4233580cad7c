package unnamed;

import kotlin.jvm.functions.Function1;

/** Base class for functions that take one argument. */
public abstract class AbstractUnaryFunction implements Function1 {
}
