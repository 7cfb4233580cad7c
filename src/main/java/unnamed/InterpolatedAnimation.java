package unnamed;

/** An animation whose interpolator can be replaced (InterpolatorWrapper2 reads it on each call). */
public abstract class InterpolatedAnimation {
    public android.view.animation.Interpolator interpolator;
}
