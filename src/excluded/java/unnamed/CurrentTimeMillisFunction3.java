/*
 * A shared Function0 that yields the current wall-clock time in milliseconds, boxed as a Long,
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction3 extends ThrowingActionNode implements Function0 {
    /**
     * The constructor arguments describe System.currentTimeMillis, which takes no arguments and
     * returns long.
     */
    public static final CurrentTimeMillisFunction3 INSTANCE = new CurrentTimeMillisFunction3(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
