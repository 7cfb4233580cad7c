// Kind 26 of unnamed.ConstantSupplier (a colour palette of twelve colours), set aside from it until it is joined; not
// built. The other app kinds (the UTC calendar, kind 11, that DelegatingAdapter code 12 reads lazily) are in the build.
// No file in the tree creates kind 26; it needs BaseColors (NEUTRAL, CONTRAST), which no file declares, and a
// ColorPalette constructor over twelve colours.
package unnamed;

            case 26:
                return new ColorPalette(ColorKt.Color(4284612846L), ColorKt.Color(4281794739L), ColorKt.Color(4278442694L), ColorKt.Color(4278290310L), BaseColors.NEUTRAL, BaseColors.NEUTRAL, ColorKt.Color(4289724448L), BaseColors.NEUTRAL, BaseColors.CONTRAST, BaseColors.CONTRAST, BaseColors.CONTRAST, BaseColors.NEUTRAL);
