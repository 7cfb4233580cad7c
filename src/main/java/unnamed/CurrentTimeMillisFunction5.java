/*
 * Function0 whose invoke returns System.currentTimeMillis boxed as a Long. It is exposed as one
 * shared reference that callers pass where a clock function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction5 extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared instance. Its name and signature strings describe System.currentTimeMillis for the
     * reference metadata.
     */
    public static final CurrentTimeMillisFunction5 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction5(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction5(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
