/*
 * Exposes the shared ScopeFunction singleton as a three-argument function, checking its arity when
 * the class loads so a mismatch fails early.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ScopeHolder4
{
    public static final Function3 scope;

    static {
        final ScopeFunction function = ScopeFunction.INSTANCE;
        ComposeUtil.checkFunctionArity(3, function);
        scope = (Function3)function;
    }
}
