/*
 * Resumption frame for PermissionsManager.promptForPermission. It stores the resumed value in
 * result, sets the top bit of labelBits, and calls the method again with null and false arguments
 * plus itself. The method's saved locals travel in the remaining fields.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public final PermissionsManager owner;
    public int labelBits;
    public PermissionRequest holder;
    public AppUtils dispatcher;
    public ParentState parentState;
    public boolean resumed;
    public Object result;

    public StateMachineContinuation2(PermissionsManager permissionsManager, Continuation continuationBase) {
        super(continuationBase);
        this.owner = permissionsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.promptForPermission(null, false, null, this);
    }
}
