/*
 * Defines thirty numbered groups of static text tokens; each group holds a FontFamily, a long from
 * AppUtils2.r of a double, a long from AppUtils2.s of an int, a small long value and a FontWeight.
 * Many fields copy an earlier field, so they rely on Java running static initializers in textual
 * order, the static blocks included. Every font field resolves to the FontFamilyResolver.e
 * reference read at class load, and each weight resolves to one of ColorPalette.a, b or c. Only
 * smallDp4 is computed in a static block, from a negated value.
 */
package unnamed;

public abstract class DimensionTokens {
    static {
        FontWeight initialWeight = ColorPalette.a;
    }

    /**
     * The only font source; each later fontN copies the one before it, so all thirty font fields
     * hold this same reference.
     */
    public static final FontFamily font1 = FontFamilyResolver.e;
    /**
     * Group 1 uses 24.0, 16 and 0.5; groups 2 and 3 step down to 20.0, 14 and 0.2, then 16.0, 12
     * and 0.4.
     */
    public static final long sizeDp1 = AppUtils2.r(24.0d);
    public static final long fontSizeSp1 = AppUtils2.s(16);
    public static final long smallDp1 = AppUtils2.r(0.5d);
    /**
     * Starts the ColorPalette.c chain: color1 through color9 all resolve to c, and so does color13
     * through color9.
     */
    public static final FontWeight color1 = ColorPalette.c;
    public static final FontFamily font2 = font1;
    public static final long sizeDp2 = AppUtils2.r(20.0d);
    public static final long fontSizeSp2 = AppUtils2.s(14);
    public static final long smallDp2 = AppUtils2.r(0.2d);
    public static final FontWeight color2 = color1;
    public static final FontFamily font3 = font2;
    public static final long sizeDp3 = AppUtils2.r(16.0d);
    public static final long fontSizeSp3 = AppUtils2.s(12);
    public static final long smallDp3 = AppUtils2.r(0.4d);
    public static final FontWeight color3 = color2;
    public static final FontFamily font4 = font3;
    /**
     * Groups 4 to 9 carry the large size pairs 64/57, 52/45, 44/36, 40/32, 36/28 and 32/24; groups
     * 19 to 24 repeat these pairs exactly.
     */
    public static final long sizeDp4 = AppUtils2.r(64.0d);
    public static final long fontSizeSp4 = AppUtils2.s(57);
    /**
     * Declared without an initializer, so Java requires the static block below to assign it
     * exactly once before class initialization ends.
     */
    public static final long smallDp4;

    static {
        // negated 0.2 value, keeping its unit type
        long tracking = AppUtils2.r(0.2d);
        TextUnitKind[] kinds = TextUnitValues.kinds;
        // The mask keeps bits 32 to 39, which this code treats as the unit type; a zero result is
        // the case the error message calls Unspecified.
        long type = tracking & 0xff00000000L;
        // The check runs before the negation, so a value without a type reaches fail before
        // anything is passed to v.
        if (type == 0L) {
            ArgumentErrors.fail("Cannot perform operation for Unspecified type.");
        }
        smallDp4 = AppUtils2.v(-TextUnitValues.getValue(tracking), type);
    }

    public static final FontWeight color4 = color3;
    public static final FontFamily font5 = font4;
    public static final long sizeDp5 = AppUtils2.r(52.0d);
    public static final long fontSizeSp5 = AppUtils2.s(45);
    /**
     * Groups 5 to 9 build their zero with AppUtils2.r(0.0d), while the matching groups 20 to 24
     * use AppUtils2.s(0), so this field can differ between them if r and s encode zero
     * differently.
     */
    public static final long smallDp5 = AppUtils2.r(0.0d);
    public static final FontWeight color5 = color4;
    public static final FontFamily font6 = font5;
    public static final long sizeDp6 = AppUtils2.r(44.0d);
    public static final long fontSizeSp6 = AppUtils2.s(36);
    public static final long smallDp6 = AppUtils2.r(0.0d);
    public static final FontWeight color6 = color5;
    public static final FontFamily font7 = font6;
    public static final long sizeDp7 = AppUtils2.r(40.0d);
    public static final long fontSizeSp7 = AppUtils2.s(32);
    public static final long smallDp7 = AppUtils2.r(0.0d);
    public static final FontWeight color7 = color6;
    public static final FontFamily font8 = font7;
    public static final long sizeDp8 = AppUtils2.r(36.0d);
    public static final long fontSizeSp8 = AppUtils2.s(28);
    public static final long smallDp8 = AppUtils2.r(0.0d);
    public static final FontWeight color8 = color7;
    public static final FontFamily font9 = font8;
    public static final long sizeDp9 = AppUtils2.r(32.0d);
    public static final long fontSizeSp9 = AppUtils2.s(24);
    public static final long smallDp9 = AppUtils2.r(0.0d);
    public static final FontWeight color9 = color8;
    public static final FontFamily font10 = font9;
    /**
     * Groups 10 to 12 hold 20.0/14/0.1, 16.0/12/0.5 and 16.0/11/0.5; groups 11 and 12 differ only
     * in the int size.
     */
    public static final long sizeDp10 = AppUtils2.r(20.0d);
    public static final long fontSizeSp10 = AppUtils2.s(14);
    public static final long smallDp10 = AppUtils2.r(0.1d);
    /**
     * Switches the chain to ColorPalette.b; color11 and color12 follow it, and color14 picks it up
     * again through color12.
     */
    public static final FontWeight color10 = ColorPalette.b;
    public static final FontFamily font11 = font10;
    public static final long sizeDp11 = AppUtils2.r(16.0d);
    public static final long fontSizeSp11 = AppUtils2.s(12);
    public static final long smallDp11 = AppUtils2.r(0.5d);
    public static final FontWeight color11 = color10;
    public static final FontFamily font12 = font11;
    public static final long sizeDp12 = AppUtils2.r(16.0d);
    public static final long fontSizeSp12 = AppUtils2.s(11);
    public static final long smallDp12 = AppUtils2.r(0.5d);
    public static final FontWeight color12 = color11;
    public static final FontFamily font13 = font12;
    /**
     * Group 13 holds 28.0 and 22 with a small value of 0.0.
     */
    public static final long sizeDp13 = AppUtils2.r(28.0d);
    public static final long fontSizeSp13 = AppUtils2.s(22);
    public static final long smallDp13 = AppUtils2.r(0.0d);
    /**
     * Reaches back past groups 10 to 12 to color9, so group 13 uses ColorPalette.c rather than b.
     */
    public static final FontWeight color13 = color9;
    public static final FontFamily font14 = font13;
    /**
     * Groups 14 to 18 reuse the sizes of groups 1 to 3 with different small values: 24.0/16/0.2,
     * 20.0/14/0.1, 24.0/16/0.15, 20.0/14/0.25 and 16.0/12/0.4.
     */
    public static final long sizeDp14 = AppUtils2.r(24.0d);
    public static final long fontSizeSp14 = AppUtils2.s(16);
    public static final long smallDp14 = AppUtils2.r(0.2d);
    /**
     * Copies color12, so every weight from color14 through color24 is ColorPalette.b.
     */
    public static final FontWeight color14 = color12;
    public static final FontFamily font15 = font14;
    public static final long sizeDp15 = AppUtils2.r(20.0d);
    public static final long fontSizeSp15 = AppUtils2.s(14);
    public static final long smallDp15 = AppUtils2.r(0.1d);
    public static final FontWeight color15 = color14;
    public static final FontFamily font16 = font15;
    public static final long sizeDp16 = AppUtils2.r(24.0d);
    public static final long fontSizeSp16 = AppUtils2.s(16);
    public static final long smallDp16 = AppUtils2.r(0.15d);
    public static final FontWeight color16 = color15;
    public static final FontFamily font17 = font16;
    public static final long sizeDp17 = AppUtils2.r(20.0d);
    public static final long fontSizeSp17 = AppUtils2.s(14);
    public static final long smallDp17 = AppUtils2.r(0.25d);
    public static final FontWeight color17 = color16;
    public static final FontFamily font18 = font17;
    public static final long sizeDp18 = AppUtils2.r(16.0d);
    public static final long fontSizeSp18 = AppUtils2.s(12);
    public static final long smallDp18 = AppUtils2.r(0.4d);
    public static final FontWeight color18 = color17;
    public static final FontFamily font19 = font18;
    public static final long sizeDp19 = AppUtils2.r(64.0d);
    public static final long fontSizeSp19 = AppUtils2.s(57);
    /**
     * Group 19 matches group 4 in font and both sizes, but differs here (s(0) instead of the
     * negated value) and in weight, b instead of c.
     */
    public static final long smallDp19 = AppUtils2.s(0);
    public static final FontWeight color19 = color18;
    public static final FontFamily font20 = font19;
    public static final long sizeDp20 = AppUtils2.r(52.0d);
    public static final long fontSizeSp20 = AppUtils2.s(45);
    public static final long smallDp20 = AppUtils2.s(0);
    public static final FontWeight color20 = color19;
    public static final FontFamily font21 = font20;
    public static final long sizeDp21 = AppUtils2.r(44.0d);
    public static final long fontSizeSp21 = AppUtils2.s(36);
    public static final long smallDp21 = AppUtils2.s(0);
    public static final FontWeight color21 = color20;
    public static final FontFamily font22 = font21;
    public static final long sizeDp22 = AppUtils2.r(40.0d);
    public static final long fontSizeSp22 = AppUtils2.s(32);
    public static final long smallDp22 = AppUtils2.s(0);
    public static final FontWeight color22 = color21;
    public static final FontFamily font23 = font22;
    public static final long sizeDp23 = AppUtils2.r(36.0d);
    public static final long fontSizeSp23 = AppUtils2.s(28);
    public static final long smallDp23 = AppUtils2.s(0);
    public static final FontWeight color23 = color22;
    public static final FontFamily font24 = font23;
    public static final long sizeDp24 = AppUtils2.r(32.0d);
    public static final long fontSizeSp24 = AppUtils2.s(24);
    public static final long smallDp24 = AppUtils2.s(0);
    public static final FontWeight color24 = color23;
    public static final FontFamily font25 = font24;
    public static final long sizeDp25 = AppUtils2.r(20.0d);
    public static final long fontSizeSp25 = AppUtils2.s(14);
    public static final long smallDp25 = AppUtils2.r(0.1d);
    /**
     * Switches to ColorPalette.a for groups 25 to 27, which repeat the sizes of groups 10 to 12:
     * 20.0/14/0.1, 16.0/12/0.5 and 16.0/11/0.5.
     */
    public static final FontWeight color25 = ColorPalette.a;
    public static final FontFamily font26 = font25;
    public static final long sizeDp26 = AppUtils2.r(16.0d);
    public static final long fontSizeSp26 = AppUtils2.s(12);
    public static final long smallDp26 = AppUtils2.r(0.5d);
    public static final FontWeight color26 = color25;
    public static final FontFamily font27 = font26;
    public static final long sizeDp27 = AppUtils2.r(16.0d);
    public static final long fontSizeSp27 = AppUtils2.s(11);
    public static final long smallDp27 = AppUtils2.r(0.5d);
    public static final FontWeight color27 = color26;
    public static final FontFamily font28 = font27;
    public static final long sizeDp28 = AppUtils2.r(28.0d);
    public static final long fontSizeSp28 = AppUtils2.s(22);
    /**
     * Group 28 repeats group 13's 28.0 and 22 but builds its zero with s instead of r.
     */
    public static final long smallDp28 = AppUtils2.s(0);
    /**
     * Copies color24 rather than color27, so group 28 goes back to ColorPalette.b while the groups
     * around it use a.
     */
    public static final FontWeight color28 = color24;
    public static final FontFamily font29 = font28;
    public static final long sizeDp29 = AppUtils2.r(24.0d);
    public static final long fontSizeSp29 = AppUtils2.s(16);
    public static final long smallDp29 = AppUtils2.r(0.15d);
    /**
     * Copies color27, so groups 29 and 30 return to ColorPalette.a.
     */
    public static final FontWeight color29 = color27;
    public static final FontFamily font30 = font29;
    public static final long sizeDp30 = AppUtils2.r(20.0d);
    public static final long fontSizeSp30 = AppUtils2.s(14);
    public static final long smallDp30 = AppUtils2.r(0.1d);
    public static final FontWeight color30 = color29;
}
