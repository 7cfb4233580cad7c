/*
 * Creates instances by calling a reflective factory Method on a fixed receiver, with the requested
 * Class as its only argument. When TypeDispatcher.describeUninstantiable returns a reason for the
 * type, the error is reported and null is returned instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends InstantiatorBase {
   public final Method factoryMethod;
   public final Object receiver;

   public ReflectiveInstantiator(Object receiver, Method factoryMethod) {
      this.factoryMethod = factoryMethod;
      this.receiver = receiver;
   }

   @Override
   public Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = TypeDispatcher.describeUninstantiable(type);
      if (reason != null) {
         Preconditions2.reportError("UnsafeAllocator is used for non-instantiable type: " + reason);
         return null;
      } else {
         Object target = this.receiver;
         Object[] arguments = new Object[]{type};
         // Exceptions thrown by invoke, such as InvocationTargetException, pass straight to the
         // caller.
         return this.factoryMethod.invoke(target, arguments);
      }
   }
}
