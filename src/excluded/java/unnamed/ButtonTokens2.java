/*
 * Holds fixed design-token constants for one button style: one corner shape and twenty-nine color
 * role fields. These fields resolve to only five distinct roles, because most of them copy an
 * earlier field, so every field in one chain holds the same ColorRole value.
 */
package unnamed;

public abstract class ButtonTokens2 {
    public static final ColorRole primaryRole;
    public static final ShapeSize cornerShape;
    public static final ColorRole onSurfaceRole;
    public static final ColorRole onSurfaceRoleSecond;
    public static final ColorRole onSurfaceRoleThird;
    public static final ColorRole onSurfaceRoleFourth;
    public static final ColorRole onSurfaceRoleFifth;
    public static final ColorRole onSurfaceRoleSixth;
    public static final ColorRole errorRole;
    public static final ColorRole onSurfaceRoleSeventh;
    public static final ColorRole errorRoleSecond;
    public static final ColorRole onSurfaceVariantRole;
    public static final ColorRole errorRoleThird;
    public static final ColorRole errorRoleFourth;
    public static final ColorRole errorRoleFifth;
    public static final ColorRole onSurfaceRoleEighth;
    public static final ColorRole primaryRoleSecond;
    public static final ColorRole onSurfaceVariantRoleSecond;
    public static final ColorRole primaryRoleThird;
    public static final ColorRole onSurfaceVariantRoleThird;
    public static final ColorRole onSurfaceVariantRoleFourth;
    public static final ColorRole onSurfaceRoleNinth;
    public static final ColorRole onSurfaceVariantRoleFifth;
    public static final ColorRole onSurfaceVariantRoleSixth;
    public static final ColorRole onSurfaceVariantRoleSeventh;
    public static final ColorRole onSurfaceVariantRoleEighth;
    public static final ColorRole onSurfaceVariantRoleNinth;
    public static final ColorRole outlineRole;
    public static final ColorRole onSurfaceVariantRoleTenth;
    public static final ColorRole onSurfaceVariantRoleEleventh;

    static {
        // Each alias below copies a field assigned earlier in this block, so every source has to
        // stay above its copies; moving an alias above its source would not compile.
        primaryRole = ColorRole.Primary;
        cornerShape = ShapeSize.CornerExtraSmall;
        // Nine fields, onSurfaceRole through onSurfaceRoleNinth, all end up as ColorRole.OnSurface
        // through this chain of copies.
        onSurfaceRole = ColorRole.OnSurface;
        onSurfaceRoleSecond = onSurfaceRole;
        onSurfaceRoleThird = onSurfaceRoleSecond;
        onSurfaceRoleFourth = onSurfaceRoleThird;
        onSurfaceRoleFifth = onSurfaceRoleFourth;
        onSurfaceRoleSixth = onSurfaceRoleFifth;
        // errorRole and its four aliases, Second through Fifth, all hold ColorRole.Error.
        errorRole = ColorRole.Error;
        onSurfaceRoleSeventh = onSurfaceRoleSixth;
        errorRoleSecond = errorRole;
        // onSurfaceVariantRole and its ten numbered aliases, up to Eleventh, all hold
        // ColorRole.OnSurfaceVariant.
        onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
        errorRoleThird = errorRoleSecond;
        errorRoleFourth = errorRoleThird;
        errorRoleFifth = errorRoleFourth;
        onSurfaceRoleEighth = onSurfaceRoleSeventh;
        // primaryRole has two aliases, Second and Third, and both are ColorRole.Primary.
        primaryRoleSecond = primaryRole;
        onSurfaceVariantRoleSecond = onSurfaceVariantRole;
        primaryRoleThird = primaryRoleSecond;
        onSurfaceVariantRoleThird = onSurfaceVariantRoleSecond;
        onSurfaceVariantRoleFourth = onSurfaceVariantRoleThird;
        onSurfaceRoleNinth = onSurfaceRoleEighth;
        TypographyRole bodyLarge = TypographyRole.BodyLarge;
        onSurfaceVariantRoleFifth = onSurfaceVariantRoleFourth;
        onSurfaceVariantRoleSixth = onSurfaceVariantRoleFifth;
        onSurfaceVariantRoleSeventh = onSurfaceVariantRoleSixth;
        onSurfaceVariantRoleEighth = onSurfaceVariantRoleSeventh;
        onSurfaceVariantRoleNinth = onSurfaceVariantRoleEighth;
        // outlineRole is the only field set to ColorRole.Outline, and nothing copies it.
        outlineRole = ColorRole.Outline;
        onSurfaceVariantRoleTenth = onSurfaceVariantRoleNinth;
        onSurfaceVariantRoleEleventh = onSurfaceVariantRoleTenth;
    }
}
