/*
 * Keeps one dt3 per thread, creating an ex0 for the calling thread on first use and storing it.
 */
package unnamed;

public abstract class CallerContextHolder {
    public static final ThreadLocal<dt3> CURRENT = new ThreadLocal<>();

    public static dt3 currentContext() {
        ThreadLocal threadLocal = CURRENT;
        dt3 context = (dt3) threadLocal.get();
        // Only the first call on a thread creates a context; later calls on that thread get the
        // same object.
        if (context == null) {
            context = new ex0(Thread.currentThread());
            threadLocal.set(context);
        }
        return context;
    }
}
