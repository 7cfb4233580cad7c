package unnamed;

public abstract class ClientHolder {
    /**
     * Built once on first access, under synchronization.
     */
    public static final DispatchScope lazyClient = LazyFactory.synchronizedLazy(new ModelFactory2((byte) 25));
}
