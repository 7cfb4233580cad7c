/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once at class load and
 * stores the Method. If the lookup throws anything, the field is null, so callers must check for
 * null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicyReflection
{
    public static final Method setRemoveOnCancelPolicyMethod;
    
    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        }
        catch (final Throwable t) {
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
