package unnamed;

/** A supplier of one value, made on request (DurationFormatter gives its context's listener target; MemoizingSupplier caches a delegate's). */
public interface ContextSupplier2 {
    Object get();
}
