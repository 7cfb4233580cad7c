/*
 * Continuation used when PersistedStateFlow.emit suspends: it keeps emit's saved state, and on
 * resumption it stores the result, marks label and calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {

  public Object result;
  public int label;

  public ChannelHost host;

  public final PersistedStateFlow stateFlow;

  public SuspendWrapper(PersistedStateFlow stateFlow, Continuation continuation) {
    super(continuation);
    this.stateFlow = stateFlow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells emit that this continuation is resuming rather than starting a fresh
    // call.
    this.label |= Integer.MIN_VALUE;
    return stateFlow.emit(null, (Continuation)this);
  }
}
