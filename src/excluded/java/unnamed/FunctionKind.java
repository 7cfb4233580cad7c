/*
 * Lists the kinds of function plus UNKNOWN, and holds one shared KindRegistry built when the class
 * loads.
 */
package unnamed;

public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final KindRegistry FUNCTION_KIND_CACHE;

    static {
        FUNCTION_KIND_CACHE = new KindRegistry();
    }
}
