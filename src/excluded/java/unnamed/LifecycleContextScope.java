/*
 * Ties a coroutine context to a lifecycle. rl9.q is applied to the context when the lifecycle is
 * already DESTROYED at construction, or when a later event finds its state at or below DESTROYED.
 * In that later case the scope also removes itself from the lifecycle through uc6.b.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleContextScope implements ed6, bb2 {
    public final uc6 lifecycle;
    public final CoroutineContext context;

    public LifecycleContextScope(uc6 source, CoroutineContext context2) {
        context2.getClass();
        this.lifecycle = source;
        this.context = context2;
        // Cancel right away when the lifecycle is already destroyed
        if (((md6) source).i == sc6.DESTROYED) {
            rl9.q(context2, null);
        }
    }

    @Override
    public final CoroutineContext O() {
        return this.context;
    }

    @Override
    public final void i(jd6 owner, rc6 event) {
        uc6 uc6 = this.lifecycle;
        if (((md6) uc6).i.compareTo(sc6.DESTROYED) <= 0) {
            uc6.b(this);
            rl9.q(this.context, null);
        }
    }
}
