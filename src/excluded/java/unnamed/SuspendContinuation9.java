/*
 * Continuation for owner.run: on resume it stores the result, sets the sign bit of label to mark a
 * resumed call, and calls run again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
  public final SuspendOwner owner;

  public int label;

  public Object result;

  public SuspendHolder holder;

  public SuspendContinuation9(SuspendOwner owner, Continuation continuation) {
    super(continuation);

    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    return owner.run(null, false, this);
  }
}
