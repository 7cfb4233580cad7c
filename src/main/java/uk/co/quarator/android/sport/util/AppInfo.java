package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Facts about the installed app. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The installed app's facts, as one value for code that is handed them. */
    public static AppInfo get(Context context) {
        return new AppInfo();
    }

    /** The installed app's version code; 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
