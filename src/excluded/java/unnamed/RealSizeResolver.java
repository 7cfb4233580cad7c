package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Size resolver that returns ImageSize.DEFAULT at once, without suspending, and bases its hashCode
 * and toString on that same value, so all instances hash alike.
 */
public final class RealSizeResolver implements SizeResolver {
    @Override
    public final Object resolve(Continuation continuation) {
        return ImageSize.DEFAULT;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RealSizeResolver) && ImageSize.DEFAULT.equals(ImageSize.DEFAULT));
    }

    public final int hashCode() {
        return ImageSize.DEFAULT.hashCode();
    }

    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.DEFAULT + ')';
    }
}
