/*
 * Deferred value over a gn5 descriptor: invoke picks one of four computations by the byte given at
 * construction and recomputes it on every call, since no result is stored. Byte 0 delegates to
 * ru4.o, byte 1 returns the type parameters of the method W() returns, byte 2 builds a parameter
 * list, and any other byte builds a caller object for that method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyReflectionValue implements Function0 {
    public final byte data;
    public final gn5 this$0;

    public LazyReflectionValue(gn5 classDescriptor, byte b) {
        this.data = b;
        this.this$0 = classDescriptor;
    }

    @Override
    public final Object invoke() {
        byte data = this.data;
        gn5 classDescriptor = this.this$0;
        switch(data) {
            case 0:
            return ru4.o(classDescriptor);
            case 1:
            return classDescriptor.W().getTypeParameters();
            case 2:
            ur1 classInfo = o24.a;
            iv5 parameterSource = classDescriptor.d;
            // When d.c() holds, each element of d.f is cast to sl9 into a list presized by so1.p;
            // a null element throws at getClass().
            if (parameterSource.c()) {
                Iterable parameters = (Iterable)parameterSource.f;
                ArrayList result = new ArrayList(so1.p(parameters, 10));
                for (pl9 parameter : (Iterable<pl9>) parameters) {
                    parameter.getClass();
                    result.add((sl9)parameter);
                }
                return result;
            }
            aw5 owner = classDescriptor.e;
            qv5 ownerClass = null;
            if (owner instanceof qv5) {
                ownerClass = (qv5)owner;
            }
            // An owner that is not a qv5, including a null one, yields rk3.d instead of a computed
            // list.
            if (ownerClass == null) {
                return rk3.d;
            }
            return o24.b(ownerClass, o24.h(classDescriptor, mo3.q));
            default:
            // Pick the caller by static/instance method and whether a receiver is bound
            if (Modifier.isStatic(classDescriptor.W().getModifiers())) {
                Method method = classDescriptor.W();
                if (rl9.J(classDescriptor)) {
                    return new nb1(method, false, rl9.B(classDescriptor));
                }
                // Both unbound cases build ob1 with false and 6 and differ only in the byte tag: 2
                // for a static method, 0 for an instance one.
                return new ob1(method, false, 6, (byte) 2);
            }
            Method method2 = classDescriptor.W();
            if (rl9.J(classDescriptor)) {
                return new lb1(rl9.B(classDescriptor), method2);
            }
            return new ob1(method2, false, 6, (byte) 0);
        }
    }
}
