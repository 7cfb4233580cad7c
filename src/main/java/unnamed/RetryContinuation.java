/*
 * Continuation for TopicPageViewModel's suspending fetchFollowingState call; it keeps the resume
 * result and saved locals. Resuming stores the result, sets the top bit of state as Kotlin state
 * machines do, and calls the function again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
  
  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      return owner.fetchFollowingState(null, this);
  }
  public final TopicPageViewModel owner;
  public Object result;
  public int state;
  public String key;
  public WebPageInfo step;
  public RetryContinuation(TopicPageViewModel owner2, Continuation completion) {
      super(completion);
      owner = owner2;
  }
}
