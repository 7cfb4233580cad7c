/*
 * Delivers the captured source and volume value to the listener passed in, through
 * onVolumeChanged.
 */
package unnamed;

public final class SetFloatAction implements ValueCallback2 {
    public final MediaSourceContext source;
    public final float value;

    public SetFloatAction(MediaSourceContext source, float value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener) listener).onVolumeChanged(this.source, this.value);
    }
}
