/*
 * Function reference to System.currentTimeMillis, exposed as one shared Function0. Each invoke
 * returns the current wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction2 extends ThrowingActionNode implements Function0 {
    /**
     * Shared instance. Its arguments name the referenced method by owner class, method name and
     * JVM signature.
     */
    public static final CurrentTimeMillisFunction2 CURRENT_TIME = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
