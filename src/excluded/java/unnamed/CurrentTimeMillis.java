/*
 * Exposes System.currentTimeMillis as a no-argument function whose invoke returns the current
 * milliseconds boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillis extends ThrowingActionNode implements Function0 {
    /**
     * Shared instance. The descriptor ()J marks a no-argument method that returns long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
