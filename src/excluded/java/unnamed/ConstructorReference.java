/*
 * A shared one-argument function that wraps a reflection Constructor in a new ConstructorHandle.
 * CONSTRUCTOR_REFERENCE is the single instance, described to the base class as the
 * ConstructorHandle constructor taking a Constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ConstructorReference extends ThrowingActionNode implements Function1 {
    public static final ConstructorReference CONSTRUCTOR_REFERENCE = new ConstructorReference(1, ConstructorHandle.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Constructor constructor = (Constructor) p0;
        // getClass() throws NullPointerException on a null argument before any handle is built.
        constructor.getClass();
        return new ConstructorHandle(constructor);
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
