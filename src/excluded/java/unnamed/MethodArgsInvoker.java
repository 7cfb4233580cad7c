/*
 * Invokes a reflected method with a receiver that is fixed at construction and placed ahead of the
 * caller's arguments, so callers pass only the remaining parameters.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MethodArgsInvoker extends ReflectiveMember implements Invocable {
    public final Object receiver;
    public final boolean hasReceiver;

    public MethodArgsInvoker(Method method, boolean hasDefaultArgs, Object receiver) {
        // the first generic parameter type is dropped; it is taken by the bound receiver
        super(method, false, (Type[]) (method.getGenericParameterTypes().length <= 1 ? new Type[0] : ArrayUtils.copyRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length)));
        // The second constructor argument is kept here as hasReceiver and is not given to the
        // superclass.
        this.hasReceiver = hasDefaultArgs;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke6(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // The count is checked before the receiver is prepended, so only the caller's arguments
        // are counted. Example: args [a, b] are checked as two, then become [receiver, a, b], and
        // null is passed as the invocation target.
        checkArgumentCount(args.length);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.addItem(this.receiver);
        pathBuilder.addAll(args);
        ArrayList segments = pathBuilder.segments;
        int size = segments.size();
        Object[] receiverAndArgs = segments.toArray(new Object[size]);
        return invokeMethod(null, receiverAndArgs);
    }
}
