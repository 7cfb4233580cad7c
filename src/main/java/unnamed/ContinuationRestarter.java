/*
 * Coroutine continuation for the carousel's suspending fetchImages. Resuming stores the result,
 * sets the high bit of label and calls fetchImages on the same carousel with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationRestarter extends ContinuationImpl {
    public Object result;
    public int label;
    public final TopicCarousel2 carousel;

    public ContinuationRestarter(TopicCarousel2 topicCarousel2, Continuation continuation) {
        super(continuation);
        this.carousel = topicCarousel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.carousel.fetchImages(this);
    }
}
