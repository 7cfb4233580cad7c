/*
 * A g1 built over the given set whose b0 passes a new kind-5 yie to f3.
 */
package unnamed;

import java.util.Set;

public final class ScopedDatabaseRegistry extends g1 implements x1f {
    @Override
    public final void b0() {
        f3(new yie((byte) 5));
    }

    public ScopedDatabaseRegistry(Set set) {
        super(set);
    }
}
