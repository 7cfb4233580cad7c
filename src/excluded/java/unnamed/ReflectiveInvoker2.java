/*
 * Calls a reflected Method on a target fixed at construction, after checking that the number of
 * arguments equals the size of parameterTypes() from ReflectiveBase. The argument array is copied
 * before the call. On a count mismatch, the error is reported through VariantHolder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveInvoker2 extends ReflectiveBase implements Invocable {
    public final Object target;

    public ReflectiveInvoker2(Object target, Method method) {
        super(method, EmptyTypeList.INSTANCE);
        this.target = target;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result;
        result = null;
        final int length = args.length;
        // The count must match exactly; for example, a method with two parameters called with
        // three arguments goes to throwArgumentCountMismatch(2, 3).
        if (parameterTypes().size() == length) {
            return ((Method) this.member).invoke(target,
                    Arrays.copyOf(args, args.length));
        } else {
            VariantHolder.throwArgumentCountMismatch(parameterTypes().size(), length);
        }
        // Reached only if throwArgumentCountMismatch returns normally, and in that case the result
        // is null.
        return result;
    }
}
