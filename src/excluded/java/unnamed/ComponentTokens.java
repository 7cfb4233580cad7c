/*
 * Holds two constants set once at class load: alpha 0.38 and the OnSurfaceVariant role.
 */
package unnamed;

public abstract class ComponentTokens {
    public static final float DISABLED_ALPHA;
    public static final ColorRole CONTENT_COLOR;

    static {
        DISABLED_ALPHA = 0.38f;
        CONTENT_COLOR = ColorRole.OnSurfaceVariant;
    }
}
