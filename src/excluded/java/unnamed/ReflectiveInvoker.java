/*
 * Invokes a reflected Method in one of three argument layouts chosen by invokeMode. Mode 0 uses
 * the first argument as the receiver. Mode 1 checks the first argument, drops it, and calls with a
 * null receiver. Any other mode passes every argument with a null receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ReflectiveMember {
    public final byte invokeMode;

    public ReflectiveInvoker(Method method, boolean checked, int arity, byte mode) {
        super(method, checked, arity);
        this.invokeMode = mode;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch(this.invokeMode) {
            case 0:
                checkArgumentCount(args.length);
                Object instance = args[0];
                // When the only argument is the receiver, the call gets an empty array; for
                // example, [obj] invokes with no parameters.
                Object[] remainingArgs = args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length);
                return this.invokeMethod(instance, remainingArgs);
            case 1:
                checkArgumentCount(args.length);
                checkInstance(ArrayUtil.firstOrNull(args));
                return this.invokeMethod((Object)null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
            default:
                checkArgumentCount(args.length);
                return this.invokeMethod((Object)null, args);
        }
    }

}
