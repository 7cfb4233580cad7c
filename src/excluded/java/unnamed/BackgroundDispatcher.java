/*
 * Shares ExecutorHolder.executor both as the static qv3 DISPATCHER and as the base of each scope
 * that createScope returns.
 */
package unnamed;

public abstract class BackgroundDispatcher {
    public static final qv3 DISPATCHER;

    static {
        DISPATCHER = new qv3(ExecutorHolder.executor);
    }

    public static ua2 createScope() {
        return pze.C(new yta(ExecutorHolder.executor));
    }
}
