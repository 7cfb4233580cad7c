/*
 * Reads the type and accessor method of the wrapped target by calling its getType and getAccessor
 * methods through reflection. Both lookups share one cached pair of Method objects in
 * ReflectionCache, filled by whichever method runs first. If either method is absent from the
 * target's class, both cache entries stay null and every later call throws NoSuchMethodError.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveProperty extends ReflectedMember {
    public final Object target;

    public ReflectiveProperty(Object obj) {
        super();
        this.target = obj;
    }

    @Override
    public final Member getMember() {
        try {
            Object target = this.target;
            ObjectPair methods = ReflectionCache.recordComponentMethods;
            Method method = null;
            // Look up the accessor methods reflectively once and cache them
            if (methods == null) {
                Class type = target.getClass();
                try {
                    // Both methods are looked up together. If either lookup fails, the catch
                    // stores a pair of nulls, so a class with only one of them is treated as
                    // having neither.
                    methods = new ObjectPair(type.getMethod("getType", (Class[]) null), type.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    methods = new ObjectPair((Object) null, (Object) null);
                }
                // The cached pair is keyed by nothing: it is taken from the first target's class
                // and reused for every target after that.
                ReflectionCache.recordComponentMethods = methods;
            }
            Method accessor = (Method) methods.second;
            if (accessor != null) {
                // A null result from the accessor, like a missing accessor, ends in the
                // NoSuchMethodError below.
                Object value = accessor.invoke(target, (Object[]) null);
                method = (Method) value;
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable thrown) {
            // Rethrows reflection failures unchanged, including checked exceptions, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public final ReflectedType getType() {
        try {
            Object target = this.target;
            ObjectPair methods = ReflectionCache.recordComponentMethods;
            Class componentType = null;
            if (methods == null) {
                Class type = target.getClass();
                try {
                    methods = new ObjectPair(type.getMethod("getType", (Class[]) null), type.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    methods = new ObjectPair((Object) null, (Object) null);
                }
                ReflectionCache.recordComponentMethods = methods;
            }
            // Uses the first slot of the shared pair, which holds the getType method.
            Method typeGetter = (Method) methods.first;
            if (typeGetter != null) {
                Object value = typeGetter.invoke(target, (Object[]) null);
                componentType = (Class) value;
            }
            if (componentType == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            // The Class returned by the target is wrapped as a ReflectedType.
            return new ReflectedClassType(componentType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave methods that declare no
        // checked exceptions. The method never returns normally.
        throw (T) thrown;
    }
}
