/*
 * Wraps a reflected field or method so that a base class can read or call it with an argument
 * array, given the member, its generic result type and its parameter types. When the member is
 * bound, the declaring class becomes the first parameter type and the first argument supplies the
 * receiver. Void methods report Kotlin's Unit instead of their null result.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

public abstract class ReflectiveMember extends ReflectiveBase {
    /**
     * For a field this holds the bound flag passed to the constructor; for a method it is true
     * only when the generic return type is void.
     */
    public final boolean returnsVoid;

    // Bound methods take their declaring class as the first parameter type
    private static Type[] prependOwner(Method method, boolean z, Type[] typeArr) {
        if (!z) {
            return typeArr;
        }
        // With the flag set, a method declared in Foo taking (String) ends up with parameter types
        // [Foo, String].
        PathBuilder p = new PathBuilder(2);
        p.add(method.getDeclaringClass());
        p.addAll(typeArr);
        ArrayList arrayList = p.list;
        return (Type[]) arrayList.toArray(new Type[arrayList.size()]);
    }

    @Override
    public Object invoke6(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        checkArgs(objArr);
        Field field = (Field) this.member;
        Object obj = null;
        // A bound field is read from the receiver in the first argument; otherwise the receiver
        // stays null, which reads a static field.
        if (this.returnsVoid) {
            obj = ArrayUtil.first(objArr);
        }
        return field.get(obj);
    }

    public Object invokeMethod(Object obj, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // Throws NullPointerException up front when the argument array itself is null.
        objArr.getClass();
        Object objInvoke = ((Method) this.member).invoke(obj, Arrays.copyOf(objArr, objArr.length));
        if (this.returnsVoid) {
            return Unit.INSTANCE;
        }
        return objInvoke;
    }

    public ReflectiveMember(Field field, boolean z) {
        super(field, field.getGenericType(), z ? new Type[]{field.getDeclaringClass()} : new Type[0]);
        this.returnsVoid = z;
    }

    public ReflectiveMember(Method method, boolean z, int i) {
        // When bit 2 of i is set, the bound flag follows the method rather than z: i = 2 on an
        // instance method gives true, and on a static method gives false.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, method.getGenericParameterTypes());
    }

    public ReflectiveMember(Method method, boolean z, Type[] typeArr) {
        super(method, method.getGenericReturnType(), prependOwner(method, z, typeArr));
        this.returnsVoid = method.getGenericReturnType().equals(Void.TYPE);
    }
}
