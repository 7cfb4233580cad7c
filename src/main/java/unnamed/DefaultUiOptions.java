package unnamed;

/** The player view's default options: no volume button (the device's keys set the volume). */
public final class DefaultUiOptions implements UiOptions {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
