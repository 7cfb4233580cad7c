/*
 * Exposes Class.getComponentType as a one-argument function through a shared instance. A null
 * argument fails on the getClass call, and a class that is not an array yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComponentTypeFunction extends ThrowingActionNode
    implements Function1
{

    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

    public ComponentTypeFunction()
    {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    @Override
    public final Object invoke(Object obj)
    {
        obj = (Class)obj;
        obj.getClass();
        return ((Class) (obj)).getComponentType();
    }
}
