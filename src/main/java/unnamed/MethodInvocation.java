/*
 * Bundles a reflective method with a receiver and one argument, without invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object target;
    public final Object argument;

    public MethodInvocation(Method method2, Object object, Object object2) {
        this.method = method2;
        this.target = object;
        this.argument = object2;
    }
}
