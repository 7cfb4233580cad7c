/*
 * Forwards every proxy call to a ContentBridge target. It resolves the same method, by name and
 * parameter types, in the class loaded through ContentBridge's class loader, then invokes it on
 * the target. equals and hashCode follow the target, so handlers wrapping the same target compare
 * equal.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
   public final ContentBridge target;

   public ReflectiveInvocationHandler(ContentBridge target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         // Compares by identity, so a handler also equals the bare target it wraps.
         return other instanceof ReflectiveInvocationHandler ? this.target == ((ReflectiveInvocationHandler)other).target : this.target == other;
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      ContentBridge target = this.target;
      ClassLoader classLoader = ContentBridge.class.getClassLoader();

      // Resolve the same method through the target's class loader and call it on the target.
      try {
         Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
         Class[] parameterTypes = method.getParameterTypes();
         return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
      } catch (InvocationTargetException e) {
         // Rethrows the target's own exception rather than the reflective wrapper.
         throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
         // Lookup or access failures are reported, and the call then yields null.
         ErrorReporter.report("Reflection failed for method ", method, e);
         return null;
      }
   }
}
