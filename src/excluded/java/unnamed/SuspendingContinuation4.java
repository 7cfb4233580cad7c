/*
 * A coroutine continuation that resumes ArticleSearchController.searchMySport after a suspension.
 * It stores the resumed value, marks label, and calls the method again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
    public SportAppAdapter flow;
    public Object result;
    public int label;
    public final ArticleSearchController controller;

    public SuspendingContinuation4(ArticleSearchController controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Passes this object back in, so searchMySport can read result and label and carry on from
        // where it suspended.
        return this.controller.searchMySport(this);
    }
}
