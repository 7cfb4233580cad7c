package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable content lambda with a receiver scope (scope, composer, changed), as ScreenContentLambda implements it. */
public interface ContentFunction3 extends Function3<Object, Object, Object, Object> {
}
