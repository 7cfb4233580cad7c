package unnamed;

public abstract class ScopeHolder4
{
    public static final SuspendFunction3 scope;

    static {
        final ScopeFunction function = ScopeFunction.INSTANCE;
        // Checks that ScopeFunction takes three arguments before the cast, so a mismatch fails at
        // class load.
        ComposeUtil.checkFunctionArity(3, function);
        scope = (SuspendFunction3)function;
    }
}
