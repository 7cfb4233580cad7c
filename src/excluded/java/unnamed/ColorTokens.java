/*
 * Static colour roles for a surface-styled component, where the two content roles alias the
 * on-surface roles and so resolve to the same values.
 */
package unnamed;

public abstract class ColorTokens {
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole surfaceContainerColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole contentColor;
    public static final ColorRole secondaryContentColor;

    static {
        ShapeSize cornerExtraLarge = ShapeSize.CornerExtraLarge;
        onSurfaceColor = ColorRole.OnSurface;
        surfaceContainerColor = ColorRole.SurfaceContainer;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        // These aliases are assigned after the roles they copy, because static fields here are set
        // in block order.
        contentColor = onSurfaceColor;
        secondaryContentColor = onSurfaceVariantColor;
    }
}
