/*
 * Allocates by calling a stored static method with the requested class and stored flags, but only
 * after TypeDispatcher finds the class instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Creates instances through a static factory method obtained by reflection. */
public final class StaticMethodAllocator extends InstanceAllocator {
  public final Method allocateMethod;
  public final int flags;

  public StaticMethodAllocator(Method allocateMethod, int flags) {
    this.allocateMethod = allocateMethod;
    this.flags = flags;
  }

  @Override
  public final Object allocate(Class rawType) throws InvocationTargetException, IllegalAccessException {

    String errmsg = TypeDispatcher.describeUninstantiable(rawType);
    // A non-null description means the type cannot be instantiated; the error is reported and null
    // returned instead of throwing.
    if (errmsg != null) {
      Logger3.reportError("UnsafeAllocator is used for non-instantiable type: ".concat(errmsg));
      return null;
    }

    // The receiver is null because the method is static; exceptions it throws arrive wrapped in
    // InvocationTargetException.
    return allocateMethod.invoke(null, rawType, flags);
  }
}
