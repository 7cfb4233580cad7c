/*
 * A no-argument function object that returns System.currentTimeMillis() boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction4 extends ThrowingActionNode implements Function0 {
    /**
     * Shared instance whose reference metadata names System.currentTimeMillis with its JVM
     * signature.
     */
    public static final CurrentTimeMillisFunction4 CURRENT_TIME = new CurrentTimeMillisFunction4(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
