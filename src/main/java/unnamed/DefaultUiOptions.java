package unnamed;

/** The player view's default options. */
public final class DefaultUiOptions implements UiOptions {
}
