/*
 * Fixed styling values for one kind of item: color roles, shape, type tokens, opacities and sizes.
 * Several fields copy an earlier field instead of naming a role directly.
 */
package unnamed;

public abstract class ItemTokens {

    public static final ColorRole containerColor = ColorRole.Surface;

    public static final ShapeSize containerShape = ShapeSize.CornerNone;

    public static final ColorRole contentColor = ColorRole.OnSurface;

    public static final float disabledContainerOpacity = 0.38f;

    /**
     * Through this chain, the disabled container, content and icon colors all resolve to
     * contentColor, so changing contentColor changes all three.
     */
    public static final ColorRole disabledContainerColor = contentColor;

    public static final float disabledContentOpacity = 0.38f;

    public static final ColorRole disabledContentColor = disabledContainerColor;

    public static final float disabledIconOpacity = 0.38f;

    public static final ColorRole disabledIconColor = disabledContentColor;

    public static final TypeToken labelTextFont = TypeToken.BodyLarge;

    public static final ColorRole iconColor = ColorRole.OnSurfaceVariant;

    public static final float iconSize = 24.0f;

    public static final float containerHeight = 56.0f;

    /**
     * The outline, focus and hover colors chain back to iconColor. Each copy must stay below the
     * field it reads, since static fields initialize in textual order.
     */
    public static final ColorRole outlineColor = iconColor;

    static {
        TypeToken labelSmall = TypeToken.LabelSmall;
    }

    public static final ColorRole focusColor = outlineColor;

    public static final TypeToken textFont = TypeToken.BodyMedium;

    public static final float minWidth = 88.0f;

    public static final ColorRole hoverColor = focusColor;

    public static final float iconSpacing = 24.0f;

    public static final float minHeight = 72.0f;
}
