/*
 * On onInit, runs delegate.load and rethrows anything it throws, checked or unchecked, unchanged.
 */
package unnamed;

public final class UndeclaredThrower extends SharedUtils2 {
    public final ClassResult delegate;

    public UndeclaredThrower(ClassResult dataset) {
        this.delegate = dataset;
    }

    @Override
    public final void onInit() {
        try {
            this.delegate.load();
            // If load returns normally, this error is thrown, and the catch below rethrows it like
            // any other failure.
            throw new UnreachableCallError();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast is unchecked and erased, so the original throwable propagates. The
        // RuntimeException return type lets the caller write throw.
        throw (T) exception;
    }
}
