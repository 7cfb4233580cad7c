/*
 * Base for callables described by a ScopeOptions value. The constructor rejects a null descriptor,
 * callWithArgs runs getCaller's caller on the given arguments, and getParameters returns
 * computeParameters. An IllegalAccessException from the call becomes a CallableAccessException.
 */
package unnamed;

import java.util.List;

public abstract class ReflectCallableBase implements NodeFactory
{
    public final ScopeOptions descriptor;

    public ReflectCallableBase(final ScopeOptions descriptor)
    {
        descriptor.getClass();


        this.descriptor = descriptor;

        StateTwentyLayoutHelper.createLazy(null, new ActionRef(0, this, Clock.class,
                "computeAbsentArguments",
                "computeAbsentArguments(Lkotlin/reflect/jvm/internal/ReflectKCallable;)[Ljava/lang/Object;",
                1,
                (byte) 22));
    }

    public final Object callWithArgs(final Object... args)
    {
        try
        {
            try
            {
                return getCaller().call(args);
            }
            catch (final IllegalAccessException ex)
            {
                throw new CallableAccessException(ex);
            }

        }
        catch (final Throwable throwable)
        {
            // Any throwable, checked ones included, leaves callWithArgs as it is, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public List getParameters()
    {

        return computeParameters();
    }

    /**
     * Never returns. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable)
            throws T
    {

        throw (T) throwable;
    }
}
