/*
 * Classifies the device once, at construction, into a Platform value. The checks run in this
 * order: a manufacturer match with a model containing "AFT" gives FIRE_TV; otherwise the system
 * feature gives FIRE_TV; otherwise a manufacturer match with a model containing "KF" gives FIRE.
 * Every other device gets ANDROID_TV when the UI mode type is 4 and ANDROID otherwise.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import kotlin.text.StringsKt;

public final class DeviceTypeResolver {
    public final Platform deviceType;

    public DeviceTypeResolver(final Context context) {
        super();
        context.getClass();
        // "uimode" is the value of Context.UI_MODE_SERVICE; a null result throws at the getClass
        // check below.
        final Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        final UiModeManager uiModeManager = (UiModeManager)systemService;
        final String model = Build.MODEL;
        final String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        Platform deviceType2;
        // The false argument makes the match case-sensitive.
        if(StringsKt.contains(manufacturer, "Amazon", false)) {
            model.getClass();
            if(StringsKt.contains(model, "AFT", false)) {
                deviceType2 = Platform.FIRE_TV;
                this.deviceType = deviceType2;
                // Returns early because the final field is already assigned.
                return;
            }
        }

        if(context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            deviceType2 = Platform.FIRE_TV;
        }
        else if(StringsKt.contains(manufacturer, "Amazon", false)) {
            model.getClass();
            if(StringsKt.contains(model, "KF", false)) {
                // For example, a matching manufacturer with model "KF1" and no feature flag ends
                // here.
                deviceType2 = Platform.FIRE;
            }
            else {
                final int currentModeType = uiModeManager.getCurrentModeType();
                // Type 4 is Configuration.UI_MODE_TYPE_TELEVISION.
                if(currentModeType != 4) {
                    deviceType2 = Platform.ANDROID;
                } else {
                    deviceType2 = Platform.ANDROID_TV;
                }
            }
        }
        else {
            final int currentModeType2 = uiModeManager.getCurrentModeType();
            if(currentModeType2 != 4) {
                deviceType2 = Platform.ANDROID;
            } else {
                deviceType2 = Platform.ANDROID_TV;
            }
        }

        this.deviceType = deviceType2;
    }
}
