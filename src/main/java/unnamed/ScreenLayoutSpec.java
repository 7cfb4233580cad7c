/*
 * Works out layout flags and sizes once, from two device booleans, an orientation value, the
 * Compose density and the system display size. The isTablet and isPhone fields exclude each other:
 * isTablet needs the isPortrait argument to be true, and isPhone needs it to be false. A font
 * scale kept between 1.0 and 1.3 then scales the hero height, toolbar height and icon size chosen
 * from those flags.
 */
package unnamed;

import android.content.res.Resources;
import androidx.compose.ui.unit.Density;

public final class ScreenLayoutSpec {
    public final float heroHeight;
    public final float iconSize;
    public final boolean isPhone;
    public final boolean isPhoneLandscape;
    public final boolean isPhonePortrait;
    public final boolean isTablet;
    public final boolean isTabletLandscape;
    public final boolean isTallScreen;
    public final boolean isWideScreen;
    public final float scaleFactor;
    public final float toolbarHeight;

    public ScreenLayoutSpec(boolean isTablet, boolean isPortrait, int orientation, Density densityInfo) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Going by the code, the isTablet field is true only when the isTablet argument is false
        // and isPortrait is true.
        boolean tabletValue = !isTablet && isPortrait;
        this.isTablet = tabletValue;
        this.isTabletLandscape = tabletValue && orientation == 2;
        // Pixels divided by density give dp; for example, 1920 px at density 2.0 is 960 dp, above
        // 600. Both this check and the width check below use the isTablet argument, not the field.
        boolean tallValue = isTablet && Dp.compareDp(screenHeight / densityInfo.getDensity(), 600.0f) > 0;
        this.isTallScreen = tallValue;
        boolean wideValue = isTablet && Dp.compareDp(screenWidth / densityInfo.getDensity(), 1280.0f) > 0;
        this.isWideScreen = wideValue;
        boolean phoneValue = !isTablet && !isPortrait;
        this.isPhone = phoneValue;
        this.isPhonePortrait = phoneValue && orientation == 1;
        this.isPhoneLandscape = phoneValue && orientation == 2;
        float fontScale = densityInfo.getFontScale();
        // The font scale is bounded to 1.0–1.3 through RangeUtils.clamp.
        this.scaleFactor = RangeUtils.clamp(fontScale, 1.0f, 1.3f);
        if (this.isTabletLandscape) {
            // Example: with a scale factor of 1.2, a landscape tablet gets 0.66 × 1.2 = 0.792.
            this.heroHeight = 0.66f * this.scaleFactor;
        } else if (this.isTablet) {
            this.heroHeight = 0.5f * this.scaleFactor;
        } else {
            float f = 0.76f;
            // Neither tablet branch applies here: the phone gets 0.86 and any other case 0.76, and
            // neither is scaled by font size.
            float f3 = !this.isPhone ? f : 0.86f;
            this.heroHeight = f3;
        }
        if (this.isTablet) {
            this.toolbarHeight = 66.0f * this.scaleFactor;
        } else {
            float f2 = 90.0f;
            // At a scale factor of 1.0, the tablet toolbar is 66 and the phone toolbar 56; when
            // neither flag is set, the toolbar is a fixed 90.
            float f4 = !this.isPhone ? f2 : 56.0f * this.scaleFactor;
            this.toolbarHeight = f4;
        }
        if (this.isTabletLandscape) {
            this.iconSize = 48.0f;
        } else if (this.isTablet) {
            this.iconSize = 108.0f;
        } else {
            // Only the tablet cases get an icon; every other case gets 0.
            this.iconSize = 0.0f;
        }
    }
}
