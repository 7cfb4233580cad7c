/*
 * Lifecycle callbacks with no-op defaults; onResult returns Unit unless overridden.
 */
package unnamed;

import kotlin.Unit;

public interface ServiceLifecycle
{
    public default void stop() {}

    public default Object onResult(eh9 worker)
    {
        return Unit.INSTANCE;
    }

    public default void cancel() {}

    public default void start() {}
}
