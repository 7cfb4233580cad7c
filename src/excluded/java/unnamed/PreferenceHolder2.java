/*
 * Wraps a PathBuilder. addStep forwards each step to addSegment, and copy returns a new holder
 * around a fresh PathBuilder instead of sharing this one's segments.
 */
package unnamed;

public final class PreferenceHolder2 implements CacheBuilderBase, PathBuilderHolder {
    public final PathBuilder delegate;

    public PreferenceHolder2(PathBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addStep(WrapperStep step) {
        delegate.addSegment(step);
    }

    @Override
    public PathBuilder getDelegate() {
        return delegate;
    }

    @Override
    public CacheBuilderBase copy() {
        return new PreferenceHolder2(new PathBuilder((byte) 0));
    }
}
