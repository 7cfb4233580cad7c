/*
 * Key that refers to a class loader weakly, with identity-based equality. Its hash is fixed at
 * construction, so it stays the same after the loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference loaderRef;
    public final int hash;

    public WeakClassLoaderKey(ClassLoader loader) {
        loader.getClass();
        this.loaderRef = new WeakReference<>(loader);
        this.hash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares referents by identity, so two keys whose loaders have both been collected
        // compare equal.
        return other instanceof WeakClassLoaderKey && this.loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader loader = (ClassLoader) this.loaderRef.get();
        String loaderStr = loader != null ? loader.toString() : null;
        // Prints "<null>" once the loader is gone.
        return loaderStr == null ? "<null>" : loaderStr;
    }
}
