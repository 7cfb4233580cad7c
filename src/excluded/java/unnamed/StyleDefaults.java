/*
 * Holds one singleton and two shared defaults, both created once in the static initializer: an
 * animation spec from createDefaultSpec and a NoopListener.
 */
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults();
    public static final AnimationSpec DEFAULT_PADDING;
    public static final NoopListener DEFAULT_SPEC;

    static {
        DEFAULT_PADDING = SharedUtils3.createDefaultSpec(0.0F, 0.0F, null, 7);
        DEFAULT_SPEC = new NoopListener();
    }
}
