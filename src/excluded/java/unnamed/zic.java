/*
 * Continuation for a suspending UtilsKt.execute call: invokeSuspend stores the result, sets the
 * top bit of label and calls execute again with itself to resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class zic extends ContinuationImpl {
    public Object result;
    public int label;
    public final UtilsKt owner;

    public zic(UtilsKt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
