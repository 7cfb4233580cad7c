/*
 * Job whose isRetryable returns false for every throwable.
 */
package unnamed;

public final class NeverRetryHandler extends JobBase {
    
    public NeverRetryHandler(final ParentJob parentJob) {
        super(parentJob);
    }
    
    @Override
    public final boolean isRetryable(final Throwable t) {
       return false;
    }
}
