/*
 * Contract for a disposable subscription that accepts two-argument listener functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Subscription {
    boolean isDisposed();

    void addListener(Function2 listener);

    void dispose();
}
