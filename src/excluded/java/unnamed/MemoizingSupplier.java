/*
 * Caches a delegate supplier's result after the first get, using double-checked locking on the
 * volatile delegate field. Once a value is computed, the delegate is replaced by the UNSET marker,
 * which also tells toString to show the cached value.
 */
package unnamed;

public final class MemoizingSupplier
    implements ContextSupplier2
{

    public static final KeyParserSerializer UNSET = new KeyParserSerializer((byte) 13);
    public volatile ContextSupplier2 delegate;
    public Object value;

    @Override
    public final String toString()
    {
        String s;
        Object obj = delegate;
        if (obj == UNSET)
        {
            s = StringConcat.concat("<supplier that returned ", String.valueOf(value), ">");
        } else
        {
            s = String.valueOf(obj);
        }
        return StringConcat.concat("Suppliers.memoize(", s, ")");
    }

    @Override
    public final Object get()
    {
        ContextSupplier2 obj = delegate;
        if (obj != UNSET)
        {
            synchronized (this)
            {
                if (delegate != UNSET)
                {
                    Object result = value = delegate.get();
                    // Writing UNSET to the volatile field after value is set makes the value
                    // visible to threads that later skip the lock.
                    delegate = UNSET;
                    return result;
                }
            }
        }
        return value;
    }

}
