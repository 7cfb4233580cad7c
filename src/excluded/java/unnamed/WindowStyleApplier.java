/*
 * Applies edge-to-edge bar styling. Content stops fitting system windows, the status bar takes the
 * style's dark or light color according to isDark, the navigation bar always takes its dark color,
 * and a light appearance is set to the opposite of isDark.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowStyleApplier extends SystemBarStyler {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isDark, boolean navigationFlag) {
        // These getClass calls act as null checks and throw NullPointerException for a null
        // argument.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // The SDK level selects the controller: 35 and above, 30 and above, 26 and above, or the
        // base class. For example, SDK 33 uses InsetsControllerApi30.
        int sdk = Build.VERSION.SDK_INT;
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(isDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        ModuleContext moduleContext = new ModuleContext(view);
        (sdk >= 35 ? new InsetsControllerApi35(window, moduleContext) : sdk >= 30 ? new InsetsControllerApi30(window, moduleContext) : sdk >= 26 ? new InsetsControllerApi26(window, moduleContext) : new InsetsControllerBase(window, moduleContext)).setLightAppearance(!isDark);
    }
}
