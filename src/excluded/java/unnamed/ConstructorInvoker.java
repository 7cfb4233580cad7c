/*
 * Wraps a reflective constructor so it can be invoked with an argument array to create instances
 * of its declaring class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ConstructorInvoker extends ReflectiveBase {
   public ConstructorInvoker(Constructor constructor) {
      super(constructor, constructor.getDeclaringClass(), UiHelpers3.getFullParameterTypes(constructor));
   }

   @Override
   public final Object invoke(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      // The count is checked against the full parameter types first. newInstance then receives a
      // copy, not the caller's array.
      this.checkArgumentCount(args.length);
      return ((Constructor)this.member).newInstance(Arrays.copyOf(args, args.length));
   }
}
