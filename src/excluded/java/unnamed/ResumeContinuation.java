/*
 * A coroutine continuation for PointerScrollNode.acquire: it keeps the suspended call's state,
 * result and label, and calls acquire again when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
  public AcquireState state;

  public Object result;

  public int label;

  public final PointerScrollNode owner;

  public ResumeContinuation(final PointerScrollNode owner, final Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object outcome) {
    this.result = outcome;
    // Sets the top bit of label and keeps its lower bits, then passes this continuation back into
    // acquire.
    this.label |= Integer.MIN_VALUE;
    return this.owner.acquire(this);
  }
}
