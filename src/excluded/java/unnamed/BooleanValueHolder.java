/*
 * Wraps a fixed boolean and returns it boxed through Boolean.valueOf as the holder's value.
 */
package unnamed;

public final class BooleanValueHolder implements PlaybackStateHolder {
    public final boolean value;

    public BooleanValueHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
