/*
 * Constants for a surface container color role, an extra-small corner shape and a 3.0 border
 * width.
 */
package unnamed;

/**
 * Design tokens class.
 */
public abstract class DesignTokens {
    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainer;
    public static final ShapeSize extraSmallCornerShape = ShapeSize.CornerExtraSmall;
    public static final float defaultBorderWidth = 3.0f;
}
